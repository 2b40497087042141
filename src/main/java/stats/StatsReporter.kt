package stats

import android.content.Context

/**
 * Интерфейс для репортинга статистики
 */
interface StatsReporter {
    /**
     * Репортит событие статистики
     * @param context контекст
     * @param appId идентификатор приложения
     * @param statId идентификатор события
     * @param category категория события
     * @param extraMap дополнительные параметры
     */
    fun reportEvent(
        context: Context,
        appId: Int,
        statId: String,
        category: String,
        extraMap: Map<String, String>?
    )
}
