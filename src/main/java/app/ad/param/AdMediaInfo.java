package app.ad.param;

/**
 * 广告媒资信息。
 */
public abstract class AdMediaInfo {

    /**
     * @return 媒资url
     */
    public abstract String getUrl();

    /**
     * @return 媒资文件名
     */
    public abstract String getFileName();

    /**
     * @return 媒资宽高比
     */
    public abstract float getRatio();

    /**
     * Returns a size value for the media. The unit is defined by implementations.
     */
    public abstract long getSize();

    public abstract int getHeight();
}
