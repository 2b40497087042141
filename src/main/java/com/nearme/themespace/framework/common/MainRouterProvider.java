package com.nearme.themespace.framework.common;

import java.util.Map;

public interface MainRouterProvider {
    String NAME = "MainRouterProvider";

    /**
     * Returns the statement version that the router reports for upgrade handling.
     */
    String getStatementUpgradeVersion();

    void onItemClick(int fromPageId, String uri, Map<String, String> map);
    /** The url of the protocol list (ProtocolResult) the statement pages are taken from. */
    String getStatementUrl();

    /** The title of the network notice shown before a statement page loads. */
    int getNetWorkDialogTitleStringResId();

    /** The app's id sent with each statement page. */
    int getStatementId();

    /** The action of the screen that shows a statement page. */
    String getStatementAction();

    /** The query parameters every statement page gets (without the id), "" for none. */
    String getGeneralUrlParam();

    /** The guide dialog's short message (a string resource) shown instead of the module's own. */
    int getGuideDialogMessageShortStringResId();

    /** The statement text of the statement dialog; the three tips are the linked parts of it. */
    String getStatementContent();

    String getStatementTips1();

    String getStatementTips2();

    String getStatementTips3();
}
