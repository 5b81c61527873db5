/*
 * Starts the app the way the launcher does under Robolectric and renders its window to a PNG.
 * MainActivityTest reuses start(), so its checks see the same activity that a launch would open.
 * NATIVE graphics mode makes drawing produce real pixels.
 */
package com.example.androidhive;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as Android's launcher does, under Robolectric, and draws its window into
 * target/screen.png: {@code mvn -q test -Dtest=Launch}. Its name keeps it out of a plain mvn test.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {
	/** Starts and shows the activity that the package's launch intent names. */
	static Activity start() throws ClassNotFoundException {
		Context context = RuntimeEnvironment.getApplication();
		// This returns null when the manifest names no launcher activity, and the next line would
		// then throw.
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		// setup() runs create, start, postCreate, resume and visible, so the window is attached
		// and shown before the activity is returned.
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	@Test
	public void drawScreen() throws Exception {
		View window = start().getWindow().getDecorView();
		// The decor view has a nonzero size only because setup made the window visible.
		Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
		window.draw(new Canvas(bitmap));
		File screen = new File("target/screen.png");
		try (FileOutputStream out = new FileOutputStream(screen)) {
			// PNG is lossless, so the quality value of 100 has no effect.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println(screen.getAbsolutePath());
	}
}
