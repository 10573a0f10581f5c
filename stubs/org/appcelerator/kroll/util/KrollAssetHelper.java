/* Stand-in for the Titanium SDK: only the members this app calls. */
package org.appcelerator.kroll.util;

public class KrollAssetHelper
{
	public interface AssetCrypt
	{
		String readAsset(String path);
	}

	private static AssetCrypt assetCrypt;

	public static void setAssetCrypt(AssetCrypt crypt)
	{
		assetCrypt = crypt;
	}

	/** Asks the installed AssetCrypt for an app script by path. */
	public static String readAsset(String path)
	{
		return assetCrypt.readAsset(path);
	}
}
