package com.google.android.gms.ads;

/**
 * Stand-in for the ad request of the ad service, which is not rebuilt here; it carries nothing.
 */
public class AdRequest {

	private AdRequest() {
	}

	public static class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
