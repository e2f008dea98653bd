/*
 * Initialises the parser and module once, runs each command-line address through all three parse
 * calls, then shuts the module down.
 */
package cn.tordarel.siteparser;

/**
 * An app's calls of the library, on each page address given; run as the README shows. There is
 * no Android app around it, so the context is null.
 */
public class Example {
	public static void main(String[] args) {
		TordarelSiteParser parser = new TordarelSiteParser(null);
		System.out.println("InitAPIKey: " + parser.InitAPIKey("made-up-key", "made-up-secret"));
		parser.SetConfig("example");
		Module module = new Module();
		module.setLogLevel(Module.PSL_INFO);
		module.init2("target/example/data", "target/example/cache");
		for (String url : args) {
			// A fresh result per address, so a failed parse prints nulls, not the previous
			// address's values.
			VideoResult result = new VideoResult();
			int code = parser.Parse(url, "Example", result);
			System.out.println("Parse: " + code + ", " + result.siteID + ", " + result.playUrl);
			System.out.println("Parse as text: " + parser.Parse(url, "Example"));
			System.out.println("Module parse: " + module.parse(url));
		}
		// After uninit the module's parse returns null, so this comes last.
		module.uninit();
	}
}
