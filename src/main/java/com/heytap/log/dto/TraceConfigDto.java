package com.heytap.log.dto;

/**
 * A trace-log task's settings: the log level and whether it also goes to the console.
 */
public class TraceConfigDto {
    private int level;
    private int console;

    public void setLevel(int level) {
        this.level = level;
    }

    public void setConsole(int console) {
        this.console = console;
    }
}
