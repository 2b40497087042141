package com.heytap.jsbridge.common.api;

/**
 * The title bar look a page asks for: colours as #RRGGBB and whether the bar shows.
 */
public class TitleBarStyleModel {

    private String backgroundColor;
    private String textColor;
    private boolean visible;

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public String getTextColor() {
        return textColor;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }
}
