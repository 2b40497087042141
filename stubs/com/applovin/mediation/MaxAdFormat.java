// Stand-in for the AppLovin MAX SDK (not served): no ad is ever loaded; the ad formats a view can take.
package com.applovin.mediation;

public final class MaxAdFormat {
    public static final MaxAdFormat BANNER = new MaxAdFormat("BANNER");
    public static final MaxAdFormat MREC = new MaxAdFormat("MREC");

    private final String label;

    private MaxAdFormat(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }
}
