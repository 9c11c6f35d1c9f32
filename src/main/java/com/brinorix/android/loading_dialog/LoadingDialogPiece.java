/*
 * Dialog piece that shows a message and, when given a positive duration, removes itself after that
 * many milliseconds. Each instance has its own message key: onShown schedules the delayed remove
 * under that key, and onHidden and update(long) cancel it.
 */
package com.brinorix.android.loading_dialog;

import android.widget.TextView;

import com.brinorix.android.block.gui.DialogGuiPiece;
import com.brinorix.android.executor.singleton.Executors;

public class LoadingDialogPiece extends DialogGuiPiece {
	private static int nextIndex = 0;
	private String message;
	private long duration;
	private TextView messageTextView;
	private final String messageName;
	private final int index;
	
	public LoadingDialogPiece(String message, long duration) {
		super();
		this.duration = duration;
		this.message = message;
		index = nextIndex++;
		// Resets the shared counter to 0 before it reaches Integer.MAX_VALUE, so the increment
		// never overflows.
		if (nextIndex == Integer.MAX_VALUE) {
			nextIndex = 0;
		}
		
		messageName = "com.brinorix.android.ui.LoadingDialogPiece_" + index;
	}

	@Override
	public boolean isExclusive() {
		return false;
	}
	
	@Override
	public void onShown() {
		super.onShown();
		messageTextView = findViewById(R.id.message);
		messageTextView.setText(message);
		
		// Zero or negative, such as the -1 from LoadingDialog.show(String), keeps the piece until
		// it is removed.
		if (duration > 0) {
			Executors.getInstance().sendMessage(messageName, duration, new Runnable() {
				@Override
				public void run() {
					remove();
				}
			});
		}
	}

	@Override
	public void onHidden() {
		Executors.getInstance().removeMessage(messageName);
		
		super.onHidden();
	}
	
	@Override
	public int layout() {
		return R.layout.loading_dialog_piece_layout;
	}
	
	public void update(long displayMills) {
		duration = displayMills;
		// Only cancels the pending remove; the new duration is scheduled on the next onShown.
		Executors.getInstance().removeMessage(messageName);
	}
	
	public void update(final String newMessage) {
		Executors.getInstance().tryUi(new Runnable() {
			@Override
			public void run() {
				if (messageTextView != null) {
					messageTextView.setText(newMessage);
				}
				message = newMessage;
			}
		});
	}
}
