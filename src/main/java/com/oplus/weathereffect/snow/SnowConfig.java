/*
 * Fixed snow and sleet particle parameters, one constant per pair of precipitation kind and wind
 * strength: twelve for the standard layout and twelve with the FOLDABLE prefix. Each constant
 * passes six scalars and three Vector3 values to the constructor by position. Only mDensity and
 * mParticleCount are final; the other fields are public and writable. Each enum constant exists
 * once, so a write to one of those fields is seen by every user of that constant.
 */
package com.oplus.weathereffect.snow;

import com.valberen.gdxlite.math.Vector3;

/**
 * 下雪.*
 */
public enum SnowConfig {
    /**
     * Positional example: density 1.0, 300 particles, mInsertFrames 0, mPiecesPerFrames 0,
     * mTimeScale 1.6 and blending off, followed by the emitter position, shift position and speed
     * vectors.
     */
    LIGHT_SNOW_LIGHT_WIND(1.0f, 300, 0, 0, 1.6f, false,
            new Vector3(0.0f, 1.2f, 0.0f), new Vector3(0.4f, 0.0f, 0.28f), new Vector3(0.0f, 0.3f, 0.42f)),
    /**
     * Wind strength sets the middle columns across the whole table. Light-wind rows use 0 insert
     * frames, 0 pieces per frame, time scale 1.6 and no blending. Middle-wind rows use 12 pieces,
     * time scale 3.6 and blending. Heavy-wind rows use 8 insert frames, 19 pieces, time scale 4.3
     * and blending.
     */
    LIGHT_SNOW_MIDDLE_WIND(1.8f, 1000, 6, 12, 3.6f, true,
            new Vector3(0.4f, 1.2f, 0.0f), new Vector3(0.6f, 0.2f, 0.28f), new Vector3(0.3f, 0.3f, 0.52f)),
    LIGHT_SNOW_HEAVY_WIND(5.2074f, 1000, 8, 19, 4.3f, true,
            new Vector3(0.44f, 1.28f, 0.04f), new Vector3(0.64f, 0.76f, 0.28f), new Vector3(1.18f, 0.3f, 0.48f)),
    MIDDLE_SNOW_LIGHT_WIND(2.6092f, 1000, 0, 0, 1.6f, false,
            new Vector3(0.0f, 1.2f, 0.0f), new Vector3(0.4f, 0.0f, 0.28f), new Vector3(0.0f, 0.3f, 0.42f)),
    MIDDLE_SNOW_MIDDLE_WIND(5.6072f, 1000, 8, 12, 3.6f, true,
            new Vector3(0.4f, 1.2f, 0.0f), new Vector3(0.6f, 0.2f, 0.28f), new Vector3(0.3f, 0.3f, 0.52f)),
    MIDDLE_SNOW_HEAVY_WIND(9.8051f, 1000, 8, 19, 4.3f, true,
            new Vector3(0.44f, 1.28f, 0.04f), new Vector3(0.64f, 0.76f, 0.28f), new Vector3(1.18f, 0.3f, 0.48f)),
    HEAVY_SNOW_LIGHT_WIND(4.6077f, 1500, 0, 0, 1.6f, false,
            new Vector3(0.0f, 1.2f, 0.0f), new Vector3(0.4f, 0.0f, 0.28f), new Vector3(0.0f, 0.3f, 0.42f)),
    HEAVY_SNOW_MIDDLE_WIND(15.8051f, 2800, 8, 12, 3.6f, true,
            new Vector3(0.2f, 1.4f, 0.0f), new Vector3(0.4f, 0.4f, 0.28f), new Vector3(0.3f, 0.3f, 0.52f)),
    HEAVY_SNOW_HEAVY_WIND(20.901f, 3000, 8, 19, 4.3f, true,
            new Vector3(0.44f, 1.28f, 0.04f), new Vector3(0.6f, 0.76f, 0.28f), new Vector3(1.18f, 0.3f, 0.48f)),
    SLEET_LIGHT_WIND(1.0f, 300, 0, 0, 1.6f, false,
            new Vector3(0.0f, 1.2f, 0.0f), new Vector3(0.4f, 0.0f, 0.28f), new Vector3(0.1f, 0.4f, 0.12f)),
    SLEET_MIDDLE_WIND(1.8f, 1000, 6, 12, 3.6f, true,
            new Vector3(0.4f, 1.2f, 0.0f), new Vector3(0.6f, 0.2f, 0.28f), new Vector3(0.3f, 0.3f, 0.3f)),
    SLEET_HEAVY_WIND(5.2074f, 1000, 8, 19, 4.3f, true,
            new Vector3(0.4f, 1.2f, 0.0f), new Vector3(0.6f, 0.2f, 0.28f), new Vector3(0.3f, 0.3f, 0.3f)),

