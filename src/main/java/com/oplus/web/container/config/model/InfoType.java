/*
 * Names two info kinds; PKG_NAME carries the value PACKAGE, not its own name.
 */
package com.oplus.web.container.config.model;

public enum InfoType {

    DOMAIN("DOMAIN"),
    PKG_NAME("PACKAGE");

    public final String value;

    InfoType(String value) {
        this.value = value;
    }
}
