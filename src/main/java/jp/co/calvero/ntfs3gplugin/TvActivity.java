/*
 * Serves as a launch point that starts MainActivity and immediately finishes itself, so it never
 * stays on screen. The lifecycle overrides only hand a message to Log, whose body is empty, and
 * then call through to the superclass.
 */
package jp.co.calvero.ntfs3gplugin;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

public class TvActivity extends Activity {
	static final boolean mLogEnable = true;
	private static final String TAG = "TvActivity";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		Log("onCreate");
		super.onCreate(savedInstanceState);
		Intent it = new Intent(this, MainActivity.class);
		startActivity(it);
		// Finishing right after startActivity drops this activity from the back stack, so Back
		// from MainActivity does not return here.
		appFinish();
	}

	@Override
	public void onConfigurationChanged(Configuration conf) {
		Log("onConfigurationChanged");
		super.onConfigurationChanged(conf);
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		Log("onWindowFocusChanged:" + hasFocus);
		super.onWindowFocusChanged(hasFocus);
	}
	
	@Override
	protected void onPause() {
		Log("onPause");
		super.onPause();
	}

	@Override
	public void onStop() {
		Log("onStop");
		super.onStop();
	}

	@Override
	protected void onResume() {
		super.onResume();
		Log("onResume");
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	void appFinish() {
		finish();
	}
	void Log(String str) {
	}
}
