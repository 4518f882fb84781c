/*
 * Entry screen that records the display size in PhotoFrameApp, starts the interstitial load and
 * wires its buttons to listeners that receive this activity. It also provides a storage-permission
 * check, a fullscreen help dialog and an exit confirmation on back.
 */
package com.lorvanix.Holi.Photo.Frame.Dhuleti.Photo.Frame;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.DisplayMetrics;

/** The home screen the app starts on. */
public class Act_Slash extends InterstitialScreen
{

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_slash);
		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		// Pixel sizes of the default display, kept in static fields.
		PhotoFrameApp.screenWidth = metrics.widthPixels;
		PhotoFrameApp.screenHeight = metrics.heightPixels;

		loadInterstitial(new SlashAdListener(this));

		findViewById(R.id.btnStart).setOnClickListener(new OpenSelectFrameFromSlashListener(this));
		findViewById(R.id.btnMyCreations).setOnClickListener(new OpenSavedImageListener(this));
		findViewById(R.id.btnRate).setOnClickListener(new RateAppListener(this));
		findViewById(R.id.btnMoreApps).setOnClickListener(new MarketLinkListener(this));
		findViewById(R.id.imgHelp).setOnClickListener(new SlashHelpClickListener(this));
	}

	/**
	 * Returns true only when both storage permissions are already granted. Otherwise it requests
	 * both with request code 1 and returns false at once, so the caller must not go ahead on this
	 * call.
	 */
	boolean canProceed()
	{
		String[] permissions = { Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE };
		if (checkSelfPermission(permissions[0]) == PackageManager.PERMISSION_GRANTED
				&& checkSelfPermission(permissions[1]) == PackageManager.PERMISSION_GRANTED)
		{
			return true;
		}
		requestPermissions(permissions, 1);
		return false;
	}

	void showHelpDialog()
	{
		// Uses a fullscreen theme without a title bar. SlashDialogDismissListener is handed the
		// dialog itself along with this activity.
		Dialog dialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		dialog.setContentView(R.layout.item_6);
		dialog.findViewById(R.id.imgCancel).setOnClickListener(new SlashDialogDismissListener(this, dialog));
		dialog.show();
	}

	@Override
	public void onBackPressed()
	{
		// super is never called, so back does not close the screen directly; only the listener on
		// Yes acts.
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage("Do you want to exit?");
		builder.setPositiveButton("Yes", new ExitOnConfirmListener(this));
		builder.setNegativeButton("No", new DialogCancelListener(this));
		builder.create().show();
	}
}
