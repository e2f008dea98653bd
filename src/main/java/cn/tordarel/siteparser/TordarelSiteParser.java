/*
 * Java face of a native parsing library: the static block loads it once per class, and each public
 * method forwards to a native call, with the constructor's Context passed on to the native Init
 * when InitAPIKey runs.
 */
package cn.tordarel.siteparser;

import android.content.Context;
import android.util.Log;

public class TordarelSiteParser {
	
	private final static String TAG = "Tordarel/SiteParser";
	
	static {
        // A load failure is only logged, so the class still initializes and any later native call
        // throws UnsatisfiedLinkError.
        try {
            System.loadLibrary("TordarelSiteParser");
        } catch (java.lang.UnsatisfiedLinkError ule) {
        	Log.e(TAG, "Can't load dolitparser library: " + ule);
        } catch (java.lang.SecurityException se) {
        	Log.e(TAG, "Encountered a security issue when loading dolitparser library: " + se);
        }
    }
	
	private native int DLVideoParse(String orgUrl, String userAgentHeader, VideoResult playInfo);
	private native String DLVideoParseEx(String orgUrl, String userAgentHeader);
	private native int DLVideoSetConfig(String config_name);
	private native int Init(String apikey, String apisecret, Context context);
	
	public TordarelSiteParser(Context context) {
		m_applicationContext = context;
	}
	
	public int Parse(String orgUrl, String userAgentHeader, VideoResult playInfo) {
		return DLVideoParse(orgUrl, userAgentHeader, playInfo);
	}
	
	public String Parse(String orgUrl, String userAgentHeader) {
		return DLVideoParseEx(orgUrl, userAgentHeader);
	}
	
	public int InitAPIKey(String apikey, String apisecret) {
		return Init(apikey, apisecret, m_applicationContext);
	}
	
	public int SetConfig(String configArray) {
	    // Locks on the class object, so SetConfig calls from all instances run one at a time; the
	    // Parse methods take no lock.
	    synchronized (TordarelSiteParser.class) {
	        return DLVideoSetConfig(configArray);
	    }
	}
	
	private Context m_applicationContext;
}
