/*
 * Carries the list of whitelist entries in a config payload; @Keep keeps it intact through code
 * shrinking.
 */
package com.oplus.web.container.config.model;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class ConfigInfo {

    public List<WhitelistConfig> whitelistConfig;
}
