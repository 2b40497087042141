package com.ixtavio.cmn.biz.monitor;

/**
 * What a monitor (third-party tracking) report says about an ad click: where on the ad it was
 * clicked and what the click led to, each as the code the report's macros carry. The codes are
 * the enums' own (this class's numbering); no maker's table is in the first commit.
 */
public class MonitorEvent {

    /** Where the ad was clicked. */
    public enum ClickPositionType {
        OTHER("0"), TEXT("1"), IMAGE("2"), CLICK_BUTTON("3"), OPEN_BUTTON("4");

        public final String code;

        ClickPositionType(String code) {
            this.code = code;
        }
    }

    /** What the click led to. */
    public enum ClickResultType {
        OTHER("0"), WEB_URL("1"), DEEP_LINK("2"), DOWNLOADER("3"), APP_HOME("4"), APP_SHOP("5"),
        MINI_PROGRAM("6"), QA("7");

        public final String code;

        ClickResultType(String code) {
            this.code = code;
        }
    }

    private final ClickPositionType clickPosition;
    private final ClickResultType clickResultType;

    public MonitorEvent(Builder builder) {
        this.clickPosition = builder.clickPosition;
        this.clickResultType = builder.clickResultType;
    }

    /** The click position's code; empty when none was set. */
    public String getClickPositionType() {
        return clickPosition == null ? "" : clickPosition.code;
    }

    /** The click result's code; empty when none was set. */
    public String getClickResultType() {
        return clickResultType == null ? "" : clickResultType.code;
    }

    @Override
    public String toString() {
        return "MonitorEvent{clickPosition=" + clickPosition + ", clickResultType=" + clickResultType + "}";
    }

    public static class Builder {
        private ClickPositionType clickPosition;
        private ClickResultType clickResultType;

        public Builder setClickPosition(ClickPositionType clickPosition) {
            this.clickPosition = clickPosition;
            return this;
        }

        public Builder setClickResultType(ClickResultType clickResultType) {
            this.clickResultType = clickResultType;
            return this;
        }

        public MonitorEvent build() {
            return new MonitorEvent(this);
        }
    }
}
