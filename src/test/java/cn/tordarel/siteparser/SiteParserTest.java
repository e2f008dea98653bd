/*
 * Runs under Robolectric to give the parser an application context. Covers site-code mapping, the
 * parser's two parse forms and kept config, and the module's init-parse-uninit cycle and
 * level-filtered logging.
 */
package cn.tordarel.siteparser;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SiteParserTest {
	/**
	 * JUnit builds a new instance per test, so each test gets an uninitialised module.
	 */
	private final TordarelSiteParser parser = new TordarelSiteParser(RuntimeEnvironment.getApplication());
	private final Module module = new Module();

	@Test
	public void fromIntegerMapsCodesInRangeAndFallsBackOutside() {
		assertEquals(VideoSiteID.VSite_UnSupported, VideoSiteID.fromInteger(0));
		assertEquals(VideoSiteID.VSite_Youtube, VideoSiteID.fromInteger(3));
		assertEquals(VideoSiteID.VSite_TouTiao, VideoSiteID.fromInteger(67));
		// 67 is the last mapped code; 68 falls back to unsupported like 0.
		assertEquals(VideoSiteID.VSite_UnSupported, VideoSiteID.fromInteger(68));
	}

	@Test
	public void parseFillsResultOrRefusesEmptyAddress() {
		VideoResult result = new VideoResult();
		assertEquals(0, parser.Parse("https://www.youtube.com/watch?v=a", "UA", result));
		assertEquals(VideoSiteID.VSite_Youtube, result.siteID);
		assertEquals("https://www.youtube.com/watch?v=a", result.playUrl);
		// Reusing one result shows a later parse overwrites siteID.
		parser.Parse("https://www.bilibili.com/video/c", "UA", result);
		assertEquals(VideoSiteID.VSite_BiliBili, result.siteID);
		VideoResult untouched = new VideoResult();
		assertEquals(-1, parser.Parse("", "UA", untouched));
		assertNull(untouched.siteID);
	}

	@Test
	public void parseAsTextShowsTheKeptConfig() {
		assertEquals(0, parser.SetConfig("hd"));
		assertEquals(-1, parser.SetConfig(""));
		// This null-context parser never had SetConfig called yet reports "hd", so the config
		// outlives the instance, and the empty SetConfig above left it unchanged.
		assertEquals("{\"site\":36,\"url\":\"https://www.bilibili.com/video/c\",\"config\":\"hd\"}",
				new TordarelSiteParser(null).Parse("https://www.bilibili.com/video/c", "UA"));
		// Site 0 is the unsupported code, given for an unrecognised address.
		assertEquals("{\"site\":0,\"url\":\"https://example.org/d\",\"config\":\"hd\"}",
				parser.Parse("https://example.org/d", "UA"));
		assertNull(parser.Parse("", "UA"));
	}

	@Test
	public void apiKeyIsRefused() {
		assertEquals(-1, parser.InitAPIKey("key", "secret"));
	}

	@Test
	public void moduleParsesOnlyWhileInitialised() {
		assertEquals(0, module.init2("data", "cache"));
		// Unlike the parser's text form, the module's text has no config field.
		assertEquals("{\"site\":3,\"url\":\"https://www.youtube.com/watch?v=a\"}",
				module.parse("https://www.youtube.com/watch?v=a"));
		assertEquals("{\"site\":36,\"url\":\"https://www.bilibili.com/video/c\"}",
				module.parse("https://www.bilibili.com/video/c"));
		assertNull(module.parse(""));
		module.uninit();
		assertNull(module.parse("https://www.youtube.com/watch?v=a"));
	}

	@Test
	public void initRefusesEmptyPaths() {
		assertEquals(-1, module.init2("data", ""));
		// A null data path is refused like an empty one.
		assertEquals(-1, module.init(null, "cache", null));
	}

	@Test
	public void logPrintsMessagesAtOrBelowTheLevel() {
		// Saves the real stdout so finally can restore it after capturing log lines.
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		try {
			module.init2("data", "cache");
			module.setLogLevel(Module.PSL_DEBUG);
			module.parse("https://www.youtube.com/watch?v=a");
			assertEquals("siteparser: parse https://www.youtube.com/watch?v=a\n", printed.toString());
			printed.reset();
			module.setLogLevel(Module.PSL_INFO);
			// At info the parse line is dropped but uninit's line still prints.
			module.parse("https://www.youtube.com/watch?v=a");
			module.uninit();
			assertEquals("siteparser: uninit\n", printed.toString());
			printed.reset();
			module.setLogLevel(Module.PSL_NONE);
			// With PSL_NONE nothing prints, even though the module is already uninitialised.
			module.parse("https://www.youtube.com/watch?v=a");
			assertEquals("", printed.toString());
		} finally {
			module.setLogLevel(Module.PSL_ERROR);
			System.setOut(out);
		}
	}
}
