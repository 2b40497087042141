package com.heytap.jsbridge.common;

import java.io.Serializable;
import java.util.List;

/**
 * One white-list rule: a host (and its sub-domains), the permission level it is granted, and the
 * methods above that level it may still call.
 */
public class WhiteListPermissionModel implements Serializable {

    private static final long serialVersionUID = 1L;

    private String host;
    private int level;
    private List<String> methods;

    public WhiteListPermissionModel() {
    }

    public WhiteListPermissionModel(String host, int level, List<String> methods) {
        this.host = host;
        this.level = level;
        this.methods = methods;
    }

    public String getHost() {
        return host;
    }

    public int getLevel() {
        return level;
    }

    public List<String> getMethods() {
        return methods;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setMethods(List<String> methods) {
        this.methods = methods;
    }
}
