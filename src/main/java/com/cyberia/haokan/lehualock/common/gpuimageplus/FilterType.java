package com.cyberia.haokan.lehualock.common.gpuimageplus;

/**
 * One image filter: its id (0 = no filter), display name, strength (0..1) and the filter's shader
 * parameters.
 */
public class FilterType {
    public int id;
    public String name;
    public float intensity;
    public float[] params;

    /** The same filter (by id), whatever its strength. */
    public boolean isSame(FilterType other) {
        return other != null && other.id == id;
    }
}
