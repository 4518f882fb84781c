// Small stand-in for MultiTouchListener of the collageviews library (Thuy Trinh), written from its callers:
// one finger moves the touched view, two fingers scale it.
package com.thuytrinh.android.collageviews;

import android.view.MotionEvent;
import android.view.View;

public class MultiTouchListener implements View.OnTouchListener
{
	private float lastX = Float.NaN, lastY;
	private float lastDistance;

	@Override
	public boolean onTouch(View view, MotionEvent event)
	{
		switch (event.getActionMasked())
		{
			case MotionEvent.ACTION_DOWN:
				lastX = event.getRawX();
				lastY = event.getRawY();
				break;
			case MotionEvent.ACTION_POINTER_DOWN:
				lastDistance = distance(view, event);
				break;
			case MotionEvent.ACTION_POINTER_UP:
				lastX = Float.NaN;
				break;
			case MotionEvent.ACTION_MOVE:
				if (event.getPointerCount() > 1)
				{
					float distance = distance(view, event);
					float ratio = distance / lastDistance;
					view.setScaleX(view.getScaleX() * ratio);
					view.setScaleY(view.getScaleY() * ratio);
					lastDistance = distance;
				}
				else
				{
					if (!Float.isNaN(lastX))
					{
						view.setTranslationX(view.getTranslationX() + event.getRawX() - lastX);
						view.setTranslationY(view.getTranslationY() + event.getRawY() - lastY);
					}
					lastX = event.getRawX();
					lastY = event.getRawY();
				}
				break;
		}
		return true;
	}

	// Finger distance on screen: the event's coordinates are in the view's own, scaled, space.
	private static float distance(View view, MotionEvent event)
	{
		float dx = event.getX(0) - event.getX(1);
		float dy = event.getY(0) - event.getY(1);
		return (float) Math.hypot(dx, dy) * view.getScaleX();
	}
}
