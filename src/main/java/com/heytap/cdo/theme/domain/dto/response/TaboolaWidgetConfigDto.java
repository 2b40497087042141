/*
 * Describes how one weather widget is shown: a template address, a tinted icon address, the widget
 * name, whether a close button appears, and the publisher name, under protostuff tags 1 to 5.
 * showCloseIcon is a primitive boolean, so it reads false unless set, while the string fields stay
 * null until set. Several of these objects are carried as a list in TaboolaWeatherWidgetConfig.
 */
package com.heytap.cdo.theme.domain.dto.response;

import io.protostuff.Tag;

/**
 * Taboola天气小部件展示信息
 */
public class TaboolaWidgetConfigDto {
    /**
     * 模版url
     */
    @Tag(1)
    private String templateUrl;
    /**
     * 着色图标
     */
    @Tag(2)
    private String coloredIconUrl;
    /**
     *组件名称
     */
    @Tag(3)
    private String widgetName;
    /**
     * 组件是否显示关闭按钮
     */
    @Tag(4)
    private boolean showCloseIcon;
    /**
     * 发布商名称
     */
    @Tag(5)
    private String publisherName;

    public String getTemplateUrl() {
        return templateUrl;
    }

    public String getColoredIconUrl() {
        return coloredIconUrl;
    }

    public String getWidgetName() {
        return widgetName;
    }

    /**
     * Uses the is- prefix because the property is a primitive boolean, so bean tools see it as
     * showCloseIcon.
     */
    public boolean isShowCloseIcon() {
        return showCloseIcon;
    }

    public String getPublisherName() {
        return publisherName;
    }

    public void setPublisherName(String publisherName) {
        this.publisherName = publisherName;
    }

    public void setColoredIconUrl(String coloredIconUrl) {
        this.coloredIconUrl = coloredIconUrl;
    }

    public void setShowCloseIcon(boolean showCloseIcon) {
        this.showCloseIcon = showCloseIcon;
    }

    public void setTemplateUrl(String templateUrl) {
        this.templateUrl = templateUrl;
    }

    public void setWidgetName(String widgetName) {
        this.widgetName = widgetName;
    }

    /**
     * Lists the fields in tag order and wraps every value in single quotes, the boolean included.
     */
    @Override
    public String toString() {
        return "TaboolaWidgetConfigDto{" +
                "templateUrl='" + templateUrl + '\'' +
                ", coloredIconUrl='" + coloredIconUrl + '\'' +
                ", widgetName='" + widgetName + '\'' +
                ", showCloseIcon='" + showCloseIcon + '\'' +
                ", publisherName='" + publisherName + '}';
    }
}
