/*
 * Drives the app's activities under Robolectric and checks what each one shows or returns.
 * Clicking the license button on the main screen launches the text browser with the asset's text.
 * The browser's layout and theme depend on whether it was given text and on the device type. The
 * TV entry hands off to the main screen and then finishes. The plugin request returns a library
 * matching the host CPU.
 */
package jp.co.calvero.ntfs3gplugin;

import android.content.Intent;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ActivitiesTest {
	private TextBrowseActivity browse(Intent it) {
		// setup() runs the lifecycle through resume, so the views exist before tests look them up.
		return Robolectric.buildActivity(TextBrowseActivity.class, it).setup().get();
	}

	@Test
	public void buttonShowsLicenseInDialogWithoutSidewaysScroll() throws Exception {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		main.findViewById(R.id.license).performClick();
		// Robolectric does not start activities itself, so the intent the click fired is fetched
		// and replayed here.
		TextBrowseActivity browse = browse(shadowOf(main).getNextStartedActivity());
		TextView tv = browse.findViewById(R.id.text);
		// The path resolves against the working directory, so this expects the module root.
		assertEquals(new String(Files.readAllBytes(Paths.get("src/main/assets/license.txt"))), tv.getText().toString());
		assertFalse(tv.getParent() instanceof HorizontalScrollView);
		assertEquals(android.R.style.Theme_Holo_Light_DialogWhenLarge, browse.getThemeResId());
	}

	@Test
	public void textBrowseScrollsSidewaysAndStaysEmptyWithoutAsset() {
		// A bare Intent names no asset, so the view should stay empty and sit inside a horizontal
		// scroller.
		TextView tv = browse(new Intent()).findViewById(R.id.text);
		assertEquals("", tv.getText().toString());
		assertTrue(tv.getParent() instanceof HorizontalScrollView);
	}

	@Test
	@Config(qualifiers = "television")
	public void tvOpensMainAndClosesAndTextBrowseIsNoDialog() {
		// Only create() runs, so the hand-off and finish() must happen during onCreate.
		TvActivity tv = Robolectric.buildActivity(TvActivity.class).create().get();
		assertEquals(MainActivity.class.getName(), shadowOf(tv).getNextStartedActivity().getComponent().getClassName());
		assertTrue(tv.isFinishing());
		assertNotEquals(android.R.style.Theme_Holo_Light_DialogWhenLarge, browse(new Intent()).getThemeResId());
	}

	/**
	 * The "ntfs3g" extra must hold the ABI directory name followed by a newline.
	 */
	private void assertReturns(boolean en64, String dir) {
		Intent it = new Intent().putExtra("en64", en64);
		ShadowActivity request = shadowOf(Robolectric.buildActivity(RequestPluginActivity.class, it).create().get());
		assertEquals(RequestPluginActivity.RESULT_OK, request.getResultCode());
		assertEquals("Stand-in for libNTFS-3G.so, " + dir + "\n", new String(request.getResultIntent().getByteArrayExtra("ntfs3g")));
	}

	@Test
	public void requestReturnsLibraryOfThisCpu() {
		// On an aarch64 host, true expects arm64-v8a and false expects armeabi-v7a; any other host
		// expects x86_64 and x86.
		boolean arm = System.getProperty("os.arch").equals("aarch64");
		assertReturns(true, arm ? "arm64-v8a" : "x86_64");
		assertReturns(false, arm ? "armeabi-v7a" : "x86");
	}
}
