/*
 * Ids for the views in the tip layouts, which code passes to findViewById: title and content text,
 * icon and image views, dismiss and close controls, an action, a scroll view and an animation
 * view.
 */
package com.support.tips;

public final class R$id {
    public static final int action = 2131361860;
    public static final int close = 2131362362;
    public static final int contentTv = 2131362419;
    public static final int dismissIv = 2131362622;
    public static final int eav_anim = 2131362706;
    public static final int ignore = 2131363173;
    public static final int image = 2131363176;
    public static final int iv_icon = 2131363470;
    public static final int iv_image = 2131363471;
    public static final int scrollView = 2131364519;
    public static final int title = 2131365027;
    public static final int tv_dismiss = 2131365297;
    public static final int tv_title = 2131365561;

    private R$id() {
    }
}
