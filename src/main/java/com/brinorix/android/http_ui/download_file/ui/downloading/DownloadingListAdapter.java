/*
 * Shows each download that is still in progress as a list row with its file name, bytes done and
 * total size, percent done, speed and status. setNewData and clear replace the backing list and
 * redraw the whole list. onBindViewHolder fills a row from its DownloadEntity, then registers a
 * DownloadCallback with DownloadFileManager for that entity's URL. Each callback event is posted
 * to the UI thread through Executors and first checks that the row's view tag is still the same
 * entity, so a reused row is not overwritten by an earlier download's events. The isHorizontal
 * flag picks a one-line or two-line layout for the size and speed texts.
 */
package com.brinorix.android.http_ui.download_file.ui.downloading;

import android.text.TextUtils;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brinorix.android.application.Applications;
import com.brinorix.android.executor.singleton.Executors;
import com.brinorix.android.http.download_file.DownloadEntity;
import com.brinorix.android.http.download_file.converter.DownLoadStatusConverter;
import com.brinorix.android.http.download_file.manager.DownloadCallback;
import com.brinorix.android.http.download_file.manager.DownloadFileManager;
import com.brinorix.android.http_ui.R;
import com.brinorix.android.http_ui.utils.SpeedUtil;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

public class DownloadingListAdapter extends RecyclerView.Adapter<DownloadingListAdapter.ViewHolder> {


    /**
     * When true, size shows as "done/total" and speed has its own view, kept INVISIBLE when idle.
     * When false, total goes on a new line and speed is folded into the progress text.
     */
    private final boolean isHorizontal;

    public DownloadingListAdapter(boolean isHorizontal) {
        this.isHorizontal = isHorizontal;
    }

