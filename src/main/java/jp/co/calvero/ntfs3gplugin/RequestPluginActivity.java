/*
 * Answers a caller that started it for a result. It picks an ABI asset folder from the native CPU
 * checks, reads that folder's libNTFS-3G.so into a byte array extra named ntfs3g, returns
 * RESULT_OK and finishes at once.
 */
package jp.co.calvero.ntfs3gplugin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.io.DataInputStream;
import java.io.InputStream;

import jp.co.calvero.cpu.check;

public class RequestPluginActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_request_plugin);
		
		Intent it;
		boolean en64;
		int	result = 0;
		InputStream is;
		int readSize;

		it = getIntent();
		en64 = it.getBooleanExtra("en64", false);
		it = new Intent();
		try {
			String dir = "";
			// With en64, the first true check in the order x86, x86_64, armeabi, armeabi-v7a,
			// arm64-v8a wins, so a device reporting both x86 and x86_64 gets x86.
			if(en64) {
				if(check.x86()){
					dir = "x86";
				} else if(check.x86_64()){
					dir = "x86_64";
				} else if(check.armeabi()){
					dir = "armeabi";
				} else if(check.armeabi_v7a()){
					dir = "armeabi-v7a";
				} else if(check.arm64_v8a()){
					dir = "arm64-v8a";
				}
			} else {
				// Without en64 only 32-bit folders are chosen: x86_64 falls back to x86 and
				// arm64-v8a to armeabi-v7a.
				if (check.x86() || check.x86_64()) {
					dir = "x86";
				} else if (check.armeabi()) {
					dir = "armeabi";
				} else if (check.armeabi_v7a() || check.arm64_v8a()) {
					dir = "armeabi-v7a";
				}
			}
			if (!dir.isEmpty()){
				is = getAssets().open(dir + "/libNTFS-3G.so");
				// available() is taken as the whole asset size; if it reports 0, no extra is added
				// yet RESULT_OK is still returned.
				readSize = is.available();
				if (readSize > 0) {
					byte[] buf = new byte[readSize];
					new DataInputStream(is).readFully(buf);
					it.putExtra("ntfs3g", buf);
				}
				is.close();
				result = RESULT_OK;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// result stays 0 (RESULT_CANCELED) when no folder matched or any step threw.
		setResult(result, it);
		finish();
	}
}
