/*
 * Starts the app process. onCreate builds the app info, registers an asset crypt, starts the
 * V8-backed Kroll runtime and installs the stylesheet, in that order.
 */
package com.torvinia.client;

import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.TiRootActivity;
import org.appcelerator.titanium.TiVerify;

public final class Torvinia_mobileApplication extends TiApplication 
{
	private static final String TAG = "Torvinia_mobileApplication";
	
	public void onCreate() 
	{
		super.onCreate();
		// appInfo is assigned before postAppInfo() runs, so the runtime and deploy properties are
		// already written by then.
		appInfo = new Torvinia_mobileAppInfo(this);
		postAppInfo();
		KrollAssetHelper.setAssetCrypt(new AssetCryptImpl());
        KrollRuntime.init(this, new V8Runtime());
        stylesheet = new ApplicationStylesheet();
		postOnCreate();
	}
	
	public void verifyCustomModules(TiRootActivity rootActivity)
	{
		new TiVerify(rootActivity, this).verify();
	}
}
