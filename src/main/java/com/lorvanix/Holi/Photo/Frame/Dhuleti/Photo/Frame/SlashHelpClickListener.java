package com.lorvanix.Holi.Photo.Frame.Dhuleti.Photo.Frame;

import android.view.View;

/** Click handler of the home screen's help image. */
class SlashHelpClickListener implements View.OnClickListener {
   final Act_Slash activity;

   SlashHelpClickListener(Act_Slash activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View v) {
      this.activity.showHelpDialog();
   }
}
