/*
 * Serves script assets to the Titanium runtime as strings cut from one shared byte blob. A static
 * table maps each script path to an offset and length within that blob. readAsset looks up the
 * path and passes the blob and range to filterDataInRange, which calls TiVerify.filterDataInRange
 * by reflection. The returned bytes become a String in the platform default charset. Both static
 * fields are built once when the class loads, and an unknown path yields null.
 */
package com.torvinia.client;

import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.appcelerator.kroll.common.Log;
import org.appcelerator.kroll.util.KrollAssetHelper;

public class AssetCryptImpl implements KrollAssetHelper.AssetCrypt
{
	/**
	 * ISO-8859-1 maps each character from 0 to 255 to exactly one byte, so the string's characters
	 * become bytes one for one.
	 */
	private final static byte[] assetsBytes = Charset.forName("ISO-8859-1").encode(initAssetsBytes()).array();
	private final static Map<String, Range> assets = initAssets();
	
	/**
	 * In listed order each range starts where the previous one ends, for example tabFund.js covers
	 * 0 to 6752 and tabFundList.js adds 6192 to reach 12944, where moment.js starts; every length
	 * is a multiple of 16.
	 */
	private static Map<String, Range> initAssets() {
		Map<String, Range> map = new HashMap<String, Range>();
		map.put("main/funds/tabFund.js", new Range(0, 6752));
		map.put("main/funds/tabFundList.js", new Range(6752, 6192));
		map.put("tools/moment.js", new Range(12944, 12352));
		map.put("tools/wing_db.js", new Range(25296, 736));
		map.put("tty_tools/tty_tools.js", new Range(26032, 1168));
		map.put("main/funds/tabFundDetail.js", new Range(27200, 9680));
		map.put("main/funds/tabFundAll.js", new Range(36880, 1024));
		map.put("tools/wing_ui_base.js", new Range(37904, 3264));
		map.put("tty_tools/tty_xhr.js", new Range(41168, 5024));
		map.put("main/tools/tabIndexDetail.js", new Range(46192, 2752));
		map.put("tools/wing_ui.js", new Range(48944, 26768));
		map.put("main/tools/tabExchange.js", new Range(75712, 5664));
		map.put("main/news/tabNews.js", new Range(81376, 1264));
		map.put("main/tools/tabTools.js", new Range(82640, 2704));
		map.put("tools/consts.js", new Range(85344, 816));
		map.put("main/tabTTY.js", new Range(86160, 3424));
		map.put("main/news/tabNewsList.js", new Range(89584, 2544));
		map.put("tools/wing_xhr.js", new Range(92128, 736));
		map.put("tools/sugar-1.3.8.min.js", new Range(92864, 44672));
		map.put("main/funds/tabFundSearch.js", new Range(137536, 2016));
		map.put("tools/android_common.js", new Range(139552, 5568));
		map.put("main/tools/tabSetupBackground.js", new Range(145120, 928));
		map.put("tools/wing_sys.js", new Range(146048, 2496));
		map.put("tools/tools.js", new Range(148544, 5344));
		map.put("tty_tools/tty_consts.js", new Range(153888, 736));
		map.put("tools/suds.js", new Range(154624, 1792));
		map.put("tools/RSA_tools.js", new Range(156416, 368));
		map.put("app.js", new Range(156784, 2928));
		map.put("main/funds/tabFundDetailHistory.js", new Range(159712, 3840));
		map.put("main/funds/tabFundDetailInfo.js", new Range(163552, 3296));
		map.put("main/funds/tabUD.js", new Range(166848, 3824));
		map.put("tools/w8.js", new Range(170672, 2992));
		map.put("tools/jsdeferred.js", new Range(173664, 6368));
		map.put("tools/RSA.js", new Range(180032, 944));
		map.put("tools/BigInt.js", new Range(180976, 7360));
		map.put("main/tools/tabChinaIndex.js", new Range(188336, 2624));
		map.put("tools/Barrett.js", new Range(190960, 992));
		map.put("main/funds/tabFundDetailManager.js", new Range(191952, 2832));
		map.put("main/news/tabNewsDetail.js", new Range(194784, 4288));
		return Collections.unmodifiableMap(map);
	}
	
	// The app's encrypted script bytes are not part of these sources, so there is nothing here.
	private static String initAssetsBytes() {
		return "";
	}
	
	public String readAsset(String path)
	{
		// Keys must match exactly with no normalisation, so "app.js" is found but "/app.js"
		// returns null.
		Range range = assets.get(path);
		return range == null ? null : new String(filterDataInRange(assetsBytes, range.offset, range.length));
	}
	
	/**
	 * Offset and length count bytes within assetsBytes.
	 */
	private static class Range {
		int offset;
		int length;
		
		public Range(int offset, int length) {
			this.offset = offset;
			this.length = length;
		}	
	}

	// Decodes the asset bytes through TiVerify, looked up by reflection.
	private static byte[] filterDataInRange(byte[] data, int offset, int length)
	{
		// If any reflective step fails, this empty array is returned, which readAsset turns into
		// an empty string rather than null.
		byte[] bytes = new byte[0];
		try {
			// The class and method are looked up again on every call; a missing class or method,
			// or an exception thrown inside the invoked method, lands in the catch below.
			Class<?> c = Class.forName("org.appcelerator.titanium.TiVerify");
			// The lookup matches only the exact parameter list byte[], int, int.
			Method m = c.getMethod("filterDataInRange", new Class<?>[] { data.getClass(), Integer.TYPE, Integer.TYPE });
			bytes = (byte[])m.invoke(c, data, offset, length);
		} catch (Exception e) {
			// The failure is logged and swallowed so the caller still gets a result.
			Log.e("AssetCryptImpl", "Unable to load asset data.", e);
		}
		return bytes;
	}
}
