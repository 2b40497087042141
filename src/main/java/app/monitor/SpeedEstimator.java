package app.monitor;

import android.os.SystemClock;

/**
 * Default to use the static speed in {@link #computeRate(long, long, long, long, float, int,
 * float)} to decide if it needs to update the download speed. Other rate calculating strategy
 * could be plugged by caller of this class to implements {@link RateCalculator}.
 */
public class SpeedEstimator implements RateCalculator {
    /**
     * Last value computed; returned only on a refresh call, since other calls return 0.
     */
    public long lastRate;
    public long lastUpdateTime;//最后更新时间
    public long lastSample;//最后采集数据大小

    /**
     * The default implementation based on downloading speed. 基于下载速度的默认实现
     *
     * @param totalBytes   file total size.
     * @param lastDownloadBytes 最后下载大小
     * @param lastDownloadTime 最后下载时
     * @param downloadedBytes  current download progress of bytes.
     * @param info02              min(info02 * totalBytes, info05)
     * @param info03              出发条件之二，两次刷新间隔时间
     * @param info05              min(info02 * totalBytes, info05)
     * @return download speed in bytes per millisecond, 0 when it was not refreshed.
     */
    @Override
    public long computeRate(long totalBytes, long lastDownloadBytes, long lastDownloadTime, long downloadedBytes, float info02, int info03, float info05) {
        // A refresh fires when either more than info03 ms have passed since the last update, or
        // more than min(info02*totalBytes, info05) bytes arrived since the last sample.
        long info11 = SystemClock.uptimeMillis() - lastUpdateTime;
        long info12 = downloadedBytes - lastSample;
        long speed = 0L;
        //如果触发条件之一为true，并且和上次更新时间超过55，更新下载信息
        if ((info11 > info03) || info12 > Math.min(info02 * totalBytes, info05)) {
            // Even when a trigger fires, a refresh is refused within 55 ms of the previous one.
            if (SystemClock.uptimeMillis() - lastUpdateTime > 55L) {
                //此刻用了多少时间
                long elapsed = SystemClock.uptimeMillis() - lastDownloadTime;
                //记录采样点
                lastSample = downloadedBytes;
                //记录更新时间
                lastUpdateTime = SystemClock.uptimeMillis();
                long rate = 0;
                // Integer division gives a floor; for example, 5000 bytes over 2000 ms gives 2.
                // Zero elapsed time yields 0 instead of a divide-by-zero.
                if (0L != elapsed) {
                    rate = (downloadedBytes - lastDownloadBytes) / elapsed;
                }
                //rate不能为负数
                lastRate = (rate >= 0L) ? rate : 0L;
                speed = lastRate;
            }
        }
        return speed;
    }
}
