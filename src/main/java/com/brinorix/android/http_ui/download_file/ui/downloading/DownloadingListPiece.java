/*
 * Screen piece that lists downloads still in progress, switching between a RecyclerView and an
 * empty-state image. On creation it builds the adapter, choosing the wide or narrow row layout
 * from a dimension resource. It then sets up a vertical list with a divider and wires the back
 * button to remove the piece. Each time the piece is shown it resets to the empty state and loads
 * the downloading records from DownloadFileManager on a background thread. Back on the UI thread
 * it either keeps the empty image or shows the list filled with those records.
 */
package com.brinorix.android.http_ui.download_file.ui.downloading;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brinorix.android.block.gui.ViewPiece;
import com.brinorix.android.executor.singleton.Executors;
import com.brinorix.android.http.download_file.DownloadEntity;
import com.brinorix.android.http.download_file.manager.DownloadFileManager;
import com.brinorix.android.http_ui.R;
import com.brinorix.android.http_ui.databinding.BrinorixHttpUiDownloadingListPieceBinding;

import java.util.List;

public class DownloadingListPiece extends ViewPiece<BrinorixHttpUiDownloadingListPieceBinding> {


    private DownloadingListAdapter downloadingListAdapter;

    @Override
    protected Class<BrinorixHttpUiDownloadingListPieceBinding> getBindingClass() {
        return BrinorixHttpUiDownloadingListPieceBinding.class;
    }

    @Override
    public void onCreateView(ViewGroup container, Context context) {
        super.onCreateView(container, context);

        initData();

        initListener();

    }

    private void initData() {
        // The dimension resource works as a flag. A value of 0, or a missing context, makes the
        // adapter use the wide layout.
        int screenOrientation = getContext() != null ? (int) (getContext().getResources().getDimension(R.dimen.brinorix_http_ui_screen_orientation)) : 0;
        downloadingListAdapter = new DownloadingListAdapter(screenOrientation == 0);
        binding.rvDownloadingListPiece.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvDownloadingListPiece.setHasFixedSize(true);
        binding.rvDownloadingListPiece.addItemDecoration(new CustomRecycleDecoration(getContext(), DividerItemDecoration.VERTICAL, R.drawable.brinorix_http_ui_view_recycleview_decoration, dip2px()));
        binding.rvDownloadingListPiece.setAdapter(downloadingListAdapter);
    }

    @Override
    public void onShown() {
        super.onShown();
        // Starts from the empty state and drops old rows, so stale entries are not shown while the
        // records load.
        binding.rvDownloadingListPiece.setVisibility(View.GONE);
        binding.ivDownloadingListEmpty.setVisibility(View.VISIBLE);
        downloadingListAdapter.clear();
        Executors.getInstance().tryBackground(() -> {
            List<DownloadEntity> lists = DownloadFileManager.getInstance().getDownloadingRecords();
            // Views and the adapter are only changed from the UI thread, after the background
            // lookup returns.
            Executors.getInstance().ui(() -> {
                if (lists == null || lists.isEmpty()) {
                    binding.rvDownloadingListPiece.setVisibility(View.GONE);
                    binding.ivDownloadingListEmpty.setVisibility(View.VISIBLE);
                } else {
                    binding.ivDownloadingListEmpty.setVisibility(View.GONE);
                    binding.rvDownloadingListPiece.setVisibility(View.VISIBLE);
                    downloadingListAdapter.setNewData(lists);
                }
            });

        });

    }

    private void initListener() {
        binding.ivDownloadingListPieceBack.setOnClickListener(v -> {
            // The back button removes this piece.
            remove();
        });

    }

    /**
     * Converts 15dp to pixels for the divider decoration, rounding to nearest. Density 2.0 gives
     * 30.5, which is truncated to 30; if the context lookup throws, it returns 0.
     */
    private int dip2px() {
        try {
            float scale = getContext().getResources().getDisplayMetrics().density;
            return (int) (15 * scale + 0.5f);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }
}
