/*
 * Declares attribute identifiers for card preferences; each value also appears in an R$styleable
 * array.
 */
package com.support.card;

public final class R$attr {
    public static final int entranceCardType = 2131101009;
    
    public static final int instructionCardType = 2131101342;
    
    public static final int showSummary = 2131102108;
    
    public static final int tintIcon = 2131102488;

    private R$attr() {}
}
