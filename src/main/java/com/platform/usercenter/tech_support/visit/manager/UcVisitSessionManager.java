package com.platform.usercenter.tech_support.visit.manager;

import com.platform.usercenter.tech_support.visit.entity.UcVisitChain;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The visit session: every chain (one per requesting package) and which of them is in the
 * foreground (the resume chain), where new nodes go.
 */
public class UcVisitSessionManager {
    private final List<UcVisitChain> session = new CopyOnWriteArrayList<>();
    private final UcVisitChainManager chainManager = new UcVisitChainManager(session);
    private volatile int resumeChainId;

    public UcVisitChainManager getChainManager() {
        return chainManager;
    }

    public List<UcVisitChain> getSession() {
        return session;
    }

    public int getResumeChainId() {
        return resumeChainId;
    }

    /** Makes a chain for a package not seen yet, and makes the package's chain the resume chain. */
    public void generateChainAndResumeChainIfNeed(String reqPkg) {
        UcVisitChain chain = chainManager.generateChainIfNeed(reqPkg);
        if (chain != null) {
            resumeChainId = chain.chainId;
        } else {
            resumeChainByPkg(reqPkg);
        }
    }

    public void resumeChainByPkg(String reqPkg) {
        UcVisitChain chain = chainManager.getChainByPkg(reqPkg);
        if (chain != null) {
            resumeChainId = chain.chainId;
        }
    }

    public int checkActivityExist(int hashCode) {
        return chainManager.checkActivityExist(hashCode);
    }

    public void switchForegroundChainIfNeed(int chainId) {
        if (chainId != resumeChainId && chainManager.getChainById(chainId) != null) {
            resumeChainId = chainId;
        }
    }
}
