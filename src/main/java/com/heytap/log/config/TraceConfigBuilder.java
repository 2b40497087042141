/*
 * Collects trace settings through chained setters that each return this; build then copies them
 * into a fresh TraceConfigDto.
 */
package com.heytap.log.config;

import com.heytap.log.dto.TraceConfigDto;

public class TraceConfigBuilder {
    /**
     * Fields never set keep the int default of 0, and build passes level and console through as
     * they are.
     */
    private int level;
    private int console;
    private int maxLogSize;

    public TraceConfigDto build() {
        // A new dto is created on every call, so setter calls made later do not change dtos
        // already built.
        TraceConfigDto traceConfigDto = new TraceConfigDto();

        traceConfigDto.setLevel(level);
        traceConfigDto.setConsole(console);

        return traceConfigDto;
    }

    public int getConsole() {
        return this.console;
    }

    public int getLevel() {
        return this.level;
    }

    public int getMaxLogSize() {
        return this.maxLogSize;
    }

    public TraceConfigBuilder setConsole(int console) {
        this.console = console;
        return this;
    }

    public TraceConfigBuilder setLevel(int level) {
        this.level = level;
        return this;
    }

    public TraceConfigBuilder setMaxLogSize(int maxLogSize) {
        this.maxLogSize = maxLogSize;
        return this;
    }
}
