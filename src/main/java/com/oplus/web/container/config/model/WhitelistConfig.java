/*
 * Kept model of one whitelist entry: its content, name, type and an integer risk level.
 */
package com.oplus.web.container.config.model;

import androidx.annotation.Keep;

@Keep
public class WhitelistConfig {
    public String whitelistContent;
    public String whitelistName;
    public String whitelistType;
    public int riskLevel;
}
