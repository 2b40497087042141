package app.cache3;

import java.io.File;

/**
 * 下载文件消耗者
 *
 */
public interface FileConsumer {

    /**
     * accept
     * @param cacheFile 缓存文件
     */
    void accept(File cacheFile);
}
