package app.monitor;

/**
 * Strategy that turns download progress into a speed figure.
 */
public interface RateCalculator {
    /**
     * The default implementation based on downloading speed. 基于下载速度的默认实现
     *
     * @param totalBytes    file total size.
     * @param beginBytes    download begin bytes of this time.
     * @param beginTime     the time of begin download this file.
     * @param currentBytes  current download progress of bytes.
     * @param info02        min(info02 * totalBytes, info05)
     * @param info03        出发条件之二，两次刷新间隔时间
     * @param info05        min(info02 * totalBytes, info05)
     * @return downing speed.
     */
    long computeRate(long totalBytes, long beginBytes, long beginTime, long currentBytes,
                     float info02, int info03, float info05);
}
