/*
 * Moves from Act_Slash to the saved-images screen, but only when the activity's canProceed check
 * passes; otherwise the click does nothing.
 */
package com.lorvanix.Holi.Photo.Frame.Dhuleti.Photo.Frame;

import android.content.Intent;
import android.view.View;

class OpenSavedImageListener implements View.OnClickListener {
   final Act_Slash activity;

   OpenSavedImageListener(Act_Slash activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View v) {
      if (this.activity.canProceed()) {
         // CLEAR_TOP together with SINGLE_TOP reuses an instance of the target screen already on
         // the back stack instead of stacking a new one.
         this.activity.startActivity(new Intent(this.activity, Act_Saved_Image.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
         this.activity.finishScreen();
      }
   }
}
