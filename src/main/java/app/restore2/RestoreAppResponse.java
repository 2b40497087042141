/*
 * Restore response for one package that carries the result intent. The constructor sets only the
 * package name and the intent, so costTime stays 0 until a caller assigns it.
 */
package app.restore2;

import android.content.Intent;

/**
 * 恢复应用响应实体
 *
 * @see RestoreAppListener
 */
public class RestoreAppResponse {

    /**
     * 应用包名
     */
    public String pkgName;
    /**
     * 恢复耗时
     */
    public long costTime;
    /**
     * 恢复结果对应的 intent
     */
    public Intent intent;

    public RestoreAppResponse(String pkgName, Intent intent) {
        this.pkgName = pkgName;
        this.intent = intent;
    }

    @Override
    public String toString() {
        return "RestoreAppResponse{" +
                "pkgName='" + pkgName + '\'' +
                ", costTime=" + costTime +
                ", intent=" + intent +
                '}';
    }
}
