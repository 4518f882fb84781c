/*
 * Passes the ad SDK's close event to Act_Select_Frame.onAdDismissed; the other AdListener
 * callbacks keep their empty defaults.
 */
package com.lorvanix.Holi.Photo.Frame.Dhuleti.Photo.Frame;

import com.google.android.gms.ads.AdListener;

class SelectFrameAdListener extends AdListener {
   final Act_Select_Frame activity;

   SelectFrameAdListener(Act_Select_Frame activity) {
      this.activity = activity;
   }

   @Override
   public void onAdClosed() {
      this.activity.onAdDismissed();
   }
}
