package com.galnonex.apps.browser;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.galnonex.apps.utils.ErrorPage;

class MyWebViewClient extends WebViewClient {
	/**
	 * False from onPageStarted until onPageFinished.
	 */
	private boolean loadingFinished = true;
	private String AFF_URLCODE_REGULAR = "?affid=AFFILIATE_ID";
	private String AFF_URLCODE_SEARCH = "&affid=AFFILIATE_ID";
	private String URL_AFF_REG = "http://www.shaadi.com/registration/user/welcome-reg-page.php?ptnr=PARTNER_ID";

	MainActivity mainActivity;

	public MyWebViewClient(MainActivity mainActivity) {
		this.mainActivity = mainActivity;
	}

	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon)

	{
		super.onPageStarted(view, url, favicon);
		loadingFinished = false;
		// Resets and shows the bar on every page start, redirects included.
		mainActivity.getProgressBar().setProgress(0);
		mainActivity.getProgressBar().setVisibility(ProgressBar.VISIBLE);

	}

	@Override
	public void onPageFinished(WebView view, String url) {
		loadingFinished = true;
		mainActivity.getProgressBar().setProgress(100);

		// hide the progress bar
		mainActivity.getProgressBar().setVisibility(ProgressBar.GONE);

		super.onPageFinished(view, url);
	}

	/**
	 * Uses substring matches on the whole URL, and a null url throws. For the first host, "&affid"
	 * is appended when the URL contains "search" or a query, otherwise "?affid", e.g. "x/item"
	 * becomes "x/item?affid=AFFILIATE_ID". For the second host, URLs containing "register" are
	 * replaced by the fixed URL, and others get "ptnr=PARTNER_ID" after "&" when they have a query,
	 * else after "?". All other URLs are returned unchanged.
	 */
	private String myModifyUrl(String url) {
		String retUrl = url;
		if (url.contains("flipkart.com")) {
			// for the URL of flipkart.com irrespective of Products whether
			// mobile or Laptop or any other products
			if (url.contains("search") || url.contains("?")) {
				retUrl = url + AFF_URLCODE_SEARCH;
			} else {
				retUrl = url + AFF_URLCODE_REGULAR;
			}

		} else if (url.contains("shaadi.com")) {
			if(url.contains("register"))
			{
				retUrl = URL_AFF_REG;
			}
			else
			{
				retUrl = url + (url.contains("?") ? "&" : "?") + "ptnr=PARTNER_ID";
				}
			
		}
		return retUrl;

	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		
		String modifiedURL = myModifyUrl(url);
		
		// Only the rewritten URL picks the branch, and the scheme test ignores case. Schemes other
		// than http, https and file, such as mailto:, go to another app; if none handles them, the
		// page stays as it is.
		if (modifiedURL != null && !(modifiedURL.toLowerCase().startsWith("http://"))
				&& !(modifiedURL.toLowerCase().startsWith("file://"))
				&& !modifiedURL.toLowerCase().startsWith("https://")) {
			try {
				view.getContext().startActivity(
						new Intent(Intent.ACTION_VIEW, Uri
								.parse(modifiedURL)));
			} catch (ActivityNotFoundException e) {
				// No installed app takes this scheme.
			}
		} else {
			// Loads the rewritten url.
			view.loadUrl(modifiedURL);
		}

		// Returning true keeps the WebView from loading the URL itself.
		return true;
	}

	/**
	 * Shows ErrorPage's page in the view; its relative css and js paths resolve against the assets.
	 */
	@Override
	public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
		view.loadDataWithBaseURL("file:///android_asset/", ErrorPage.getHtml(errorCode, description, failingUrl),
				"text/html", "UTF-8", null);
	}

	private void showErrorPage(int errorCode, String description,
			String failingUrl, String sErrorDetail) {
		String summary = "<!DOCTYPE html>"
				+ "<html>"
				+ "<head></head>"
				+ "<body>"
				+ "<h1>"
				+ sErrorDetail
				+ "</h1><p> "
				+ "<img src='img/error.png' align='center' /> "
				+ "<br /><br />"
				+ errorCode
				+ " : "
				+ description
				+ "<br />"
				+ "URL:<br /><a href='"
				+ failingUrl
				+ "'>"
				+ failingUrl
				+ "</a>"
				+ "</p>" + "</body>" + "</html>";

	}
}
