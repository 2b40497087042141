package app.ixtedor;

import androidx.annotation.NonNull;

/**
 * 统计信息提供者
 */
public interface StatInfoProvider {

    /**
     * 获取统计信息
     */
    @NonNull
    StatInfo getStatInfo();
}
