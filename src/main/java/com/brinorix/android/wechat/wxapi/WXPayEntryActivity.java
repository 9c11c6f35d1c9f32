/*
 * Hands each incoming WeChat pay intent to the Wechat singleton, then starts the activity class
 * Activities currently holds and finishes, whether it was newly created or reused.
 */
package com.brinorix.android.wechat.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.brinorix.android.activity.singleton.Activities;
import com.brinorix.android.wechat.Wechat;

public class WXPayEntryActivity extends Activity{

    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Wechat.getInstance().handleIntent(getIntent());

        startActivity(new Intent(this, Activities.getInstance().getActivity().getClass()));
		finish();
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Makes later getIntent() calls return this newest intent instead of the one that created
		// the activity.
		setIntent(intent);
        Wechat.getInstance().handleIntent(intent);

        startActivity(new Intent(this, Activities.getInstance().getActivity().getClass()));
		finish();
	}

}
