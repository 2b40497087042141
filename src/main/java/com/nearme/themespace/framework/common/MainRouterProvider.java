package com.nearme.themespace.framework.common;

import java.util.Map;

public interface MainRouterProvider {
    String NAME = "MainRouterProvider";

    /**
     * Returns the statement version that the router reports for upgrade handling.
     */
    String getStatementUpgradeVersion();

    void onItemClick(int fromPageId, String uri, Map<String, String> map);
}
