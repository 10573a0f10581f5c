/*
 * Asks the package manager for this package's launch intent, as the system would when the app icon
 * is tapped, and builds the launcher activity from it through Robolectric. It prints the launched
 * component, the title and the application class instead of asserting them.
 */
package com.torvinia.client;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start command (see README): does the host's part, launching the app's launcher activity as
 * Android would, and prints what the launched app shows.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchExample
{
	@Test
	public void launch()
	{
		Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.torvinia.client");
		// setup() runs the activity through create, start and resume. The class is fixed here, so
		// the printed component name matches it only if the manifest's launcher activity is this
		// class.
		Activity activity = Robolectric.buildActivity(Torvinia_mobileActivity.class, intent).setup().get();
		System.out.println("Launched " + intent.getComponent().getClassName());
		System.out.println("Title: " + activity.getTitle());
		System.out.println("Application: " + activity.getApplication().getClass().getName());
	}
}
