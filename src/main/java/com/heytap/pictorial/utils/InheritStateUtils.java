/*
 * Maps a current state and a pictorial item to a one-character inherit code, which is also exposed
 * under a referer-suffix name.
 */
package com.heytap.pictorial.utils;

import androidx.annotation.NonNull;

import com.heytap.pictorial.core.bean.BasePictorialData;

public class InheritStateUtils {
    @NonNull
    public static String getInheritState(int curState, BasePictorialData data) {
        String array = "0";
        // Only curState 0 with non-null data changes the default '0'. Inherited data from a slide
        // then gives '3', other inherited data gives '1', and data that is not inherited gives
        // '2'.
        if (curState != -99 && data != null && curState == 0) {
            if (data.isInheritData()) {
                if (data.isInheritDataFromSlide()) {
                    array = "3";
                } else {
                    array = "1";
                }
            } else {
                array = "2";
            }
        }
        return array;
    }

    /** The inherit state, under the name the media agent appends to its referer. */
    public static String getRefererSuffix(int curState, BasePictorialData data) {
        return getInheritState(curState, data);
    }
}
