/*
 * Maps resource kinds to integer codes and back, so a stored or sent number can be turned into a
 * ResourceType.
 */
package com.nearme.download.inner.model;

public enum ResourceType {
    APP(7),
    GAME(8),
    THEME(9),
    RING(11),
    WALLPAPER(12),
    MOBILE_RING(13),
    FONT(14),

    UNKNOW(6);

    private int index;

    ResourceType(int index) {
        this.index = index;
    }

    public int index() {
        return index;
    }

    /**
     * Overloads the enum's built-in valueOf(String); code 10 also yields THEME, and any code
     * without a case, such as 6 or 15, yields UNKNOW.
     */
    public static ResourceType valueOf(int index) {
        switch (index) {
            case 7:
                return ResourceType.APP;
            case 8:
                return ResourceType.GAME;
            case 9:
            case 10:
                return ResourceType.THEME;
            case 11:
                return ResourceType.RING;
            case 12:
                return ResourceType.WALLPAPER;
            case 13:
                return ResourceType.MOBILE_RING;
            case 14:
                return ResourceType.FONT;
            default:
                return ResourceType.UNKNOW;
        }
    }
}
