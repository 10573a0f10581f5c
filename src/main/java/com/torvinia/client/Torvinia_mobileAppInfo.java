/*
 * Describes the application to the Titanium runtime through fixed ITiAppInfo values, and seeds its
 * settings when constructed. The constructor writes each setting into both the system and the app
 * property stores of the given TiApplication, with identical values, so either store gives the
 * same answer. The settings are the JavaScript runtime, the deploy type, JavaScript compilation
 * and one boolean flag. Every getter returns a constant, so no result changes between calls.
 */
package com.torvinia.client;

import org.appcelerator.titanium.ITiAppInfo;
import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.TiProperties;

public final class Torvinia_mobileAppInfo implements ITiAppInfo {
    
    private static final String LCAT = "AppInfo";
    
    /**
     * The application passed in must already have both property stores, because the constructor
     * writes to them at once.
     */
    public Torvinia_mobileAppInfo(TiApplication app) {
        TiProperties systemProperties = app.getSystemProperties();
        TiProperties appProperties = app.getAppProperties();
        
        // The "v8" runtime named here matches the V8Runtime that Torvinia_mobileApplication passes
        // to KrollRuntime.init.
        systemProperties.setString("ti.android.runtime", "v8");
        appProperties.setString("ti.android.runtime", "v8");
        
        systemProperties.setBool("ti.android.bug2373.finishfalseroot", true);
        appProperties.setBool("ti.android.bug2373.finishfalseroot", true);
        systemProperties.setString("ti.deploytype", "development");
        appProperties.setString("ti.deploytype", "development");
        
        systemProperties.setBool("ti.android.compilejs", true);
        appProperties.setBool("ti.android.compilejs", true);
    }

    public String getId() {
        return "com.torvinia.client";
    }

    public String getName() {
        return "torvinia_mobile";
    }

    public String getVersion() {
        return "1.1.1";
    }

    public String getPublisher() {
        return "Administrator";
    }

    public String getUrl() {
        return "http://www.mobile-app.example";
    }

    public String getCopyright() {
        return "2011 by Administrator";
    }

    public String getDescription() {
        return "not specified";
    }

    public String getIcon() {
        return "default_app_logo.png";
    }

    public boolean isAnalyticsEnabled() {
        return true;
    }

    public String getGUID() {
        return "00000000-0000-0000-0000-000000000000";
    }

    public boolean isFullscreen() {
        return false;
    }

    public boolean isNavBarHidden() {
        return false;
    }
}
