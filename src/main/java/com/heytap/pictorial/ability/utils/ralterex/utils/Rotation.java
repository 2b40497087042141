/*
 * Names four rotation values: NORMAL, ROTATION_90, ROTATION_180 and ROTATION_270.
 */
package com.heytap.pictorial.ability.utils.ralterex.utils;

public enum Rotation {
    NORMAL, ROTATION_90, ROTATION_180, ROTATION_270
}
