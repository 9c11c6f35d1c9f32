/*
 * Binds HTTP log entries to list rows with a 1-based serial number, start and end times to the
 * millisecond, the URL, the response code and the duration, and passes row taps to an optional
 * OnHttpLogClickListener.
 */
package com.brinorix.android.http_ui.http_logger.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brinorix.android.http.http_logger.HttpLogEntity;
import com.brinorix.android.http_ui.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class HttpLogAdapter extends RecyclerView.Adapter<HttpLogAdapter.ViewHolder> {
	private final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
	/**
	 * HttpLogPiece fills and clears this public list directly and also sends the change
	 * notifications.
	 */
	public List<HttpLogEntity> datas = new ArrayList<>();
	public OnHttpLogClickListener logClickListener;
	
	@NonNull
	@Override
	public HttpLogAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.brinorix_http_ui_log_item, parent, false);
		
		return new ViewHolder(view);
	}
	
	@Override
	public void onBindViewHolder(@NonNull HttpLogAdapter.ViewHolder holder, int position) {
		HttpLogEntity entity = datas.get(position);
		// Serial numbers follow position, so the first row shows 1.
		holder.serialNumber.setText(String.valueOf(position + 1));
		holder.start_time.setText(simpleDateFormat.format(new Date(entity.getStartTime())));
		holder.end_time.setText(simpleDateFormat.format(new Date(entity.getEndTime())));
		holder.url.setText(entity.getUrl());
		holder.code.setText(String.valueOf(entity.getCode()));
		// The duration is printed as given with ms appended; for example, 120 becomes 120ms.
		holder.duration.setText(String.format("%sms", entity.getDuration()));
		// The listener field is read at click time, so a listener set after binding still receives
		// taps; each tap passes the entity that this bind captured.
		holder.itemView.setOnClickListener(v -> {
			if (logClickListener != null) {
				logClickListener.onCheckedChanged(entity);
			}
		});
	}
	
	@Override
	public int getItemCount() {
		return datas.size();
	}
	
	static class ViewHolder extends RecyclerView.ViewHolder {
		TextView serialNumber;
		TextView start_time;
		TextView end_time;
		TextView url;
		TextView code;
		TextView duration;
		
		public ViewHolder(View view) {
			super(view);
			serialNumber = view.findViewById(R.id.serial_number);
			start_time = view.findViewById(R.id.start_time);
			end_time = view.findViewById(R.id.end_time);
			url= view.findViewById(R.id.url);
			code = view.findViewById(R.id.code);
			duration = view.findViewById(R.id.duration);
		}
	}
	
	public void setOnHttpLogClickListener(OnHttpLogClickListener listener) {
		// Passing null turns off tap handling.
		logClickListener = listener;
	}
}
