/*
 * Shows download records as a paged list inside a GuiPiece. Each time the piece is shown, the
 * first page is loaded on a background executor and then swapped into DownloadRecordsAdapter on
 * the UI thread. Scrolling to the end and letting the list go idle loads the next page, using the
 * current list size as the offset. hasNext and lastItemPosition, written by the loading and scroll
 * callbacks, decide whether another page is requested.
 */
package com.brinorix.android.http_ui.download_file.ui.record;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brinorix.android.block.gui.GuiPiece;
import com.brinorix.android.executor.singleton.Executors;
import com.brinorix.android.http.download_file.DownloadEntity;
import com.brinorix.android.http.download_file.manager.DownloadFileManager;
import com.brinorix.android.http_ui.R;

import java.util.List;

/**
 * 下载记录
 */
public class DownloadRecordsPiece extends GuiPiece {
	
	private DownloadRecordsAdapter downloadRecordsAdapter;
	private RecyclerView recycler_view;
	private TextView close;
	/**
	 * True while the last page held exactly 10 records; a shorter page stops further loading.
	 */
	private boolean hasNext = true;
	private int lastItemPosition;
	
	@Override
	public int layout() {
		return R.layout.brinorix_http_ui_download_records_piece;
	}
	
	@Override
	public void onCreateView(@NonNull ViewGroup container, @NonNull Context context) {
		super.onCreateView(container, context);
		initView();
		initEvent();
		initRecycler();
		// Order matters: views must be found before listeners and the adapter are attached, and
		// the adapter must exist before the scroll callbacks read it.
		setScrollNextPage();
	}
	
	private void initRecycler() {
		recycler_view.setLayoutManager(new LinearLayoutManager(getContext()));
		downloadRecordsAdapter = new DownloadRecordsAdapter();
		recycler_view.setAdapter(downloadRecordsAdapter);
	}
	
	@Override
	public void onShown() {
		super.onShown();
		refresh();
	}
	
	private void initEvent() {
		// Close asks DownloadFileManager to stop the download UI instead of removing this piece
		// itself.
		close.setOnClickListener(view -> DownloadFileManager.getInstance().requestStopDownloadUi());
	}
	
	private void refresh() {
		Executors.getInstance().background(()->{
			List<DownloadEntity> records = DownloadFileManager.getInstance().getRecords(0);
			Executors.getInstance().ui(()->{
				hasNext = records.size() == 10;
				downloadRecordsAdapter.dataList.clear();
				downloadRecordsAdapter.dataList.addAll(records);
				downloadRecordsAdapter.notifyDataSetChanged();
			});
		});
	}
	
	private void nextPage() {
		// The offset is read on the UI thread before the background query starts.
		int offset = downloadRecordsAdapter.dataList.size();
		Executors.getInstance().background(()->{
			List<DownloadEntity> records = DownloadFileManager.getInstance().getRecords(offset);
			Executors.getInstance().ui(()->{
				// If the list changed size during loading, through a refresh or another page, this
				// result no longer follows the list and is discarded.
				if (offset != downloadRecordsAdapter.dataList.size()) {
					return;
				}
				hasNext = records.size() == 10;
				downloadRecordsAdapter.dataList.addAll(records);
				downloadRecordsAdapter.notifyDataSetChanged();
			});
		});
	}
	
	private void initView() {
		close = findViewById(R.id.close);
		recycler_view = findViewById(R.id.recycler_view);
	}
	
	private void setScrollNextPage() {
		recycler_view.addOnScrollListener(new RecyclerView.OnScrollListener(){
			@Override
			public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
				if (newState == RecyclerView.SCROLL_STATE_IDLE) {
					// Pages only when the last fully visible row is the final loaded row.
					if (lastItemPosition == downloadRecordsAdapter.getItemCount()) {
						if (hasNext) {
							nextPage();
						}
					}
				}
			}
			
			@Override
			public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
				RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
				if (layoutManager instanceof LinearLayoutManager) {
					LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
					int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
					int endCompletelyPosition = linearLayoutManager.findLastCompletelyVisibleItemPosition();
					// This reduces to the last completely visible position + 1; for example, first
					// 3 and last complete 9 give 10, which matches a 10-item list. When no row is
					// fully visible the position is -1, which gives 0.
					lastItemPosition = firstVisibleItemPosition + (endCompletelyPosition - firstVisibleItemPosition) + 1;
				}
			}
		});
	}
}
