/*
 * Pairs attribute id arrays with index constants giving each attribute's slot, so
 * COUICardEntrancePreference_showSummary, 1, points at the second id in
 * COUICardEntrancePreference.
 */
package com.support.card;

public final class R$styleable {
    public static final int COUICardEntrancePreference_entranceCardType = 0;
    
    public static final int COUICardEntrancePreference_showSummary = 1;
    
    public static final int COUICardEntrancePreference_tintIcon = 2;
    
    /**
     * Order must match the index constants above.
     */
    public static final int[] COUICardEntrancePreference = { 2131101009, 2131102108, 2131102488 };
    
    public static final int COUICardInstructionPreference_instructionCardType = 0;
    
    public static final int[] COUICardInstructionPreference = { 2131101342 };

    private R$styleable() {}
}
