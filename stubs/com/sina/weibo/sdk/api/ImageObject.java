// Stand-in for the Sina Weibo open SDK (not served): an image to share, given by file path or bytes.
package com.sina.weibo.sdk.api;

public class ImageObject extends MediaObject {
    public String imagePath;
    public byte[] imageData;
}
