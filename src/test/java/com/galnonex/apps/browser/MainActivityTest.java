package com.galnonex.apps.browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.galnonex.apps.utils.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	private final MainActivity activity = Robolectric.setupActivity(MainActivity.class);
	private final WebView webView = activity.findViewById(R.id.webView);
	private final ShadowWebView shadowWebView = shadowOf(webView);
	private final WebViewClient client = shadowWebView.getWebViewClient();

	@Test
	public void opensTheStartPageAndShowsProgressWhileAPageLoads() {
		assertEquals("https://www.flipkart.com/", shadowWebView.getLastLoadedUrl());
		activity.getProgressBar().setProgress(50);
		client.onPageStarted(webView, "https://example.org/", null);
		assertEquals(0, activity.getProgressBar().getProgress());
		assertEquals(View.VISIBLE, activity.getProgressBar().getVisibility());
		client.onPageFinished(webView, "https://example.org/");
		assertEquals(View.GONE, activity.getProgressBar().getVisibility());
	}

	@Test
	public void linksLoadTaggedAndOtherSchemesGoToAnotherApp() {
		String[][] links = {
				{"https://www.flipkart.com/item", "https://www.flipkart.com/item?affid=AFFILIATE_ID"},
				{"http://www.flipkart.com/search?q=tv", "http://www.flipkart.com/search?q=tv&affid=AFFILIATE_ID"},
				{"https://www.shaadi.com/profile", "https://www.shaadi.com/profile?ptnr=PARTNER_ID"},
				{"https://www.shaadi.com/register",
						"http://www.shaadi.com/registration/user/welcome-reg-page.php?ptnr=PARTNER_ID"},
				{"HTTPS://example.org/page", "HTTPS://example.org/page"}};
		for (String[] link : links) {
			assertTrue(client.shouldOverrideUrlLoading(webView, link[0]));
			assertEquals(link[1], shadowWebView.getLastLoadedUrl());
		}
		assertTrue(client.shouldOverrideUrlLoading(webView, "mailto:shop@example.org"));
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("mailto:shop@example.org", intent.getDataString());
		assertEquals("HTTPS://example.org/page", shadowWebView.getLastLoadedUrl());
		shadowOf(activity.getApplication()).checkActivities(true);
		assertTrue(client.shouldOverrideUrlLoading(webView, "market://details?id=none"));
	}

	@Test
	public void failedLoadShowsTheErrorPage() {
		client.onReceivedError(webView, -2, "<b>host</b> not found", "https://down.example.org/");
		ShadowWebView.LoadDataWithBaseURL page = shadowWebView.getLastLoadDataWithBaseURL();
		assertEquals("file:///android_asset/", page.baseUrl);
		assertTrue(page.data.contains("Error Code : -2"));
		assertTrue(page.data.contains("&lt;b&gt;host&lt;/b&gt; not found"));
		assertTrue(page.data.contains("https://down.example.org/"));
	}

	@Test
	public void fileChooserHandsThePickedFileOrNullToThePage() {
		MyWebChromeClient chromeClient = (MyWebChromeClient) shadowWebView.getWebChromeClient();
		List<Uri> received = new ArrayList<>();
		chromeClient.openFileChooser(received::add);
		Intent chooser = shadowOf(activity).getNextStartedActivityForResult().intent;
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals("*/*", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getType());
		Uri file = Uri.parse("content://files/1");
		shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(file));

		chromeClient.openFileChooser(received::add, "", "");
		chooser = shadowOf(activity).getNextStartedActivityForResult().intent;
		shadowOf(activity).receiveResult(chooser, Activity.RESULT_CANCELED, null);
		assertEquals(Arrays.asList(file, null), received);
	}

	@Test
	public void settingsGiveTheValueOrNullForAnAbsentKey() {
		assertEquals("com.galnonex.apps.browser", Utils.getInstance().getStringProperty("appId", activity));
		assertNull(Utils.getInstance().getStringProperty("aboutYoutube", activity));
	}
}
