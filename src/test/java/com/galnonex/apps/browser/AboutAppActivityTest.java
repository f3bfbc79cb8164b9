package com.galnonex.apps.browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import java.util.ArrayList;
import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AboutAppActivityTest {
	@Test
	public void menuOpensTheAboutScreenWithTheConfiguredEntries() {
		MainActivity main = Robolectric.setupActivity(MainActivity.class);
		shadowOf(main).clickMenuItem(R.id.action_about);
		Intent intent = shadowOf(main).getNextStartedActivity();
		AboutAppActivity about = Robolectric.buildActivity(AboutAppActivity.class, intent).setup().get();

		assertEquals("About Browser", about.getSupportActionBar().getTitle());
		assertEquals(View.VISIBLE, about.findViewById(R.id.adViewAbout).getVisibility());
		View page = about.findViewById(R.id.about_view);
		String copyright = "Copyright © " + Calendar.getInstance().get(Calendar.YEAR) + " Galnonex";
		for (String entry : new String[] {"Version 1.0", "A small browser", "Contact us", "Visit our website",
				"Like us on Facebook", "Follow us on Twitter", "Rate us on the Play Store", copyright}) {
			assertEquals(entry, 1, find(page, entry).size());
		}
		assertTrue(find(page, "Youtube").isEmpty());

		((View) find(page, copyright).get(0).getParent()).performClick();
		assertEquals(copyright, ShadowToast.getTextOfLatestToast());

		// Up goes to the parent that the manifest names.
		assertEquals(MainActivity.class.getName(), about.getSupportParentActivityIntent().getComponent().getClassName());
	}

	private static ArrayList<View> find(View root, String text) {
		ArrayList<View> views = new ArrayList<>();
		root.findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT);
		return views;
	}
}
