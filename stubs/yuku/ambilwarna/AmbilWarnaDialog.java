// Small stand-in for AmbilWarnaDialog of the AmbilWarna colour picker library (yukuku), written from its
// callers: a dialog with red, green, blue (and alpha) bars and a swatch; OK hands the colour to onOk.
package yuku.ambilwarna;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;

public class AmbilWarnaDialog
{
	public interface OnAmbilWarnaListener
	{
		void onCancel(AmbilWarnaDialog dialog);

		void onOk(AmbilWarnaDialog dialog, int color);
	}

	// Bit positions of red, green, blue and alpha, in the order of the bars.
	private static final int[] SHIFTS = { 16, 8, 0, 24 };

	private final OnAmbilWarnaListener listener;
	private final AlertDialog dialog;
	private final View swatch;
	private final SeekBar[] bars;
	private int color;

	public AmbilWarnaDialog(Context context, int color, boolean supportsAlpha, OnAmbilWarnaListener listener)
	{
		this.listener = listener;
		this.color = color;
		Listener barListener = new Listener();

		LinearLayout layout = new LinearLayout(context);
		layout.setOrientation(LinearLayout.VERTICAL);
		swatch = new View(context);
		swatch.setBackgroundColor(color);
		layout.addView(swatch, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 120));
		bars = new SeekBar[supportsAlpha ? 4 : 3];
		for (int i = 0; i < bars.length; i++)
		{
			bars[i] = new SeekBar(context);
			bars[i].setMax(255);
			bars[i].setProgress((color >>> SHIFTS[i]) & 0xff);
			bars[i].setOnSeekBarChangeListener(barListener);
			layout.addView(bars[i]);
		}

		dialog = new AlertDialog.Builder(context)
				.setView(layout)
				.setPositiveButton(android.R.string.ok, barListener)
				.setNegativeButton(android.R.string.cancel, barListener)
				.setOnCancelListener(barListener)
				.create();
	}

	public void show()
	{
		dialog.show();
	}

	private class Listener implements SeekBar.OnSeekBarChangeListener, DialogInterface.OnClickListener,
			DialogInterface.OnCancelListener
	{
		@Override
		public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
		{
			// Without an alpha bar the colour keeps the alpha it came with.
			int picked = bars.length == 4 ? 0 : color & 0xff000000;
			for (int i = 0; i < bars.length; i++)
			{
				picked |= bars[i].getProgress() << SHIFTS[i];
			}
			color = picked;
			swatch.setBackgroundColor(color);
		}

		@Override
		public void onStartTrackingTouch(SeekBar seekBar)
		{
		}

		@Override
		public void onStopTrackingTouch(SeekBar seekBar)
		{
		}

		@Override
		public void onClick(DialogInterface d, int which)
		{
			if (which == DialogInterface.BUTTON_POSITIVE)
			{
				listener.onOk(AmbilWarnaDialog.this, color);
			}
			else
			{
				listener.onCancel(AmbilWarnaDialog.this);
			}
		}

		@Override
		public void onCancel(DialogInterface d)
		{
			listener.onCancel(AmbilWarnaDialog.this);
		}
	}
}
