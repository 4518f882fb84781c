// Small stand-in for InterstitialAd of Google Mobile Ads (play-services-ads), written from its callers: only
// the members the app calls. There is no ad service here, so no ad is ever loaded and show() does nothing.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd
{
	public InterstitialAd(Context context)
	{
	}

	public void setAdUnitId(String adUnitId)
	{
	}

	public void setAdListener(AdListener adListener)
	{
	}

	public void loadAd(AdRequest request)
	{
	}

	public boolean isLoaded()
	{
		return false;
	}

	public void show()
	{
	}
}
