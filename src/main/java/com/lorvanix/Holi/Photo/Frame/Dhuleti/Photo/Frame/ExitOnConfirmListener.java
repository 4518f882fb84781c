/*
 * Dialog button handler that finishes the Act_Slash activity it was built with, for whichever
 * button it is attached to.
 */
package com.lorvanix.Holi.Photo.Frame.Dhuleti.Photo.Frame;

import android.annotation.SuppressLint;
import android.content.DialogInterface;

 class ExitOnConfirmListener implements DialogInterface.OnClickListener
{
    final Act_Slash mainActivity;
    
    ExitOnConfirmListener(Act_Slash mainActivity)
    {
        this.mainActivity = mainActivity;
    }

    @Override
    @SuppressLint("InlinedApi")
	public void onClick(DialogInterface dialogInterface, int which)
    {
        // An exception from finish() is swallowed, so the click never fails.
        try
        {
            this.mainActivity.finish();
        }
        catch (Exception e)
        {
        }
    }
}
