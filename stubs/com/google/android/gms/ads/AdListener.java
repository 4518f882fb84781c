// Small stand-in for AdListener of Google Mobile Ads (play-services-ads), written from its callers: only the
// member the app overrides.
package com.google.android.gms.ads;

public abstract class AdListener
{
	public void onAdClosed()
	{
	}
}
