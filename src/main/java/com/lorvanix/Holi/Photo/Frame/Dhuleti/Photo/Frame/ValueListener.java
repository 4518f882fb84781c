/*
 * Callback for an integer value change.
 */
package com.lorvanix.Holi.Photo.Frame.Dhuleti.Photo.Frame;

public interface ValueListener
{
	void onValueChanged(int value);
}
