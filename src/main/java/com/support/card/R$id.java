/*
 * Declares integer view identifiers for card layouts; bindings match them against child view ids
 * when they look up views.
 */
package com.support.card;

public final class R$id {
    /**
     * Looked up, with content_container, summary, summary_container and title, by the
     * description-page binding's bind method.
     */
    public static final int anim_container = 2131361927;
    
    public static final int anim_title = 2131361929;
    
    public static final int anim_view = 2131361930;
    
    public static final int card_entrance_preference_layout = 2131362251;
    
    public static final int container = 2131362408;
    
    public static final int content_container = 2131362422;
    
    public static final int description = 2131362570;
    
    public static final int indicator = 2131363238;
    
    public static final int large = 2131363667;
    
    public static final int pager = 2131364177;
    
    public static final int radio = 2131364317;
    
    public static final int selector = 2131364590;
    
    public static final int small = 2131364724;
    
    /**
     * A package id distinct from android.R.id.summary, which the entrance bindings look up
     * instead.
     */
    public static final int summary = 2131364868;
    
    public static final int summary_container = 2131364869;
    
    public static final int tintAnyway = 2131365017;
    
    public static final int tintByGlobalTheme = 2131365018;
    
    public static final int tintNone = 2131365019;
    
    public static final int title = 2131365027;

    private R$id() {}
}
