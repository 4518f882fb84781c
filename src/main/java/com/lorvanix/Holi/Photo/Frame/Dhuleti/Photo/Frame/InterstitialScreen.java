/*
 * Base screen that loads one interstitial and uses it to gate finishing. finishScreen shows a
 * loaded ad instead of finishing, and onAdDismissed finishes afterwards. loadInterstitial must run
 * before finishScreen, which reads the ad field.
 */
package com.lorvanix.Holi.Photo.Frame.Dhuleti.Photo.Frame;

import android.app.Activity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/** A screen that shows its interstitial, when one is loaded, as it finishes. */
public class InterstitialScreen extends Activity
{
	InterstitialAd interstitialAd;

	final void loadInterstitial(AdListener listener)
	{
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.int_unit_id));
		interstitialAd.setAdListener(listener);
		interstitialAd.loadAd(new AdRequest.Builder().build());
	}

	void finishScreen()
	{
		if (interstitialAd.isLoaded())
		{
			interstitialAd.show();
		}
		else
		{
			finish();
		}
	}

	void onAdDismissed()
	{
		finish();
	}
}
