/*
 * Fixed rain particle parameters, one constant per pair of rain strength and wind strength: nine
 * for the standard layout and nine with the FOLDABLE prefix. Each constant hands ten floats to the
 * constructor by position. They are kept in final fields, so a constant's values never change at
 * run time.
 */
package com.oplus.weathereffect.rain;

/**
 * 雨.*
 */
public enum RainConfig {
    /**
     * Positional example: this row sets mShooterX 0.24, mShiftX 0.492, mSpeedRandom 0.5,
     * mDegreeRandom 0.0, mSpeed 1.175, mDegree 11.9, mParticleSize 123.6, mDensity 4.2,
     * mCPSizeScale 5.0 and mCPSpeedScale 3.0.
     */
    LIGHT_RAIN_LIGHT_WIND(0.24f, 0.492f, 0.5f, 0.0f, 1.175f, 11.9f, 123.6f, 4.2f, 5.0f, 3.0f),
    LIGHT_RAIN_MIDDLE_WIND(0.29f, 0.492f, 0.69f, 7.2f, 1.325f, 25.2f, 123.6f, 7.8f, 5.0f, 3.0f),
    LIGHT_RAIN_HEAVY_WIND(0.5f, 0.564f, 0.69f, 7.2f, 2.05f, 38.5f, 123.6f, 9.9f, 5.0f, 3.0f),
    MIDDLE_RAIN_LIGHT_WIND(0.0f, 0.492f, 0.5f, 0.0f, 1.5f, 7.0f, 144.3f, 10.2f, 5.0f, 3.0f),
    MIDDLE_RAIN_MIDDLE_WIND(0.29f, 0.492f, 0.5f, 5.4f, 2.125f, 25.2f, 144.39f, 10.2f, 5.0f, 3.0f),
    MIDDLE_RAIN_HEAVY_WIND(0.51f, 0.564f, 0.5f, 5.4f, 2.55f, 38.5f, 144.39f, 10.2f, 5.0f, 3.0f),
    HEAVY_RAIN_LIGHT_WIND(0.5f, 0.732f, 0.7f, 7.2f, 1.325f, 12.6f, 144.39f, 19.2f, 5.0f, 3.0f),
    HEAVY_RAIN_MIDDLE_WIND(0.5f, 0.732f, 0.7f, 7.2f, 1.625f, 30.8f, 144.39f, 19.2f, 5.0f, 3.0f),
    HEAVY_RAIN_HEAVY_WIND(0.5f, 0.708f, 0.7f, 7.2f, 2.075f, 38.5f, 144.39f, 19.2f, 5.0f, 3.0f),

    /**
     * Every FOLDABLE row uses mCPSizeScale 3.5 and mCPSpeedScale 2.0 where the standard rows use
     * 5.0 and 3.0. Each FOLDABLE row also has a larger mShiftX, of 0.98 or 1.12.
     */
    FOLDABLE_LIGHT_RAIN_LIGHT_WIND(0.24f, 0.98f, 0.5f, 0.0f, 1.175f, 11.9f, 123.6f, 3.0f, 3.5f, 2.0f),
    FOLDABLE_LIGHT_RAIN_MIDDLE_WIND(0.29f, 0.98f, 0.69f, 7.2f, 1.325f, 25.2f, 123.6f, 4.0f, 3.5f, 2.0f),
    FOLDABLE_LIGHT_RAIN_HEAVY_WIND(0.5f, 1.12f, 0.69f, 7.2f, 2.05f, 38.5f, 123.6f, 6.0f, 3.5f, 2.0f),
    FOLDABLE_MIDDLE_RAIN_LIGHT_WIND(0.24f, 0.98f, 0.5f, 3.0f, 1.175f, 11.9f, 144.39f, 5.2f, 3.5f, 2.0f),
    FOLDABLE_MIDDLE_RAIN_MIDDLE_WIND(0.29f, 0.98f, 0.69f, 7.2f, 1.325f, 25.2f, 144.39f, 9.2f, 3.5f, 2.0f),
    FOLDABLE_MIDDLE_RAIN_HEAVY_WIND(0.5f, 1.12f, 0.69f, 7.2f, 2.05f, 38.5f, 144.39f, 11.0f, 3.5f, 2.0f),
    FOLDABLE_HEAVY_RAIN_LIGHT_WIND(0.24f, 0.98f, 0.6f, 4.0f, 1.175f, 11.9f, 144.39f, 9.0f, 3.5f, 2.0f),
    FOLDABLE_HEAVY_RAIN_MIDDLE_WIND(0.29f, 0.98f, 0.69f, 7.2f, 1.325f, 25.2f, 144.39f, 14.0f, 3.5f, 2.0f),
    FOLDABLE_HEAVY_RAIN_HEAVY_WIND(0.5f, 1.12f, 0.69f, 7.2f, 2.05f, 38.5f, 144.39f, 16.0f, 3.5f, 2.0f),
    ;

    public final float mShooterX;
    public final float mShiftX;
    public final float mSpeedRandom;
    public final float mDegreeRandom;
    public final float mSpeed;
    public final float mDegree;
    public final float mParticleSize;
    public final float mDensity;
    public final float mCPSizeScale;
    public final float mCPSpeedScale;

    /**
     * All ten parameters are float, so swapping two values in a row still compiles and silently
     * changes which field gets which number.
     */
    RainConfig(float shooterX, float shiftX, float speedRandom, float degreeRandom, float speed,
               float degree, float particleSize, float density, float cpSizeScale, float cpSpeedScale) {
        mShooterX = shooterX;
        mShiftX = shiftX;
        mSpeedRandom = speedRandom;
        mDegreeRandom = degreeRandom;
        mSpeed = speed;
        mDegree = degree;
        mParticleSize = particleSize;
        mDensity = density;
        mCPSizeScale = cpSizeScale;
        mCPSpeedScale = cpSpeedScale;
    }
}
