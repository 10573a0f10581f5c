/*
 * Stand-in for the Titanium SDK: only the members this app calls. The real class checks custom
 * modules' licences with its maker's licence server and decrypts the app's scripts; this one
 * stands in for a server that always refuses, and decodes nothing.
 */
package org.appcelerator.titanium;

import android.app.Activity;

import org.appcelerator.kroll.common.Log;

public class TiVerify
{
	private static final String TAG = "TiVerify";

	/**
	 * Both arguments are ignored; verify uses neither.
	 */
	public TiVerify(Activity activity, TiApplication application)
	{
	}

	public void verify()
	{
		Log.e(TAG, "The licence server refused the custom modules' licences.", null);
	}

	public static byte[] filterDataInRange(byte[] data, int offset, int length)
	{
		throw new UnsupportedOperationException("The app's scripts are not decoded here.");
	}
}
