/*
 * Dialog button handler that cancels its dialog for any button, which also fires the dialog's
 * cancel listener if one is set.
 */
package com.lorvanix.Holi.Photo.Frame.Dhuleti.Photo.Frame;

import android.content.DialogInterface;

 class DialogCancelListener implements DialogInterface.OnClickListener
{
    final Act_Slash activity;

    DialogCancelListener(Act_Slash activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which)
    {
        dialogInterface.cancel();
    }
}
