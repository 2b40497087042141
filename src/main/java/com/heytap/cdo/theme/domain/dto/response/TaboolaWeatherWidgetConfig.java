/*
 * Extends WidgetConfig with a list of TaboolaWidgetConfigDto display entries; the list uses tag
 * 101, which keeps it apart from tags 1 and 2 declared in the parent.
 */
package com.heytap.cdo.theme.domain.dto.response;

import io.protostuff.Tag;

import java.util.List;

/**
 * Taboola天气小部件展示信息
 *
 */
public class TaboolaWeatherWidgetConfig extends WidgetConfig{
    /**
     * Taboola天气小部件展示载体
     */
    @Tag(101)
    private List<TaboolaWidgetConfigDto> widgetConfig;

    public List<TaboolaWidgetConfigDto> getWidgetConfig() {
        return widgetConfig;
    }

    public void setWidgetConfig(List<TaboolaWidgetConfigDto> widgetConfig) {
        this.widgetConfig = widgetConfig;
    }

    @Override
    public String toString() {
        // Reads the widget type through the parent getter but leaves out clearWidgetConfig.
        return "TaboolaWeatherWidgetConfig{" +
                "widgetType='" + super.getWidgetType() +
                ", widgetConfig=" + widgetConfig +
                '}';
    }
}
