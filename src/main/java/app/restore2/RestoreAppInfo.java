/*
 * Plain data holder for one app's package name, version name and code, and install-package size;
 * toString prints each field.
 */
package app.restore2;

/**
 * APP信息
 */
public class RestoreAppInfo {
    /**
     * 包名称
     */
    public String pkgName;
    /**
     * 版本名称
     */
    public String versionName;
    /**
     * 版本号
     */
    public long versionCode;
    /**
     * 安装包大小
     */
    public long fileSize;

    @Override
    public String toString() {
        return "RestoreAppInfo{" +
                "pkgName='" + pkgName + '\'' +
                ", versionName='" + versionName + '\'' +
                ", versionCode=" + versionCode +
                ", fileSize=" + fileSize +
                '}';
    }
}
