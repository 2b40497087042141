package com.nearme.themespace.framework.common.ad;

/**
 * Only reports whether a download could be started, not whether it finished.
 */
public interface AdAppDownloadListener {
    /**
     * 下载操作启动结果的监听
     * @param isSuc 下载操作是否启动成功, 此方法仅代表下载操作启动结果, 并不代表是否下载成功
     */
    void downloadResult(boolean isSuc);
}
