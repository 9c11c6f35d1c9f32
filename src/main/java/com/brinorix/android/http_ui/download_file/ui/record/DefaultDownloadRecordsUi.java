/*
 * Implements the download-records UI contract by adding prebuilt pieces to a Box. The constructor
 * creates both the records list piece and the in-progress download list piece once, and showUi,
 * showDownloadingUi and removeUi then add or remove them.
 */
package com.brinorix.android.http_ui.download_file.ui.record;

import com.brinorix.android.block.Box;
import com.brinorix.android.block.gui.singleton.Boxes;
import com.brinorix.android.http.download_file.ui.DownloadRecordsUi;
import com.brinorix.android.http_ui.download_file.ui.downloading.DownloadingListPiece;

/**
 * <p> Description: 下载记录默认界面
 *
 */
public class DefaultDownloadRecordsUi implements DownloadRecordsUi {
	private final Box box;
	private final DownloadRecordsPiece piece;
	private DownloadingListPiece downloadingListPiece;//正在下载的列表
	
	public DefaultDownloadRecordsUi() {
		// With no argument, uses the box at index 0 from the Boxes singleton.
		this(Boxes.getInstance().getBox(0));
	}
	
	public DefaultDownloadRecordsUi(Box box) {
		this.box = box;
		piece = new DownloadRecordsPiece();
		downloadingListPiece = new DownloadingListPiece();
	}
	
	@Override
	public void showUi() {
		// A null box makes each show and remove call do nothing.
		if (box != null) {
			box.add(piece);
		}
	}
	
	@Override
	public void showDownloadingUi() {
		if (box != null) {
			box.add(downloadingListPiece);
		}
	}
	
	@Override
	public void removeUi() {
		if (box != null) {
			box.remove(piece);
		}
	}
}
