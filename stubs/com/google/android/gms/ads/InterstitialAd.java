// Small stand-in for InterstitialAd of Google Mobile Ads (play-services-ads), written from its callers: only
// the members the app calls. There is no ad service here, so no ad is ever loaded and show() does nothing.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd
{
	final Context context;
	String adUnitId;
	AdListener adListener;

	public InterstitialAd(Context context)
	{
		this.context = context;
	}

	public void setAdUnitId(String adUnitId)
	{
		this.adUnitId = adUnitId;
	}

	public void setAdListener(AdListener adListener)
	{
		this.adListener = adListener;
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
