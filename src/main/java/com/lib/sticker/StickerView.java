/*
 * Draws a list of drawables and lets one finger drag the topmost sticker under it. Each Sticker's
 * RectF holds its position. place centres a new sticker once the view has a size, onDraw copies
 * each rectangle into its drawable, and onTouchEvent moves the rectangle picked on ACTION_DOWN.
 */
package com.lib.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

/** The editor's canvas: draws the added stickers and lets a finger drag the one under it. */
public class StickerView extends View
{
	/**
	 * List order is draw order, so later stickers paint over earlier ones. Hit-testing walks the
	 * list backwards to pick the topmost.
	 */
	private final ArrayList<Sticker> stickers = new ArrayList<Sticker>();
	private Sticker dragged;
	private float lastX, lastY;

	public StickerView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	public void addSticker(Context context, Drawable drawable)
	{
		Sticker sticker = new Sticker(drawable);
		stickers.add(sticker);
		if (getWidth() > 0 && getHeight() > 0)
		{
			place(sticker);
		}
		invalidate();
	}

	// Centres the sticker at its intrinsic size, scaled down to fit when it is larger than the view.
	private void place(Sticker sticker)
	{
		float w = sticker.drawable.getIntrinsicWidth();
		float h = sticker.drawable.getIntrinsicHeight();
		// For example, an 800x400 sticker in a 400x400 view gets scale 0.5, becomes 400x200 and
		// sits at top 100.
		float scale = Math.min(1f, Math.min(getWidth() / w, getHeight() / h));
		w *= scale;
		h *= scale;
		float left = (getWidth() - w) / 2;
		float top = (getHeight() - h) / 2;
		sticker.bounds.set(left, top, left + w, top + h);
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh)
	{
		super.onSizeChanged(w, h, oldw, oldh);
		// Stickers added before the view had a size are still empty rectangles.
		for (Sticker sticker : stickers)
		{
			if (sticker.bounds.isEmpty())
			{
				place(sticker);
			}
		}
	}

	@Override
	protected void onDraw(Canvas canvas)
	{
		super.onDraw(canvas);
		for (Sticker sticker : stickers)
		{
			// Drawable bounds are integers, so the float rectangle is rounded again each frame.
			sticker.drawable.setBounds(Math.round(sticker.bounds.left), Math.round(sticker.bounds.top),
					Math.round(sticker.bounds.right), Math.round(sticker.bounds.bottom));
			sticker.drawable.draw(canvas);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		float x = event.getX();
		float y = event.getY();
		switch (event.getActionMasked())
		{
			case MotionEvent.ACTION_DOWN:
				dragged = null;
				for (int i = stickers.size() - 1; i >= 0 && dragged == null; i--)
				{
					if (stickers.get(i).bounds.contains(x, y))
					{
						dragged = stickers.get(i);
					}
				}
				lastX = x;
				lastY = y;
				// Returning false on a miss lets the rest of the gesture go elsewhere. Returning
				// true keeps the MOVE and UP events coming here.
				return dragged != null;
			case MotionEvent.ACTION_MOVE:
				if (dragged != null)
				{
					// Moves by the distance since the previous event.
					dragged.bounds.offset(x - lastX, y - lastY);
					lastX = x;
					lastY = y;
					invalidate();
				}
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				dragged = null;
				break;
		}
		return true;
	}

	private static class Sticker
	{
		final Drawable drawable;
		/**
		 * Starts empty, which onSizeChanged reads as not yet placed.
		 */
		final RectF bounds = new RectF();

		Sticker(Drawable drawable)
		{
			this.drawable = drawable;
		}
	}
}
