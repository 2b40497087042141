package com.heytap.pictorial.staticfiles;

/**
 * 静态文件加载完成后的回调函数
 */

public interface IStaticFileCallback {
    /**
     * 下载本地静态文件的回调函数
     * @param key 静态文件的名字
     * @param sign 文件签名
     * @param data 文件具体的内容
     * @return 回调是否被处理了
     */
    boolean onDataFetch(final String key, final String sign, final String data);
}
