/*
 * Copies the text field into the preview TextView on every change; only onTextChanged does work,
 * and the before and after callbacks are empty.
 */
package com.lorvanix.Holi.Photo.Frame.Dhuleti.Photo.Frame;

import android.text.Editable;
import android.text.TextWatcher;

/** Shows what is typed in the text dialog's preview. */
class TextChangeListener implements TextWatcher {
   final Act_Photo_Frame activity;

   TextChangeListener(Act_Photo_Frame activity) {
      this.activity = activity;
   }

   @Override
   public void beforeTextChanged(CharSequence s, int start, int count, int after) {
   }

   @Override
   public void onTextChanged(CharSequence s, int start, int before, int count) {
      // s holds the whole current text, not just the changed span, so this replaces the preview
      // text in full.
      this.activity.previewText.setText(s);
   }

   @Override
   public void afterTextChanged(Editable s) {
   }
}
