/*
 * Caller-owned holder; its fields stay null until a parse succeeds.
 */
package cn.tordarel.siteparser;

/**
 * What a parse fills in: the site of the page and the address to play.
 */
public class VideoResult {
	public VideoSiteID siteID;
	public String playUrl;
}
