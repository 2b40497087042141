/*
 * Holds one package's download record from the market download library and works out the status
 * the UI should show. updateDownloadInfo stores the latest UnifiedDownloadInfo, clears the
 * user-pause flag unless the new status is PAUSED, and looks up an error message for its error
 * code. getRealStatus compares the library status with the cached realStatus, keeps a user pause,
 * lets an installed package override the library status, and caches the result. Setting cleared
 * makes every read report UNINITIALIZED.
 */
package com.heytap.pictorial.downapk;

import com.heytap.browser.tools.util.PackageUtils;
import com.heytap.distribution_market_download.download.UnifiedDownloadStatus;
import com.heytap.pictorial.application.BaseApplication;

import app.market.download.UnifiedDownloadInfo;

public class AppDownInfo {

    /**
     * While true and the cached status is PAUSED, getRealStatus keeps returning PAUSED even when
     * the library reports a different status.
     */
    public boolean pauseByUser = false;

    public boolean cleared = false;

    public UnifiedDownloadInfo downloadInfo = null;

    public UnifiedDownloadStatus realStatus = null;

    public String errorMsg = null;

    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder();
            builder.append("isPauseByUser:");
        builder.append(pauseByUser);
            builder.append(",UnifiedDownloadInfo:");
        builder.append(downloadInfo);
            builder.append(",realStatus:");
        builder.append(realStatus);
            builder.append(",errorMsg:");
        builder.append(errorMsg);
        return builder.toString();
    }

    public UnifiedDownloadStatus getRealStatus() {
        if (cleared) {
            return UnifiedDownloadStatus.UNINITIALIZED;
        }
        if (null != downloadInfo) {
            UnifiedDownloadStatus newState = downloadInfo.getStatus();
            if (realStatus != newState) {
                // 用户主动暂停时保持暂停状态
                if (pauseByUser && realStatus == UnifiedDownloadStatus.PAUSED) {
                    return realStatus;
                }
                // Whether the package is installed overrides the library status, and a library
                // INSTALLED for a package that is not on the device becomes UNINITIALIZED.
                if (PackageUtils.isAppInstalled(BaseApplication.getApplication(), downloadInfo.getPkgName())) {
                    //如果已安装应用,直接视为安装完成的状态
                    newState = UnifiedDownloadStatus.INSTALLED;
                } else if (newState == UnifiedDownloadStatus.INSTALLED) {
                    newState = UnifiedDownloadStatus.UNINITIALIZED;
                }
                realStatus = newState;
                return newState;
            }
        }
        // Reached when there is no downloadInfo or the status has not changed; a null cache is
        // replaced so this path does not return null.
        if (realStatus == null) {
            realStatus = UnifiedDownloadStatus.UNINITIALIZED;
        }
        return realStatus;
    }

    public void setRealStatus(UnifiedDownloadStatus realStatus) {
        this.realStatus = realStatus;
    }

    public void updateDownloadInfo(UnifiedDownloadInfo downloadInfo) {
        if (null != downloadInfo) {
            this.downloadInfo = downloadInfo;
            if (downloadInfo.getStatus() != UnifiedDownloadStatus.PAUSED) {
                pauseByUser = false;
            }
            int errorCode = downloadInfo.getErrorCode();
            errorMsg = MarketDownloadManager.getInstance().getErrorMessage(errorCode);
        }
    }

}
