/*
 * Lists HTTP log entries in a GuiPiece in one of two modes, chosen by the tag given at
 * construction. With a non-empty tag, the search bar is hidden and all entries for that tag load
 * at once with no paging. Otherwise the user picks start and end days through CalendarDialog, and
 * refresh queries HttpLogDatabaseGateway by that time range. Scrolling to the end while idle
 * appends the next page, whose upper bound is the last loaded entry's start time. Tapping a row
 * adds an HttpLogDetailPiece to the same box.
 */
package com.brinorix.android.http_ui.http_logger.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brinorix.android.block.gui.GuiPiece;
import com.brinorix.android.calendar.CalendarDialog;
import com.brinorix.android.calendar.CalendarRequest;
import com.brinorix.android.http.http_logger.HttpLogDatabaseGateway;
import com.brinorix.android.http.http_logger.HttpLogEntity;
import com.brinorix.android.http_ui.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * HTTP log记录
 */
public class HttpLogPiece extends GuiPiece {
	private HttpLogAdapter httpLogAdapter;
	private RecyclerView recycler_view;
	private TextView close;
	private TextView choose_start_time;
	private TextView choose_end_time;
	private TextView clear;
	private TextView search;
	private LinearLayout llSearchTop;
	/**
	 * Range bounds in milliseconds; both are 0 until a day is picked and again after clear.
	 */
	private long startTime, endTime;
	/**
	 * Formats the date part only, with a trailing space, for the chosen-day labels.
	 */
	private final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd ");
	/**
	 * True while the last time-range query returned exactly 500 entries; tag mode sets it to
	 * false.
	 */
	private boolean hasNext = true;
	private int lastItemPosition;
	/**
	 * A non-null, non-empty tag switches the piece to tag mode.
	 */
	private String tag;
	
	public HttpLogPiece() {
	
	}
	
	public HttpLogPiece(String tag) {
		this.tag = tag;
	}
	
	@Override
	public int layout() {
		return R.layout.brinorix_http_ui_log_piece;
	}
	
	@Override
	public void onCreateView(@NonNull ViewGroup container, @NonNull Context context) {
		super.onCreateView(container, context);
		initView();
		initData();
		initEvent();
		initRecycler();
		// initView must run first because every later step uses the views it finds, and initData
		// depends on llSearchTop.
		setScrollNextPage();
	}
	
	private void initRecycler() {
		recycler_view.setLayoutManager(new LinearLayoutManager(getContext()));
		httpLogAdapter = new HttpLogAdapter();
		httpLogAdapter.setOnHttpLogClickListener((entity)->{
			// The detail piece opens in the same box as this list.
			getBox().add(new HttpLogDetailPiece(entity));
		});
		recycler_view.setAdapter(httpLogAdapter);
	}
	
	@Override
	public void onShown() {
		super.onShown();
		refresh();
	}
	
	private void initEvent() {
		close.setOnClickListener(view -> remove());
		choose_start_time.setOnClickListener(view -> {
			CalendarDialog.show(CalendarRequest.create().currentDate(new Date()).box(getBox()).pickType(4).callback((date -> {
				// The start bound becomes midnight (UTC+8) at the start of the chosen day.
				startTime = getTodayZero(date);
				choose_start_time.setText(simpleDateFormat.format(date));
			})).build());
		});
		choose_end_time.setOnClickListener(view -> {
			CalendarDialog.show(CalendarRequest.create().currentDate(new Date()).box(getBox()).pickType(4).callback((date -> {
				// The end bound becomes the following midnight, so the range covers the whole
				// chosen end day.
				endTime = getTodayFinal(date);
				choose_end_time.setText(simpleDateFormat.format(date));
			})).build());
		});
		clear.setOnClickListener(view -> {
			// Both bounds go back to 0 and both labels back to their prompts before the list
			// reloads.
			endTime = 0;
			startTime = 0;
			choose_start_time.setText("选择开始时间");
			choose_end_time.setText("选择结束时间");
			refresh();
		});
		search.setOnClickListener(view -> {
			// Picking a date does not reload the list by itself; a new range takes effect only on
			// search.
			refresh();
		});
	}
	
	
	private void refresh() {
		// Runs the query on the calling thread and replaces the whole list.
		List<HttpLogEntity> dataList;
		if (tag != null && tag.length() > 0) {
			dataList = HttpLogDatabaseGateway.getInstance().findTag(tag);
			hasNext = false;
		} else {
			dataList = HttpLogDatabaseGateway.getInstance().findByTime(startTime, endTime);
			hasNext = dataList.size() == 500;
		}
		httpLogAdapter.datas.clear();
		// Guards only addAll; the list is cleared and the adapter notified either way.
		if (dataList != null) {
			httpLogAdapter.datas.addAll(dataList);
		}
		httpLogAdapter.notifyDataSetChanged();
	}
	
