/*
 * Integer result codes: 0 means no error, -1 is a general error, and 100 to 108 name specific
 * runtime, download, install, start, availability, render, status and core-readiness failures.
 */
package com.nearme.play.api;

public interface ErrorCode {

    int NO_ERROR = 0;

    int ERROR_NORMAL = -1;

    int ERROR_RUNTIME_INIT = 100;

    int ERROR_DOWNLOAD = 101;

    int ERROR_INSTALL = 102;

    int ERROR_GAME_START = 103;

    int ERROR_GAME_UNAVAILABLE = 104;

    int ERROR_GAME_PACKAGE_OFFLINE = 105;

    int ERROR_GAME_RENDER = 106;

    int ERROR_GAME_STATUS = 107;

    int ERROR_LAUNCH_CORE_NOT_READY = 108;
}
