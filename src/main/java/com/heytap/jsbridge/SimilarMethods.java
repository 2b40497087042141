package com.heytap.jsbridge;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 * Signatures of registered methods close to a name that was not found, for debug messages.
 */
final class SimilarMethods {

    private final List<String> mSignatures = new ArrayList<>();

    void add(String signature) {
        if (!mSignatures.contains(signature)) {
            mSignatures.add(signature);
        }
    }

    @NonNull
    @Override
    public String toString() {
        return mSignatures.isEmpty() ? "no similar methods" : "similar methods: " + mSignatures;
    }
}
