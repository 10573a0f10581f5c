/*
 * Checks what the app does at launch and start-up, run under Robolectric against the stubbed
 * Titanium SDK. It covers the built activity's title and application class, the message left by
 * the refused module check, the properties, runtime and app info recorded at start-up, and how the
 * installed script lookup answers.
 */
package com.torvinia.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.TiProperties;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * Launch, start-up and script lookup, through the application and activity that Robolectric
 * builds from the manifest.
 */
@RunWith(RobolectricTestRunner.class)
public class Torvinia_mobileApplicationTest
{
	/**
	 * Returns the message of the earliest entry under the tag, or null when nothing was logged
	 * with it. Robolectric resets ShadowLog between tests.
	 */
	private static String firstLog(String tag)
	{
		List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(tag);
		return logs.isEmpty() ? null : logs.get(0).msg;
	}

	@Test
	public void launchOpensTheAppAndRunsTheRefusedModuleCheck()
	{
		// The stubbed root activity calls verifyCustomModules on the application during onCreate.
		// In the shown code, only TiVerify.verify logs the message expected below.
		Torvinia_mobileActivity activity = Robolectric.buildActivity(Torvinia_mobileActivity.class).setup().get();
		assertEquals("torvinia_mobile", activity.getTitle().toString());
		assertTrue(activity.getApplication() instanceof Torvinia_mobileApplication);
		assertEquals("The licence server refused the custom modules' licences.", firstLog("TiVerify"));
	}

	@Test
	public void startUpWritesPropertiesRuntimeAndAppInfo()
	{
		TiApplication app = (TiApplication) RuntimeEnvironment.getApplication();
		// Both property stores must hold the same four values. A key that start-up never wrote
		// gives the default, null or false, so the assertion fails rather than throwing.
		for (TiProperties properties : new TiProperties[] { app.getSystemProperties(), app.getAppProperties() }) {
			assertEquals("v8", properties.getString("ti.android.runtime", null));
			assertTrue(properties.getBool("ti.android.bug2373.finishfalseroot", false));
			assertEquals("development", properties.getString("ti.deploytype", null));
			assertTrue(properties.getBool("ti.android.compilejs", false));
		}
		assertTrue(KrollRuntime.getInstance() instanceof V8Runtime);
		// getAppInfo returns only what postAppInfo handed over, so these checks also need start-up
		// to have called it.
		assertEquals("com.torvinia.client", app.getAppInfo().getId());
		assertEquals("torvinia_mobile", app.getAppInfo().getName());
		assertEquals("1.1.1", app.getAppInfo().getVersion());
	}

	@Test
	public void scriptLookupAnswersEmptyForKnownPathsAndNullForOthers()
	{
		// The installed AssetCrypt answers a known script with an empty string and logs its load
		// failure under AssetCryptImpl.
		assertEquals("", KrollAssetHelper.readAsset("app.js"));
		assertEquals("Unable to load asset data.", firstLog("AssetCryptImpl"));
		assertNull(KrollAssetHelper.readAsset("main/unknown.js"));
	}
}
