/*
 * Opens a system file picker for a WebView upload. Both public openFileChooser overloads route to
 * the private two-argument version. That version stores the callback in MainActivity.uploadMessage
 * and starts a chooser for result under MainActivity.FILE_CHOOSER_RESULT_CODE. The progress
 * override only defers to the superclass.
 */
package com.galnonex.apps.browser;

import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class MyWebChromeClient extends WebChromeClient {
	/**
	 * The activity that holds the upload callback and receives the chooser result.
	 */
	MainActivity mainActivity;

	public MyWebChromeClient(MainActivity mainActivity) {
		this.mainActivity = mainActivity;
	}

	/**
	 * Keeps the callback in MainActivity, which hands it the picked file, and opens a chooser.
	 */
	private void openFileChooser(ValueCallback<Uri> uploadMsg,
			String acceptType) {
		mainActivity.uploadMessage = uploadMsg;
		final Intent i = new Intent(Intent.ACTION_GET_CONTENT);
		i.addCategory(Intent.CATEGORY_OPENABLE);
		i.setType("*/*");
		mainActivity.startActivityForResult(Intent.createChooser(i, "File Chooser"),
				MainActivity.FILE_CHOOSER_RESULT_CODE);
	}

	public void openFileChooser(ValueCallback<Uri> uploadMsg) {
		openFileChooser(uploadMsg, "");
	}

	public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType,
			String capture) {
		// acceptType and capture are not passed on, so all overloads open the same chooser.
		openFileChooser(uploadMsg, "");
	}

	@Override
	public void onProgressChanged(WebView view, int newProgress) {
		super.onProgressChanged(view, newProgress);

	}

}
