/*
 * Color picker callback that applies the chosen color as the preview text's shadow; cancelling
 * changes nothing.
 */
package com.lorvanix.Holi.Photo.Frame.Dhuleti.Photo.Frame;

import yuku.ambilwarna.AmbilWarnaDialog;

class ShadowColorListener implements AmbilWarnaDialog.OnAmbilWarnaListener
{
	final ColorPickerClickListener host;
	
	ShadowColorListener(ColorPickerClickListener host)
	{
		this.host = host;
	}
	
	@Override
	public void onCancel(AmbilWarnaDialog dialog)
	{
	}
	
	@Override
	public void onOk(AmbilWarnaDialog dialog, int color)
	{
		// Radius 0.01 keeps the shadow sharp, offset 3 pixels left and 3 down.
		host.activity.previewText.setShadowLayer(0.01f, -3, 3, color);
	}
}
