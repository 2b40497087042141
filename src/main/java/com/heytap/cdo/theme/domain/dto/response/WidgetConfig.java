/*
 * Base type for widget settings: an int widget type and a flag telling whether cached
 * configuration should be cleared, under tags 1 and 2, so subclasses such as
 * TaboolaWeatherWidgetConfig use higher tags for their own fields.
 */
package com.heytap.cdo.theme.domain.dto.response;

import io.protostuff.Tag;

public class WidgetConfig {
    /**
     * 小部件类型
     */
    @Tag(1)
    private int widgetType;

    /**
     * 缓存配置是否清空
     */
    @Tag(2)
    private boolean clearWidgetConfig;

    public int getWidgetType() {
        return widgetType;
    }

    public boolean isClearWidgetConfig() {
        return clearWidgetConfig;
    }

    public void setClearWidgetConfig(boolean clearWidgetConfig) {
        this.clearWidgetConfig = clearWidgetConfig;
    }

    public void setWidgetType(int widgetType) {
        this.widgetType = widgetType;
    }

    @Override
    public String toString() {
        return "WidgetConfig{" +
                "widgetType=" + widgetType +
                "clearWidgetConfig=" + clearWidgetConfig +
                '}';
    }
}
