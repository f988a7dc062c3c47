/*
 * Shows the main screen and, when the license view is clicked, opens TextBrowseActivity on the
 * bundled license text, with an extra asking it not to scroll sideways. It also offers a check for
 * whether the device runs in television UI mode.
 */
package jp.co.calvero.ntfs3gplugin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

public class MainActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		findViewById(R.id.license).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent it = new Intent(MainActivity.this, TextBrowseActivity.class);
				it.putExtra("assets", "license.txt");
				it.putExtra("no_horizontal_scrll", true);
				startActivity(it);
			}
		});
	}

	/**
	 * Masking keeps only the UI type bits, because uiMode also packs the night-mode bits.
	 */
	static boolean isTVmode(Context context) {
		return (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_TYPE_MASK)
				== Configuration.UI_MODE_TYPE_TELEVISION;
	}
}
