// Stand-in for the account SDK's visit-trace Gson helper (com.platform.usercenter.tech_support.visit.util,
// not served): plain Gson, and for statistics one that leaves out the node bookkeeping (ids, hashes).
package com.platform.usercenter.tech_support.visit.util;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.platform.usercenter.tech_support.visit.entity.UcVisitNode;

public final class UcVisitGsonUtil {
    private UcVisitGsonUtil() {
    }

    public static Gson createNormalGson() {
        return new Gson();
    }

    public static Gson createStatisticGson() {
        return new GsonBuilder().setExclusionStrategies(new ExclusionStrategy() {
            @Override
            public boolean shouldSkipField(FieldAttributes f) {
                return f.getDeclaringClass() == UcVisitNode.class
                        && ("node_id".equals(f.getName()) || "hashCode".equals(f.getName()));
            }

            @Override
            public boolean shouldSkipClass(Class<?> clazz) {
                return false;
            }
        }).create();
    }
}
