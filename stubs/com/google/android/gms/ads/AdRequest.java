// A stand-in for the ad service's AdRequest: there is no ad network here.
package com.google.android.gms.ads;

public final class AdRequest {
	public static final class Builder {
		public Builder addTestDevice(String deviceId) {
			return this;
		}

		public AdRequest build() {
			return new AdRequest();
		}
	}
}
