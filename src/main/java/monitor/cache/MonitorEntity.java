/*
 * Describes one monitor request together with its retry state, with all times in epoch
 * milliseconds. CacheDBManager persists the id, url, retry validity, next retry time, retry count
 * and check-code flag, while extras, expiredTime, needRetry and maxRedirectTime exist only in
 * memory.
 */
package monitor.cache;

import java.util.Map;

/**
 * 监控实体
 */

public class MonitorEntity {
    // id 在数据库中的id
    public int id;
    /**
     * 监控URL
     */
    public String url;
    /**
     * 监控上下文
     */
    public Map<String, String> extras;
    /**
     * 监控 过期时间
     */
    public long expiredTime;
    /**
     * 是否需要重试
     */
    public boolean needRetry;
    /**
     * 重试有效期，单位ms，超过此时间将丢弃，最长为当前时间起7天
     */
    public long retryValidTime;
    /**
     * 下次重试时间， 单位ms
     */
    public long nextRetryTime;
    /**
     * 重试次数
     */
    public int retryCount;
    /**
     * 是否需要判断状态码
     */
    public boolean needCheckCode;
    /**
     * 重定向最大次数
     */
    public int maxRedirectTime = 3;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setNextRetryTime(long nextRetryTime) {
        this.nextRetryTime = nextRetryTime;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setExtras(Map<String, String> extras) {
        this.extras = extras;
    }

    public void setNeedRetry(boolean needRetry) {
        this.needRetry = needRetry;
    }

    public String getUrl() {
        return url;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    /**
     * Caps the value at seven days from now before storing it in retryValidTime. With now =
     * 1,000,000 ms the cap is 1,000,000 + 604,800,000 = 605,800,000, so a request of 700,000,000
     * is stored as 605,800,000, while 5,000,000 is kept as given.
     */
    public void setValidTime(long validTime) {
        final long maxValidTime = System.currentTimeMillis() + 1000L * 60 * 60 * 24 * 7;
        this.retryValidTime = validTime > maxValidTime ? maxValidTime : validTime;
    }

    public void setNeedCheckCode(boolean needCheckCode) {
        this.needCheckCode = needCheckCode;
    }

    public void setMaxRedirectTime(int maxRedirectTime) {
        this.maxRedirectTime = maxRedirectTime;
    }

    public void setExpiredTime(long expiredTime) {
        this.expiredTime = expiredTime;
    }

    public boolean isNeedRetry() {
        return needRetry;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public long getNextRetryTime() {
        return nextRetryTime;
    }

    /**
     * Returns retryValidTime, the value setValidTime capped, which is what CacheDBManager writes
     * to the validTime column.
     */
    public long getValidTime() {
        return retryValidTime;
    }

    public long getExpiredTime() {
        return expiredTime;
    }

    public boolean hasExpiredTime() {
        // Zero, the field's default, or any negative value counts as no expiry time set.
        return expiredTime > 0;
    }

    public Map<String, String> getExtras() {
        return extras;
    }

    public boolean isNeedCheckCode() {
        return needCheckCode;
    }

    public int getMaxRedirectTime() {
        return maxRedirectTime;
    }

    @Override
    public String toString() {
        // extras is left out of the text.
        return "MonitorEntity{" +
                "id='" + id + '\'' +
                ", url='" + url + '\'' +
                ", expiredTime=" + expiredTime +
                ", needRetry=" + needRetry +
                ", retryValidTime=" + retryValidTime +
                ", nextRetryTime=" + nextRetryTime +
                ", retryCount=" + retryCount +
                ", needCheckCode=" + needCheckCode +
                ", maxRedirectTime=" + maxRedirectTime +
                '}';
    }
}
