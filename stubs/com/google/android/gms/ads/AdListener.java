// A stand-in for the ad service's AdListener: there is no ad network here.
package com.google.android.gms.ads;

public abstract class AdListener {
	public void onAdLoaded() {
	}
}
