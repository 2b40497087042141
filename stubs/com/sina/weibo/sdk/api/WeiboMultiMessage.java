// Stand-in for the Sina Weibo open SDK (not served): one share message with its image and its media.
package com.sina.weibo.sdk.api;

public class WeiboMultiMessage {
    public ImageObject imageObject;
    public MediaObject mediaObject;
}
