/*
 * Passes the ad SDK's close event to Act_Slash.onAdDismissed; the other AdListener callbacks keep
 * their empty defaults.
 */
package com.lorvanix.Holi.Photo.Frame.Dhuleti.Photo.Frame;

import com.google.android.gms.ads.AdListener;

class SlashAdListener extends AdListener {
   final Act_Slash activity;

   SlashAdListener(Act_Slash activity) {
      this.activity = activity;
   }

   @Override
   public void onAdClosed() {
      this.activity.onAdDismissed();
   }
}
