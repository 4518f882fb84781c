/*
 * Click handler that opens the publisher search held in PhotoFrameApp.marketUrl through an
 * ACTION_VIEW intent.
 */
package com.lorvanix.Holi.Photo.Frame.Dhuleti.Photo.Frame;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

 class MarketLinkListener implements View.OnClickListener
{
    final Act_Slash activity;

    MarketLinkListener(Act_Slash activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
	{
       
        // The market: scheme is resolved by an installed store app.
        Uri uri = Uri.parse(PhotoFrameApp.marketUrl);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        
        try
        {
            this.activity.startActivity(intent);
        }
        catch (ActivityNotFoundException e)
        {
        	// No app handles the market: scheme, so a long toast tells the user instead of
        	// crashing.
        	Toast.makeText(this.activity, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
        }
    }
}
