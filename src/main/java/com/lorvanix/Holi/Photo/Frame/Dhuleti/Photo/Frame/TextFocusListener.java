package com.lorvanix.Holi.Photo.Frame.Dhuleti.Photo.Frame;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

/** Shows the keyboard while the text field has focus and hides it when the focus leaves. */
class TextFocusListener implements View.OnFocusChangeListener {
   final Act_Photo_Frame activity;

   TextFocusListener(Act_Photo_Frame activity) {
      this.activity = activity;
   }

   @Override
   public void onFocusChange(View v, boolean hasFocus) {
      if (hasFocus) {
         this.activity.inputMethodManager.showSoftInput(v, InputMethodManager.SHOW_IMPLICIT);
      } else {
         this.activity.inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
      }
   }
}
