/* Stand-in for the Titanium SDK: a KrollRuntime with no JavaScript engine here. */
package org.appcelerator.kroll.runtime.v8;

import org.appcelerator.kroll.KrollRuntime;

public final class V8Runtime extends KrollRuntime
{
}
