package com.nearme.cache

import com.nearme.utils.LogUtil2
import com.nearme.utils.SettingsManager
import java.util.concurrent.ConcurrentHashMap

class CommonWidgetCache {
    private val weatherDisplayIndexMap = ConcurrentHashMap<Int, Boolean>()

    /**
     * 判断['slideIndex']在浏览中是否已被展示过
     */
    fun isIndexDisplayed(slideIndex: Int): Boolean {
        // A key can hold false after removeIndexesOverLimit, so the stored value is checked, not
        // only whether the key exists.
        return weatherDisplayIndexMap[slideIndex] != null && weatherDisplayIndexMap[slideIndex] == true
    }

    /**
     * 标记['slideIndex']为已展示
     *
     * @param slideIndex 展示过的索引
     */
    fun markIndexDisplayed(slideIndex: Int) {
        if (!isIndexDisplayed(slideIndex)) {
            weatherDisplayIndexMap[slideIndex] = true
        }
    }

    /**
     * 清除当前显示的索引数据
     */
    fun clearDisplayIndexes() {
        if (weatherDisplayIndexMap.size > 0) {
            weatherDisplayIndexMap.clear()
        }
    }

    /**
     * 将超出限定范围的索引标记为未展示
     *
     * @param slideIndex 限定范围的边界索引
     */
    fun removeIndexesOverLimit(slideIndex: Int, lastIsLoading: Boolean) {
        // Iterating the keys of a ConcurrentHashMap while assigning to it is allowed and throws no
        // ConcurrentModificationException.
        for (key in weatherDisplayIndexMap.keys) {
            // With lastIsLoading, the boundary index itself is also reset. E.g. with slideIndex 5,
            // index 5 is reset only when lastIsLoading is true.
            if (if (lastIsLoading) key >= slideIndex
            else key > slideIndex) {
                // Entries are set to false rather than removed, so isIndexDisplayed treats them as
                // not shown.
                weatherDisplayIndexMap[key] = false
            }
        }

        LogUtil2.d("removeMagazineWhenOverLimit", weatherDisplayIndexMap.toString())
    }

    /**
     * 存储最后一次显示天气组件的日期
     */
    fun setLastWeatherDisplayDate(date: String) {
        SettingsManager.getInstance().lastWeatherWidgetDisplayDate = date
    }

    /**
     * 获取最后一次显示天气组件的日期
     */
    fun getLastWeatherDisplayDate(): String {
        return SettingsManager.getInstance().lastWeatherWidgetDisplayDate
    }

    /**
     * 存储今日天气组件的展示次数
     */
    fun setTodayWeatherDisplayCount(count: Int) {
        SettingsManager.getInstance().todayWeatherWidgetDisplayCount = count
    }

    /**
     * 获取今日天气组件的展示次数
     */
    fun getTodayWeatherDisplayCount(): Int {
        return SettingsManager.getInstance().todayWeatherWidgetDisplayCount
    }

    companion object {
        private val instanceLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { CommonWidgetCache() }

        val instance: CommonWidgetCache
            get() = instanceLazy.value
    }

    /** Same as isIndexDisplayed, under the name WeatherEntranceView calls. */
    fun isPositionShown(slideIndex: Int): Boolean = isIndexDisplayed(slideIndex)

    /** Same as markIndexDisplayed, under the name WeatherEntranceView calls. */
    fun addShownPosition(slideIndex: Int) = markIndexDisplayed(slideIndex)

    /** Same as setLastWeatherDisplayDate, under the name WeatherEntranceView calls. */
    fun setDisplayDate(date: String) = setLastWeatherDisplayDate(date)

    /** Same as getLastWeatherDisplayDate, under the name WeatherEntranceView calls. */
    fun getDisplayDate(): String = getLastWeatherDisplayDate()

    /** Same as setTodayWeatherDisplayCount, under the name WeatherEntranceView calls. */
    fun setDisplayCount(count: Int) = setTodayWeatherDisplayCount(count)

    /** Same as getTodayWeatherDisplayCount, under the name WeatherEntranceView calls. */
    fun getDisplayCount(): Int = getTodayWeatherDisplayCount()
}
