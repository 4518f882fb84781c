// Small stand-in for AdRequest of Google Mobile Ads (play-services-ads), written from its callers: only the
// members the app calls; there is no ad service here, so a request carries nothing and is sent nowhere.
package com.google.android.gms.ads;

public class AdRequest
{
	public static class Builder
	{
		public Builder addTestDevice(String deviceId)
		{
			return this;
		}

		public Builder tagForChildDirectedTreatment(boolean childDirected)
		{
			return this;
		}

		public AdRequest build()
		{
			return new AdRequest();
		}
	}
}
