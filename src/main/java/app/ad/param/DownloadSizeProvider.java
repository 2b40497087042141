/*
 * Abstract source for a download's byte size; setSize and getSizes are deprecated, getSize is not.
 */
package app.ad.param;

public abstract class DownloadSizeProvider {

    //获取下载的资源大小
    public abstract long getSize();

    //设置下载的资源大小
    @Deprecated
    public abstract void setSize(long downloadSize);

    //获取下载的资源大小，数组。
    @Deprecated
    public abstract long[] getSizes();

}
