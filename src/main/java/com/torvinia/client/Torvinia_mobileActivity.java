/*
 * Empty TiRootActivity subclass; all of its behaviour comes from the inherited root activity.
 */
package com.torvinia.client;

import org.appcelerator.titanium.TiRootActivity;

public final class Torvinia_mobileActivity extends TiRootActivity
{

}
