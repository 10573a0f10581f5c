/* Stand-in for the Titanium SDK: only the members this app calls. */
package org.appcelerator.kroll.common;

public class Log
{
	public static void e(String tag, String message, Throwable throwable)
	{
		android.util.Log.e(tag, message, throwable);
	}
}
