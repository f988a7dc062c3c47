/*
 * Shows a bundled text asset, named by the "assets" intent extra, on a title-less screen whose
 * layout and theme depend on the "no_horizontal_scrll" extra and on TV mode.
 */
package jp.co.calvero.ntfs3gplugin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

public class TextBrowseActivity extends Activity {
	boolean	mTVmode = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		mTVmode = MainActivity.isTVmode(getApplicationContext());
		// The theme has to be set before super.onCreate so that the window is built with it.
		if (mTVmode == false)
			setTheme(android.R.style.Theme_Holo_Light_DialogWhenLarge);

		super.onCreate(savedInstanceState);
        // Window features must be requested before any setContentView call, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

		setContentView(R.layout.activity_text_browse);

	    Intent it = getIntent();
	    if (it.getBooleanExtra("no_horizontal_scrll", false)) {
	    	setContentView(R.layout.activity_text_browse_no_horizontal_scroll);
	    } else {
	    	setContentView(R.layout.activity_text_browse);
	    }
		TextView tv = findViewById(R.id.text);
		
		String path = it.getStringExtra("assets");
		InputStream ins = null;
		BufferedReader br = null;
		StringBuilder	sb = new StringBuilder();
		try {
			try {
				ins = getAssets().open(path);
				br = new BufferedReader(new InputStreamReader(ins));
			    String line;
				// readLine drops line terminators, so each line gets "\n" again, including one
				// after the last line.
				while ((line = br.readLine()) != null) {
					sb.append(line).append("\n");
				}
			} finally {
				if (br != null)
					br.close();
				if (ins != null)
					ins.close();
			}
	    } catch (Exception e) {
	    	e.printStackTrace();
	    }
		tv.setText(sb.toString());
	    
	}

}