    @NonNull
    @Override
    public DownloadingListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.brinorix_http_ui_downloading_list_piece_item, parent, false);
        return new DownloadingListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DownloadingListAdapter.ViewHolder viewHolder, int position) {
        try {
            // Guards against a position past the end of the list, for example after clear() has
            // emptied it; the row is then left as it was.
            if (dataList.isEmpty() || dataList.size() <= position) {
                return;
            }

            DownloadEntity entity = dataList.get(position);
            // The tag is set before the null check so a reused row always carries its current
            // entity or null, which the callbacks compare by identity.
            viewHolder.itemView.setTag(entity);

            if (entity == null) {
                return;
            }

            // Shows the last path segment without its extension. For "/dl/app.apk", firstIndex is
            // 3, the start becomes 4 and the last dot is at 7, so the row shows "app".
            if (!TextUtils.isEmpty(entity.getName())) {
                // /web/05d68f163d50b434c5cb566ee.apk
                int firstIndex = entity.getName().lastIndexOf("/");
                int firstSubStringIndex = entity.getName().length() > (firstIndex + 1) ? (firstIndex + 1) : firstIndex;
                int lastIndex = entity.getName().lastIndexOf(".");
                // A start of 0 means the name has no slash, so the full name is shown unchanged.
                if (firstSubStringIndex > 0) {
                    String name = "";
                    // If no dot comes after the start, as in "/dl/readme", everything after the
                    // last slash is shown.
                    if (lastIndex > 0 && firstSubStringIndex < lastIndex) {
                        name = entity.getName().substring(firstSubStringIndex, lastIndex);
                    } else {
                        name = entity.getName().substring(firstSubStringIndex);
                    }
                    viewHolder.name.setText(name);
                } else {
                    viewHolder.name.setText(entity.getName());
                }
            } else {
                viewHolder.name.setText("");
            }

            // INVISIBLE keeps the speed view's space in the wide layout, while GONE collapses it
            // in the narrow one. Speed only appears once a downloading event arrives.
            viewHolder.speed.setVisibility(isHorizontal ? View.INVISIBLE : View.GONE);
            viewHolder.size.setText(Formatter.formatFileSize(Applications.getInstance().getContext(), entity.getDownloadLength()) + (isHorizontal ? "/" : "\n") + Formatter.formatFileSize(Applications.getInstance().getContext(), entity.getContentLength()));

            long contentLength = entity.getContentLength();
            long downloadLength = entity.getDownloadLength();
            // A content length of zero or less gives 0% instead of dividing by zero. 512 of 2048
            // bytes gives 0.25, which becomes 25; 1 of 3 gives 33.33..., rounded half up to 33.
            float percent = entity.getContentLength() > 0 ? (float) downloadLength / contentLength : 0;
            BigDecimal hundred = new BigDecimal(100);
            BigDecimal fraction = new BigDecimal(percent);
            BigDecimal result = hundred.multiply(fraction).setScale(0, RoundingMode.HALF_UP);
            int progress = result.intValue();
            viewHolder.progress.setText(progress + "%");

            viewHolder.status.setText(DownLoadStatusConverter.getStatus(entity.getStatus()));

            // Registers for live updates on this URL. The entity captured here is what every
            // handler compares against the row tag before touching any view.
            DownloadFileManager.getInstance().addCallback(entity.getUrl(), true, new DownloadCallback() {
                @Override
                public void start(DownloadEntity downloadEntity) {
                    if (downloadEntity == null) {
                        return;
                    }
                    try {
                        // View updates are posted to the UI thread through Executors; a failure to
                        // post is only printed.
                        Executors.getInstance().ui(() -> {
                            // Skips the update when the row has since been rebound to another
                            // entity.
                            if (viewHolder.itemView.getTag() != entity) return;
                            viewHolder.status.setText(DownLoadStatusConverter.getStatus(downloadEntity.getStatus()));
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void downloading(DownloadEntity downloadEntity, long bytesPerSecond) {
                    if (downloadEntity == null) {
                        return;
                    }
                    try {
                        Executors.getInstance().ui(() -> {
                            if (viewHolder.itemView.getTag() != entity) return;
                            // The status text here is a fixed string, not taken from the
                            // converter.
                            viewHolder.status.setText("正在下载");
                            viewHolder.size.setText(Formatter.formatFileSize(Applications.getInstance().getContext(), downloadEntity.getDownloadLength()) + (isHorizontal ? "/" : "\n") + Formatter.formatFileSize(Applications.getInstance().getContext(), downloadEntity.getContentLength()));
                            long contentLength = downloadEntity.getContentLength();
                            long downloadLength = downloadEntity.getDownloadLength();
                            // Uses the same rounding as the initial bind, recomputed from the
                            // callback's entity. For example, 750 of 1000 bytes shows 75.
                            float percent = downloadEntity.getContentLength() > 0 ? (float) downloadLength / contentLength : 0;
                            BigDecimal hundred = new BigDecimal(100);
                            BigDecimal fraction = new BigDecimal(percent);
                            BigDecimal result = hundred.multiply(fraction).setScale(0, RoundingMode.HALF_UP);
                            int progress = result.intValue();
                            // The wide layout shows speed in its own view. The narrow layout puts
                            // speed and percent on two lines of the progress view.
                            if (isHorizontal) {
                                viewHolder.speed.setText(SpeedUtil.formatFileSize(bytesPerSecond) + "/s");
                                viewHolder.speed.setVisibility(View.VISIBLE);
                                viewHolder.progress.setText(progress + "%");
                            } else {
                                viewHolder.progress.setText(SpeedUtil.formatFileSize(bytesPerSecond) + "/s\n" + progress + "%");
                            }

                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void complete(DownloadEntity downloadEntity) {
                    if (downloadEntity == null) {
                        return;
                    }
                    try {
                        Executors.getInstance().ui(() -> {
                            if (viewHolder.itemView.getTag() != entity) return;
                            // Hides speed again, in the same way as the initial bind for each
                            // layout.
                            viewHolder.speed.setVisibility(isHorizontal ? View.INVISIBLE : View.GONE);
                            viewHolder.progress.setText("100%");
                            // After completion only the total size is shown, not the done/total
                            // pair.
                            viewHolder.size.setText(Formatter.formatFileSize(Applications.getInstance().getContext(), downloadEntity.getContentLength()));

                            viewHolder.status.setText(DownLoadStatusConverter.getStatus(downloadEntity.getStatus()));
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void failed(DownloadEntity downloadEntity, String errMsg) {
                    if (downloadEntity == null) {
                        return;
                    }
                    try {
                        Executors.getInstance().ui(() -> {
                            if (viewHolder.itemView.getTag() != entity) return;
                            viewHolder.status.setText(DownLoadStatusConverter.getStatus(downloadEntity.getStatus()));
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void stop(DownloadEntity downloadEntity, String errMsg) {
                    if (downloadEntity == null) {
                        return;
                    }
                    try {
                        Executors.getInstance().ui(() -> {
                            if (viewHolder.itemView.getTag() != entity) return;
                            viewHolder.status.setText(DownLoadStatusConverter.getStatus(downloadEntity.getStatus()));
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The adapter owns this list. setNewData copies the caller's elements into it, so later adds
     * or removals on the caller's list do not show until setNewData is called again.
     */
    private final List<DownloadEntity> dataList = new ArrayList<>();

    public void setNewData(List<DownloadEntity> data) {
        try {
            // Null or empty input is ignored and the previous rows stay; clear() is the way to
            // empty the list.
            if (data == null || data.isEmpty()) {
                return;
            }
            dataList.clear();
            dataList.addAll(data);
            notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void clear() {
        try {
            // Empties the rows and redraws, so getItemCount drops to 0.
            dataList.clear();
            notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Holds the five text views of one row layout, looked up once when the row is inflated and
     * reused on every bind.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        TextView name;
        TextView size;
        TextView speed;
        TextView progress;
        TextView status;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            this.name = itemView.findViewById(R.id.tv_download_item_name);
            this.size = itemView.findViewById(R.id.tv_download_item_size);
            this.speed = itemView.findViewById(R.id.tv_download_item_speed);
            this.progress = itemView.findViewById(R.id.tv_download_item_progress);
            this.status = itemView.findViewById(R.id.tv_download_item_status);

        }
    }
}
