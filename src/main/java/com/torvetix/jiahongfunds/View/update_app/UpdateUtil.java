/*
 * Checks for a newer release on the network executor and, unless the user chose to skip that
 * version, offers it in an UpdateDialog built on the ui executor. The skip choice is kept in
 * SpUtil under a key derived from the version. compareVersion supplies the numeric ordering that
 * the check relies on.
 */
package com.torvetix.jiahongfunds.View.update_app;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.torvetix.jiahongfunds.Utils.HttpUtil;
import com.torvetix.jiahongfunds.Utils.SpUtil;
import com.dravaria.android.executor.singleton.Executors;

public class UpdateUtil {
	public static void checkUpdate(Context context){
		// Built on the calling thread with the given context, then configured and shown later from
		// the UI runnable.
		UpdateDialog dialog = new UpdateDialog(context);
		Executors.getInstance().network(new Runnable(){
			@Override
			public void run(){
				UpdateResponseDto response = HttpUtil.getDto("https://api.bq04.com/apps/latest/YOUR_APP_ID?api_token=YOUR_API_TOKEN", UpdateResponseDto.class);
				if(response != null
				   && response.getVersionShort() != null
				   && compareVersion(response.getVersionShort(),"1.0.9") > 0){
					// Dots become underscores, so version 1.1.0 is looked up as ignore1_1_0; a
					// stored Y means the user skipped it.
					if(SpUtil.getString("ignore" + response.getVersionShort()
																  .replaceAll("\\.", "_"))
							   .contentEquals("Y")){
						return;
					}
					Executors.getInstance()
							 .ui(new Runnable(){


								 @Override
								 public void run() {
									 dialog.setShowTitle(true);
									 dialog.setCancelable(true);
									 dialog.setShowNo(true);
									 dialog.setMessageStr(response.getChangelog());
									 dialog.setNoStr("以后再说");
									 dialog.setYesStr("立即升级");
									 dialog.setTitleStr("发现新版本");
									 dialog.setYesOnclickListener(new UpdateDialog.onYesOnclickListener() {
										 @Override
										 public void onYesOnclick() {
											 final Uri uri = Uri.parse(response.getUpdate_url());
											 final Intent intent = new Intent(Intent.ACTION_VIEW, uri);
											 // Starting an activity from a context that is not an
											 // Activity requires a new task, and the context here
											 // may be any Context.
											 intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
											 context.startActivity(intent);
										 }
									 });
									 dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
										 @Override
										 public void onDismiss(DialogInterface d) {
											 // The dismiss listener runs whether the dialog closed
											 // by Yes, No or cancel, so a checked toggle is saved
											 // in every case.
											 if(dialog.isIgnore()){
												 SpUtil.setString("ignore" + response.getVersionShort()
																							   .replaceAll("\\.", "_"),
																  "Y");
											 }
										 }
									 });
									 dialog.show();
								 }
							 });
				}

			}
		});
	}

	public static int compareVersion(String version1, String version2) {
		if (version1.equals(version2)) {
			return 0;
		}
		String[] version1Array = version1.split("\\.");
		String[] version2Array = version2.split("\\.");
		int i = 0;
		//获取小版本长度
		int minLen = Math.min(version1Array.length, version2Array.length);
		int diff = 0;
		//循环判断每位的大小
		while (i < minLen
				&& (diff = Integer.parseInt(version1Array[i]) - Integer.parseInt(version2Array[i])) == 0) {
			i++;
		}
		if (diff == 0) {
			//版本号位数不同的情况下  如1.0.0.1和1.0.0
			for (int j = i; j < version1Array.length; j++) {
				if (Integer.parseInt(version1Array[j]) > 0){
					return 1;
				}
			}
			for (int j = i; j < version2Array.length; j++) {
				if (Integer.parseInt(version2Array[j]) > 0){
					return -1;
				}
			}
			return 0;
		} else {
			return diff > 0 ? 1 : -1;
		}
	}
}