    /**
     * FOLDABLE rows keep those wind columns but use their own densities, particle counts and
     * vectors. For example, heavy snow in heavy wind has density 30.0 and 2500 particles here,
     * against 20.901 and 3000 in the standard set.
     */
    FOLDABLE_LIGHT_SNOW_LIGHT_WIND(0.5f, 300, 0, 0, 1.6f, false,
            new Vector3(0.0f, 1.2f, 0.0f), new Vector3(0.8f, 0.0f, 0.28f), new Vector3(0.0f, 0.3f, 0.42f)),
    FOLDABLE_LIGHT_SNOW_MIDDLE_WIND(1.2f, 1400, 6, 12, 3.6f, true,
            new Vector3(0.4f, 1.4f, 0.0f), new Vector3(0.9f, 0.2f, 0.28f), new Vector3(0.35f, 0.3f, 0.25f)),
    FOLDABLE_LIGHT_SNOW_HEAVY_WIND(3.2f, 1400, 8, 19, 4.3f, true,
            new Vector3(0.44f, 1.28f, 0.04f), new Vector3(0.96f, 0.76f, 0.28f), new Vector3(1.18f, 0.3f, 0.48f)),
    FOLDABLE_MIDDLE_SNOW_LIGHT_WIND(1.6f, 400, 0, 0, 1.6f, false,
            new Vector3(0.0f, 1.2f, 0.0f), new Vector3(0.8f, 0.0f, 0.28f), new Vector3(0.0f, 0.3f, 0.42f)),
    FOLDABLE_MIDDLE_SNOW_MIDDLE_WIND(3.0f, 1400, 8, 12, 3.6f, true,
            new Vector3(0.4f, 1.4f, 0.0f), new Vector3(0.9f, 0.2f, 0.28f), new Vector3(0.35f, 0.3f, 0.25f)),
    FOLDABLE_MIDDLE_SNOW_HEAVY_WIND(9.0f, 1400, 8, 19, 4.3f, true,
            new Vector3(0.44f, 1.28f, 0.04f), new Vector3(0.96f, 0.76f, 0.28f), new Vector3(1.18f, 0.3f, 0.48f)),
    FOLDABLE_HEAVY_SNOW_LIGHT_WIND(3.0f, 800, 0, 0, 1.6f, false,
            new Vector3(0.0f, 1.2f, 0.0f), new Vector3(0.8f, 0.0f, 0.28f), new Vector3(0.0f, 0.3f, 0.42f)),
    FOLDABLE_HEAVY_SNOW_MIDDLE_WIND(9.0f, 1400, 8, 12, 3.6f, true,
            new Vector3(0.2f, 1.4f, 0.0f), new Vector3(0.9f, 0.2f, 0.28f), new Vector3(0.35f, 0.3f, 0.25f)),
    FOLDABLE_HEAVY_SNOW_HEAVY_WIND(30.0f, 2500, 8, 19, 4.3f, true,
            new Vector3(0.44f, 1.28f, 0.04f), new Vector3(0.96f, 0.76f, 0.28f), new Vector3(1.18f, 0.3f, 0.48f)),
    FOLDABLE_SLEET_LIGHT_WIND(1.2f, 300, 0, 0, 1.6f, false,
            new Vector3(0.0f, 1.4f, 0.0f), new Vector3(1.2f, 0.0f, 0.28f), new Vector3(0.2f, 0.4f, 0.0f)),
    FOLDABLE_SLEET_MIDDLE_WIND(1.2f, 1400, 6, 12, 3.6f, true,
            new Vector3(0.2f, 1.4f, 0.0f), new Vector3(0.9f, 0.0f, 0.28f), new Vector3(0.3f, 0.3f, 0.2f)),
    FOLDABLE_SLEET_HEAVY_WIND(5.0f, 1400, 8, 19, 4.3f, true,
            new Vector3(0.6f, 1.28f, 0.04f), new Vector3(0.96f, 0.76f, 0.28f), new Vector3(0.35f, 0.4f, 0.2f)),
    ;

    public int mInsertFrames;
    public int mPiecesPerFrames;
    public final float mDensity;
    public float mTimeScale;
    public boolean mEnableBlend;
    /**
     * The three vectors are held by reference, so changing their components in place alters the
     * constant for all later readers.
     */
    public Vector3 mParticleEmitterPos;
    public Vector3 mShiftPos;
    public Vector3 mSpeed;
    public final int mParticleCount;
    /**
     * Parameter order differs from field declaration order: particleCount comes second here, while
     * mParticleCount is declared last.
     */
    SnowConfig(float density, int particleCount, int insertFrames, int piecesPerFrames,
               float timeScale, boolean enableBlend, Vector3 particleEmitterPos,
               Vector3 shiftPos, Vector3 speed) {
        mDensity = density;
        mParticleCount = particleCount;
        mInsertFrames = insertFrames;
        mPiecesPerFrames = piecesPerFrames;
        mTimeScale = timeScale;
        mEnableBlend = enableBlend;
        mParticleEmitterPos = particleEmitterPos;
        mShiftPos = shiftPos;
        mSpeed = speed;
    }


}
