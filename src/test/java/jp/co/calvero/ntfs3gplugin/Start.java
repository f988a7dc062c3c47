/*
 * Walks the same flow as the tests but prints what it sees instead of asserting: the button label,
 * the browser's text, the request's result code and the library bytes. It runs as a JUnit test so
 * Robolectric can host the activities.
 */
package jp.co.calvero.ntfs3gplugin;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import static org.robolectric.Shadows.shadowOf;

/** The start, not a test. */
@RunWith(RobolectricTestRunner.class)
public class Start {
	@Test
	public void run() {
		Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		TextView button = main.findViewById(R.id.license);
		System.out.println(button.getText());
		button.performClick();
		Activity browse = Robolectric.buildActivity(TextBrowseActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
		System.out.print(((TextView)browse.findViewById(R.id.text)).getText());

		// Boolean.getBoolean reads the system property, so -Den64=true requests the 64-bit
		// library, and it is false when unset.
		Intent it = new Intent().putExtra("en64", Boolean.getBoolean("en64"));
		ShadowActivity request = shadowOf(Robolectric.buildActivity(RequestPluginActivity.class, it).create().get());
		System.out.println("result " + request.getResultCode());
		byte[] lib = request.getResultIntent().getByteArrayExtra("ntfs3g");
		// A missing extra prints a marker instead of failing in new String(null).
		System.out.print(lib == null ? "no ntfs3g\n" : new String(lib));
	}
}
