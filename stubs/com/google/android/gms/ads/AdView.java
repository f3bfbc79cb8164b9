// A stand-in for the ad service's AdView: there is no ad network here, so it shows nothing
// and takes no room, and loadAd tells the listener that an ad loaded once an ad unit id is set.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
	private String adUnitId;
	private AdListener adListener;

	public AdView(Context context) {
		super(context);
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void setAdSize(AdSize adSize) {
	}

	public void setAdListener(AdListener adListener) {
		this.adListener = adListener;
	}

	public void loadAd(AdRequest adRequest) {
		if (adUnitId != null && adListener != null) {
			adListener.onAdLoaded();
		}
	}

	public void destroy() {
		adListener = null;
	}
}
