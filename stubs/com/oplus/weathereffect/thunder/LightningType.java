// Stand-in for com.oplus.weathereffect.thunder.LightningType (OS weather-effect SDK, not served): the shapes a lightning bolt is drawn in.
package com.oplus.weathereffect.thunder;

public enum LightningType {
    LeftVertical, RightVertical, LeftHorizontal, RightHorizontal, TopLeftHorizontal, TopRightHorizontal
}
