/*
 * Saves a bitmap as a PNG on a worker thread, then shows the share screen and an interstitial ad.
 * onPreExecute shows a progress dialog, doInBackground crops the transparent border and writes the
 * file, and onPostExecute dismisses the dialog, reports the result and on success starts
 * Act_Share.
 */
package com.lorvanix.Holi.Photo.Frame.Dhuleti.Photo.Frame;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.AsyncTask;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Calendar;

public class SaveBitmapTask extends AsyncTask<Void, Void, Void>
{
	private Context context;
	private Bitmap bitmap;
	private ProgressDialog progressDialog;
	private int width;
	private int height;
	private boolean saved;
	private InterstitialAd interstitialAd;

	// Crops the bitmap to the bounds of its non-transparent pixels.
	private Bitmap cropTransparent(Bitmap bitmap)
	{
		int firstX = 0, firstY = 0;
		int lastX = 0, lastY = 0;

		// Min bounds start at the size and max bounds at 0, so the first kept pixel sets all four.
		firstX = bitmap.getWidth();
		firstY = bitmap.getHeight();

		for (int x = 0; x < bitmap.getWidth(); x++)
		{
			for (int y = 0; y < bitmap.getHeight(); y++)
			{
				// Color.TRANSPARENT is 0, so only pixels whose full ARGB value is 0 are cropped; a
				// pixel with zero alpha but some color is kept.
				if (bitmap.getPixel(x, y) != Color.TRANSPARENT)
				{
					if(firstY > y) firstY = y;
					lastY = (lastY < y)? y : lastY;
					if(firstX > x) firstX = x;
					if(lastX < x) lastX = x;
				}
			}
		}
		
		// A fully transparent image, or content only one pixel wide or tall, leaves the bitmap
		// uncropped.
		if(lastX - firstX > 0 && lastY - firstY > 0)
		{
			// Example: kept pixels spanning x 10..50 and y 20..80 give a crop at (10, 20) of size
			// 41 × 61.
			bitmap = Bitmap.createBitmap(bitmap, firstX, firstY, lastX - firstX + 1, lastY - firstY + 1);
		}
		
		return bitmap;
	}	
	
	public SaveBitmapTask(Context context, final Bitmap bitmap)
	{
		this.context = context;
		this.width = bitmap.getWidth();
		this.height = bitmap.getHeight();

		interstitialAd = new InterstitialAd(this.context);
		interstitialAd.setAdUnitId(this.context.getString(R.string.int_unit_id));

		interstitialAd.setAdListener(new InterstitialCloseListener(this));

		loadAd();

		this.bitmap = bitmap;
		
		progressDialog = new ProgressDialog(context);
		progressDialog.setCancelable(false);
		progressDialog.setMessage(this.context.getString(R.string.saveMsg));
	}
	
	private void showInterstitial()
	{
		if (interstitialAd != null && interstitialAd.isLoaded())
		{
			interstitialAd.show();
		}
		else
		{			
			loadAd();
		}
	}

	final void loadAd()
	{
		// Skips the request while an ad is already loaded, so a ready ad is kept.
		if (!interstitialAd.isLoaded())
		{
			AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true)
					.build();
			interstitialAd.loadAd(adRequest);
		}
	}	
	
	protected Void saveInBackground(Void... args)
	{	
		// A zero-size bitmap returns early with saved still false, so the user sees "Saving
		// Failed".
		if(width == 0 || height == 0) return null;
		
		bitmap = cropTransparent(bitmap);
		
		// The name is the app_name string, an underscore and the current epoch milliseconds, so
		// saves a millisecond apart get distinct files.
		PhotoFrameApp.savedFileName = context.getString(R.string.app_name) + "_" + Calendar.getInstance().getTimeInMillis();
		
		saved = BitmapSaver.saveBitmap(bitmap, width, height, PhotoFrameApp.savedFileName);
		
		return null;
	}
	
	protected void onSaved(Void args)
	{
		if(progressDialog != null)
		{
			progressDialog.dismiss();
		}
		
		if(saved)
		{
			PhotoFrameApp.saveStatus = 0;

			Toast.makeText(context, "Saving Success", Toast.LENGTH_SHORT).show();
			
			Intent shareIntent = new Intent(context, Act_Share.class);
			context.startActivity(shareIntent);
			
			showInterstitial();
		}
		else
		{
			Toast.makeText(context, "Saving Failed", Toast.LENGTH_SHORT).show();
		}
		
		super.onPostExecute(args);
	}

	@Override
	protected Void doInBackground(Void... params)
	{
		// Runs on the worker thread; onPostExecute then passes control to onSaved on the main
		// thread.
		return saveInBackground(params);
	}
	
	@Override
	protected void onPostExecute(Void args)
	{
		onSaved(args);
	}
	
	@Override
	protected void onPreExecute()
	{
		if(progressDialog != null)
		{
			progressDialog.show();
		}
		
		super.onPreExecute();
	}
}
