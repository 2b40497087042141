// Stand-in for Google Mobile Ads (not served): no ad is ever loaded; this names the AdMob adapter for network extras.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
