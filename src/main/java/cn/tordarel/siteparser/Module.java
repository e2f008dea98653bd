/*
 * Wraps a native library's log level, setup, URL parsing and teardown calls as Java methods,
 * loading that library once when the class initializes.
 */
package cn.tordarel.siteparser;

import android.content.Context;

public class Module {
	protected static final String TAG = "siteparser";
	public static final int PSL_NONE = -1;
	public static final int PSL_ERROR = 0;
	public static final int PSL_WARN = 1;
	public static final int PSL_INFO = 2;
	public static final int PSL_DEBUG = 3;
	public static final int PSL_VERBOSE_DEBUG = 4;
	
	static {
		// Load failures are only printed, not rethrown, so the class still initializes and any
		// native call later throws UnsatisfiedLinkError.
		try {
			System.loadLibrary("siteparser");
		} catch (UnsatisfiedLinkError ule) {
			System.out.println("Can't load siteparser library: " + ule);
		} catch (SecurityException se) {
			System.out.println("Encountered a security issue when loading siteparser library: " + se);
		}
	}
	
	public native void setLogLevel(int level);
	@Deprecated
	public native int init(String dataPath, String cachePath, Context ctx);
	public native int init2(String dataPath, String cachePath);
	public native String parse(String url);
	public native void uninit();
	
}
