/* Stand-in for the Titanium SDK: only the members this app calls. */
package org.appcelerator.titanium;

public class TiStylesheet
{
}
