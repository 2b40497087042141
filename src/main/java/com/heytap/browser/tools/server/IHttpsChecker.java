package com.heytap.browser.tools.server;

/**
 * Checks whether a host's https address answers; HostConfig registers its https host with it and
 * asks it before choosing https (with no checker, https counts as alive).
 */
public interface IHttpsChecker {
    void onRegisterHttpsHostCheck(String httpsHost);

    boolean isHttpsAlive(String httpsHost);
}