	private void nextPage() {
		try {
			if (httpLogAdapter == null || httpLogAdapter.datas == null || httpLogAdapter.datas.size() <= 0) {
				return;
			}
			// The next page keeps the lower bound but uses the last loaded entry's start time as
			// the upper bound.
			List<HttpLogEntity> logEntities = HttpLogDatabaseGateway.getInstance().findByTime(startTime, httpLogAdapter.datas.get(httpLogAdapter.datas.size() - 1).getStartTime());
			hasNext = logEntities.size() == 500;
			int lastPosition = httpLogAdapter.datas.size();
			httpLogAdapter.datas.addAll(logEntities);
			// Only the appended range is notified, starting at the old size.
			httpLogAdapter.notifyItemRangeInserted(lastPosition, logEntities.size());
		} catch (Exception exception) {
			// A failing query is printed, and the list keeps the entries it already had.
			exception.printStackTrace();
		}
	}
	
	/**
	 * 获取传入时间当天0点的毫秒时间（按东八区计算）
	 */
	public long getTodayZero(Date date) {
		long now = date.getTime();
		// 1000 * 3600 * 24 = 86,400,000 ms per day, which fits in int. The time is shifted by
		// 8 hours (28,800,000), so the remainder is the time since UTC+8 midnight. For example,
		// 90,000,000 gives 90,000,000 - (118,800,000 % 86,400,000) = 57,600,000.
		return now - (now + 1000 * 3600 * 8) % (1000 * 3600 * 24);
	}
	
	/**
	 * 获取传入时间当天结束（次日0点）的毫秒时间（按东八区计算）
	 */
	public long getTodayFinal(Date date) {
		// getTodayZero plus one day. For example, 90,000,000 gives 144,000,000, exactly 86,400,000
		// after getTodayZero's 57,600,000.
		return getTodayZero(date) + (1000 * 3600 * 24);
	}
	
	
	private void initView() {
		close = findViewById(R.id.close);
		llSearchTop = findViewById(R.id.ll_log_piece_top);
		recycler_view = findViewById(R.id.recycler_view);
		choose_start_time = findViewById(R.id.choose_start_time);
		choose_end_time = findViewById(R.id.choose_end_time);
		clear = findViewById(R.id.clear);
		search = findViewById(R.id.search);
	}
	
	private void initData() {
		if (tag != null && tag.length() > 0) {
			// Tag mode has no date search, so the top bar is hidden.
			llSearchTop.setVisibility(View.GONE);
		} else {
			llSearchTop.setVisibility(View.VISIBLE);
		}
	}
	
	private void setScrollNextPage() {
		recycler_view.addOnScrollListener(new RecyclerView.OnScrollListener(){
			@Override
			public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
				if (newState == RecyclerView.SCROLL_STATE_IDLE) {
					if (lastItemPosition == httpLogAdapter.getItemCount()) {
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
					// This equals the last completely visible position + 1; for example, first 0
					// and last complete 14 give 15, which triggers paging when the adapter holds
					// 15 rows and hasNext is set.
					lastItemPosition = firstVisibleItemPosition + (endCompletelyPosition - firstVisibleItemPosition) + 1;
				}
			}
		});
	}
}
