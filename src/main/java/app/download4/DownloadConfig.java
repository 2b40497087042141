/*
 * Holds the key, secret and download options that DownloadApi.init7 passes to the SDK. Its setters
 * are chained: each returns the same object so calls can be strung together.
 */
package app.download4;

import lombok.Getter;

/**
 * 下载配置参数
 */
public class DownloadConfig {
    @Getter
    public String key;
    @Getter
    public String secret;
    @Getter
    public String basePkg;
    //是否自动删除安装包
    @Getter
    public boolean autoDelApk = true;
    //任务数
    @Getter
    public int maxCount = 2;
    /**
     * Null by default; DownloadApi passes the whole config to DownloadRequestUtil.resolvePath to
     * work out the save path.
     */
    @Getter
    public String saveDir = null;
    /**
     * Defaults to true.
     */
    @Getter
    public boolean isolatedDownload = true;
    /**
     * Defaults to false. DownloadApi.applyVersionCompat may force it back to false on older
     * markets even after setAuthToken(true).
     */
    @Getter
    public boolean authToken = false;

    /**
     * All fields keep their declared defaults until a setter changes them: auto delete on, two
     * tasks, isolated download on, auth token off.
     */
    public DownloadConfig() {
    }

    public DownloadConfig setAutoDelApk(boolean autoDelApk) {
        this.autoDelApk = autoDelApk;
        return this;
    }

    public DownloadConfig setAuthToken(boolean authToken) {
        this.authToken = authToken;
        return this;
    }

    public DownloadConfig setKey(String key) {
        this.key = key;
        return this;
    }

    public DownloadConfig setSecret(String secret) {
        this.secret = secret;
        return this;
    }

    public DownloadConfig setSaveDir(String saveDir) {
        this.saveDir = saveDir;
        return this;
    }

    public DownloadConfig setIsolatedDownload(boolean isolatedDownload) {
        this.isolatedDownload = isolatedDownload;
        return this;
    }

    /**
     * The value is stored as given, with no range check.
     */
    public DownloadConfig setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        return this;
    }

    public DownloadConfig setBasePkg(String basePkg) {
        this.basePkg = basePkg;
        return this;
    }

    /**
     * A null secret prints as null and any other value as ***, so the output shows only whether a
     * secret is set.
     */
    @Override
    public String toString() {
        // The secret is masked, since DownloadApi.init7 logs this string when debug is
        // on.
        return "DownloadConfig{"
                + "key='" + key + '\''
                + ", secret='" + (secret == null ? null : "***") + '\''
                + ", basePkg='" + basePkg + '\''
                + ", autoDelApk=" + autoDelApk
                + ", maxCount=" + maxCount
                + ", saveDir='" + saveDir + '\''
                + ", isolatedDownload=" + isolatedDownload
                + ", isAuthToken=" + authToken
                + '}';
    }

    // The accessors Lombok's @Getter stands for (the build runs no annotation processing).
    public String getKey() {
        return key;
    }

    public String getSecret() {
        return secret;
    }

    public String getBasePkg() {
        return basePkg;
    }

    public boolean isAutoDelApk() {
        return autoDelApk;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public String getSaveDir() {
        return saveDir;
    }

    public boolean isIsolatedDownload() {
        return isolatedDownload;
    }

    /**
     * DownloadApi.applyVersionCompat reads this before it checks the market version.
     */
    public boolean isAuthToken() {
        return authToken;
    }
}
