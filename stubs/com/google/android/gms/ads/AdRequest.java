// Small stand-in for AdRequest of Google Mobile Ads (play-services-ads), written from its callers: only the
// members the app calls; it keeps what was set and sends nothing anywhere.
package com.google.android.gms.ads;

import java.util.ArrayList;

public class AdRequest
{
	final ArrayList<String> testDevices;
	final boolean childDirected;

	AdRequest(Builder builder)
	{
		testDevices = new ArrayList<String>(builder.testDevices);
		childDirected = builder.childDirected;
	}

	public static class Builder
	{
		final ArrayList<String> testDevices = new ArrayList<String>();
		boolean childDirected;

		public Builder addTestDevice(String deviceId)
		{
			testDevices.add(deviceId);
			return this;
		}

		public Builder tagForChildDirectedTreatment(boolean childDirected)
		{
			this.childDirected = childDirected;
			return this;
		}

		public AdRequest build()
		{
			return new AdRequest(this);
		}
	}
}
