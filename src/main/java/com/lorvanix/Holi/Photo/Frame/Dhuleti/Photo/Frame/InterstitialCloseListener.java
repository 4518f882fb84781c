/*
 * When the interstitial ad closes, asks the owning SaveBitmapTask to load another, so one can be
 * ready next time.
 */
package com.lorvanix.Holi.Photo.Frame.Dhuleti.Photo.Frame;

import com.google.android.gms.ads.AdListener;

class InterstitialCloseListener extends AdListener
{
	final SaveBitmapTask saveTask;
	
	InterstitialCloseListener(SaveBitmapTask saveTask)
	{
		this.saveTask = saveTask;
	}
	
	@Override
	public void onAdClosed()
	{
		saveTask.loadAd();
	}
}
