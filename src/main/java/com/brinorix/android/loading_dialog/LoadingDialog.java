package com.brinorix.android.loading_dialog;

import com.brinorix.android.block.Box;
import com.brinorix.android.block.gui.singleton.Boxes;
import com.brinorix.android.executor.singleton.Executors;

import java.util.List;

/**
 * Loading界面
 * @see Boxes
 * @see Box
 * @see #show(String)
 */
public class LoadingDialog {
	private LoadingDialogPiece ui;
	
	/*
	 * Creations
	 */
	/**
	 * 显示message
	 * @param message
	 * @see #show(String, long)
	 * @return loadingDialog
	 */
	public static LoadingDialog show(String message) {
		// -1 means no timed dismissal; only a duration above zero makes the piece remove itself.
		return show(message, -1);
	}
	/**
	 * 显示message<br>display lasting mills);
	 * @param message
	 * @param displayMills
	 * @see #show(String, long, Box)
	 * @return loadingDialog
	 */
	public static LoadingDialog show(String message, long displayMills) {
		return show(message, displayMills, null);
	}
	/**
	 * 在box上显示message<br>display lasting mills);
	 * @param message
	 * @param displayMills
	 * @param box
	 * @return loadingDialog
	 */
	public static LoadingDialog show(String message, long displayMills, Box box) {
		LoadingDialog loadingDialog = new LoadingDialog();
		loadingDialog.start(message, displayMills, box);
		return loadingDialog;
	}
	
	/**
	 * 显示()
	 * @param message
	 * @see #start(String, long, Box)
	 */
	public void start(String message) {
		start(message, -1);
	}
	/**
	 * 显示(lasting mills);
	 * @param message
	 * @param displayMills
	 * @see #start(String, long, Box)
	 */
	public void start(String message, long displayMills) {
		start(message, displayMills, null);
	}
	/**
	 * 在box上显示(<br>lasting mills);
	 * @param message
	 * @param displayMills
	 * @param box
	 */
	public void start(final String message, final long displayMills, final Box box) {
		// The body runs through tryUi, and ui is only read or written inside these runnables.
		Executors.getInstance().tryUi(new Runnable() {
			@Override
			public void run() {
				Box targetBox = box;
				// With no box given, the first registered box is used; if there are none, nothing
				// is shown.
				if (targetBox == null) {
					List<Box> boxes = Boxes.getInstance().getBoxes();
					if (boxes.size() > 0) {
						targetBox = boxes.get(0);
					}
				}
				if (targetBox == null) {
					return;
				}
				// One piece is reused per LoadingDialog, so a repeated start updates its text and
				// duration instead of adding a second piece.
				if (ui == null) {
					ui = new LoadingDialogPiece(message, displayMills);
				}else {
					ui.update(message);
					ui.update(displayMills);
				}
				targetBox.add(ui);
			}
		});
	}
	/**
	 * 隐藏()
	 */
	public void stop() {
		Executors.getInstance().tryUi(new Runnable() {
			@Override
			public void run() {
				// Does nothing if start never created a piece, for example because no box existed.
				if (ui != null) {
					ui.remove();
				}
			}
		});
	}
	
	/**
	 * 更新()
	 * @param message
	 */
	public void update(final String message) {
		Executors.getInstance().tryUi(new Runnable() {
			@Override
			public void run() {
				if (ui != null) {
					ui.update(message);
				}
			}
		});
	}
}
