/*
 * Serializable holder that pairs a version number with a list of long cost values, exposed through
 * plain getters and setters.
 */
package com.heytap.msp.sdk.bean;

import androidx.annotation.NonNull;

import java.io.Serializable;
import java.util.List;

/**
 * Versioned cost config
 */
public class CostConfig implements Serializable {

    /**
     * A fixed serialVersionUID keeps serialized instances readable while the fields stay
     * compatible.
     */
    private static final long serialVersionUID = -4896584832751154888L;

    private int version;

    private List<Long> cost;

    public List<Long> getCost() {
        return cost;
    }

    public int getVersion() {
        return version;
    }

    /**
     * Keeps the caller's list reference as given, so later changes to that list show here; null is
     * accepted.
     */
    public void setCost(List<Long> cost) {
        this.cost = cost;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    @NonNull
    @Override
    public String toString() {
        // The list prints through its own toString, and a null list prints as null.
        return "CostConfig{"
                + "version=" + version + ","
                + "cost=" + cost
                + "}";
    }
}
