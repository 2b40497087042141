// Stand-in for the account SDK's visit-trace entry point (com.platform.usercenter.tech_support.visit,
// not served): holds the settings, the session and its chains, and the optional domain checker.
package com.platform.usercenter.tech_support.visit;

import com.platform.usercenter.tech_support.visit.entity.UcVisitParam;
import com.platform.usercenter.tech_support.visit.manager.UcVisitSessionManager;

public final class UcVisitManager {
    private static final UcVisitManager INSTANCE = new UcVisitManager();

    private volatile UcVisitParam param = new UcVisitParam();
    private final UcVisitSessionManager sessionManager = new UcVisitSessionManager();
    private volatile UcDomainChecker domainChecker;

    private UcVisitManager() {
    }

    public static UcVisitManager getInstance() {
        return INSTANCE;
    }

    public boolean isOpenLog() {
        return param.isOpenLogStatus();
    }

    public boolean debug() {
        return param.isDebug();
    }

    public UcVisitSessionManager getSessionManager() {
        return sessionManager;
    }

    public void clearAllNodeList() {
        sessionManager.getChainManager().clearAllNodeList();
    }

    public UcDomainChecker getUcDomainChecker() {
        return domainChecker;
    }
}
