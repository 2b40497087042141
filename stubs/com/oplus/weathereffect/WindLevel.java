// Stand-in for com.oplus.weathereffect.WindLevel (OS weather-effect SDK, not served): wind strength of a weather effect.
package com.oplus.weathereffect;

public enum WindLevel {
    LIGHT, MIDDLE, HEAVY
}
