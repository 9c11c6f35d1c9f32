/*
 * Binds download records to list rows that show the start and finish time, the URL, the local path
 * and the downloaded/total size. For a record that is still pending, running or paused, binding
 * registers a DownloadCallback with DownloadFileManager so that progress and completion reach the
 * row later. Each callback posts its view update to the UI thread and first checks the holder's
 * boundEntity, so a recycled row is not overwritten with another record's data.
 */
package com.brinorix.android.http_ui.download_file.ui.record;

import android.text.TextUtils;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brinorix.android.activity.singleton.Activities;
import com.brinorix.android.application.Applications;
import com.brinorix.android.executor.singleton.Executors;
import com.brinorix.android.http.download_file.DownloadEntity;
import com.brinorix.android.http.download_file.converter.entity.DownloadStatus;
import com.brinorix.android.http.download_file.manager.DownloadCallback;
import com.brinorix.android.http.download_file.manager.DownloadFileManager;
import com.brinorix.android.http_ui.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class DownloadRecordsAdapter extends RecyclerView.Adapter<DownloadRecordsAdapter.ViewHolder> {
	/**
	 * Used only on the UI thread, in bind and inside the posted callback runnables, because
	 * SimpleDateFormat holds mutable state.
	 */
	private final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	/**
	 * DownloadRecordsPiece fills and replaces this list directly and calls notifyDataSetChanged
	 * after each change.
	 */
	public List<DownloadEntity> dataList = new ArrayList<>();
	
	@NonNull
	@Override
	public DownloadRecordsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.brinorix_http_ui_download_records_item, parent, false);
		return new DownloadRecordsAdapter.ViewHolder(view);
	}
	
	@Override
	public void onBindViewHolder(@NonNull DownloadRecordsAdapter.ViewHolder holder, int position) {
		DownloadEntity entity = dataList.get(position);
		// Recorded so that later callbacks can tell whether this holder still shows the same
		// entity after it has been recycled.
		holder.boundEntity = entity;
		holder.start_time.setText(simpleDateFormat.format(entity.getCreateTime()));
		// A complete time of 0 marks an unfinished download, so placeholder text is shown instead
		// of a date.
		holder.end_time.setText(entity.getCompleteTime() == 0 ? "未完成" : simpleDateFormat.format(entity.getCompleteTime()));
		holder.url.setText(entity.getUrl());
		holder.code.setText(entity.getPath());
		// Shows downloaded bytes over total bytes, each made human-readable by Formatter.
		holder.duration.setText(Formatter.formatFileSize(Activities.getInstance().getContext(), entity.getDownloadLength()) + "/"
		+Formatter.formatFileSize(Activities.getInstance().getContext(), entity.getContentLength()));
		
		//动态更新数据
		if (!TextUtils.isEmpty(entity.getUrl()) &&
				(entity.getStatus() == DownloadStatus.PENDING || entity.getStatus() == DownloadStatus.RUNNING
						|| entity.getStatus() == DownloadStatus.PAUSE)) {
			// Captured on each bind and compared by reference in the callbacks, so progress for an
			// entity the holder no longer shows is dropped.
			final DownloadEntity boundEntity = entity;
			DownloadFileManager.getInstance().addCallback(entity.getUrl(), true, new DownloadCallback() {
				@Override
				public void start(DownloadEntity entity) {
					
				}
				
				@Override
				public void downloading(DownloadEntity downloadEntity, long speed) {
					if (downloadEntity != null) {
						try {
							// The view update is posted to the UI thread through Executors.ui; if
							// posting throws, the exception is printed and that update is skipped.
							Executors.getInstance().ui(()->{
								//存在更新，刷新Progress
								if (holder.boundEntity != boundEntity) return;
								// Reads the lengths from the entity passed to the callback, not
								// from the one captured at bind time.
								holder.duration.setText(Formatter.formatFileSize(Applications.getInstance().getContext(), downloadEntity.getDownloadLength()) + "/"
								+Formatter.formatFileSize(Applications.getInstance().getContext(), downloadEntity.getContentLength()));
							});
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				}
				
				@Override
				public void stop(DownloadEntity entity, String msg) {
					
				}
				
				@Override
				public void complete(DownloadEntity entity) {
					if (entity != null) {
						try {
							Executors.getInstance().ui(()->{
								//下载完成，刷新完成时间
								if (holder.boundEntity != boundEntity) return;
								// Applies the same zero check as in bind, this time to the
								// completed entity's time.
								holder.end_time.setText(entity.getCompleteTime() == 0 ? "未完成" : simpleDateFormat.format(entity.getCompleteTime()));
							});
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				}
				
				@Override
				public void failed(DownloadEntity entity, String msg) {
					
				}
			});
		}
	}
	
	@Override
	public int getItemCount() {
		return dataList.size();
	}
	
	static class ViewHolder extends RecyclerView.ViewHolder {
		TextView start_time;
		TextView end_time;
		TextView url;
		TextView code;
		TextView duration;
		/**
		 * Null until the holder is first bound; set in onBindViewHolder.
		 */
		DownloadEntity boundEntity;
		
		public ViewHolder(View view) {
			super(view);
			start_time = view.findViewById(R.id.start_time);
			end_time = view.findViewById(R.id.end_time);
			url= view.findViewById(R.id.url);
			code = view.findViewById(R.id.code);
			duration = view.findViewById(R.id.duration);
		}
	}
}
