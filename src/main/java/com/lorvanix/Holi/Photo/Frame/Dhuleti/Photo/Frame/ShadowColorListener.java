package com.lorvanix.Holi.Photo.Frame.Dhuleti.Photo.Frame;

class ShadowColorListener implements yuku.ambilwarna.i
{
	final ColorPickerClickListener host;
	
	ShadowColorListener(ColorPickerClickListener host)
	{
		this.host = host;
	}
	
	@Override
	public void a(yuku.ambilwarna.a dialog)
	{
		;
	}
	
	@Override
	public void a(yuku.ambilwarna.a dialog, int color)
	{
		// Radius is 0.01 rather than 0 because radius 0 removes the shadow. The offset is 3 px
		// left and 3 px down.
		host.activity.previewText.setShadowLayer(0.01f, -3, 3, color);
	}
}
