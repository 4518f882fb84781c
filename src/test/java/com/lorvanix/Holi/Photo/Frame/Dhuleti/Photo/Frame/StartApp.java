/*
 * Starts the app's launcher activity under Robolectric with native graphics and writes a PNG of
 * its window for viewing. It asserts nothing, so it passes unless something throws. The activity
 * class comes from the package manager's launch intent, so it follows whatever the manifest marks
 * as the launcher.
 */
package com.lorvanix.Holi.Photo.Frame.Dhuleti.Photo.Frame;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** Starts the app's launcher screen and writes what it shows to target/start-screen.png (run: mvn -q test -Dtest=StartApp). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
	@Test
	public void start() throws Exception {
		// 360x640 dp at xhdpi, where 1 dp is 2 px, gives a 720x1280 px screen for the capture.
		RuntimeEnvironment.setQualifiers("w360dp-h640dp-xhdpi");
		Context app = RuntimeEnvironment.getApplication();
		Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// asSubclass throws ClassCastException if the launcher class is not an Activity.
		Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
		// Drains posted work so the layout is settled before drawing.
		shadowOf(Looper.getMainLooper()).idle();
		View decor = activity.getWindow().getDecorView();
		// Drawing the decor view captures the whole window, not only the content layout.
		Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
		decor.draw(new Canvas(bitmap));
		// The relative path resolves against the working directory, and the absolute path is
		// printed at the end.
		File out = new File("target", "start-screen.png").getAbsoluteFile();
		out.getParentFile().mkdirs();
		try (FileOutputStream stream = new FileOutputStream(out)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
		}
		System.out.println(out);
	}
}
