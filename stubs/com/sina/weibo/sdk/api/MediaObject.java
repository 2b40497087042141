// Stand-in for the Sina Weibo open SDK (not served): the base of the media a Weibo share message carries.
package com.sina.weibo.sdk.api;

public abstract class MediaObject {
    public String title;
    public String description;
    public byte[] thumbData;
    public String actionUrl;
}
