// Stand-in for the Sina Weibo open SDK (not served): a web page to share (title, thumbnail and link live in MediaObject).
package com.sina.weibo.sdk.api;

public class WebpageObject extends MediaObject {
}
