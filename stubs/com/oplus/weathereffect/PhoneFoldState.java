// Stand-in for com.oplus.weathereffect.PhoneFoldState (OS weather-effect SDK, not served): fold state the effect is drawn for.
package com.oplus.weathereffect;

public enum PhoneFoldState {
    UNKNOWN, FOLDED, UNFOLDED
}
