/*
 * Keeps the current session id and its timing, using System.nanoTime for every interval. The id
 * starts as the default "0". updateValidTime clears all recorded nodes and replaces the id with a
 * random UUID when the id is still the default or the session expired since the last update.
 */
package com.platform.usercenter.tech_support.visit.manager;

import com.platform.usercenter.tech_support.visit.UcVisitConstant;
import com.platform.usercenter.tech_support.visit.UcVisitManager;
import com.platform.usercenter.tools.log.UCLogUtil;

import java.util.UUID;

public class UcVisitSessionIdManager {

    private long generateTime;//会话生成时间
    private String sessionId = "0";
    private long lastUpdateTime;

    private static String DEFAULT_SESSION_ID = "0";

    public String generateSessionId() {
        sessionId = UUID.randomUUID().toString();
        generateTime = System.nanoTime();
        lastUpdateTime = System.nanoTime();
        if (UcVisitManager.getInstance().isOpenLog()) {
            UCLogUtil.i(UcVisitConstant.LOG_TAG + "generateSessionId : " + sessionId);
        }
        return sessionId;
    }


    /**
     * get stay time since the session id was generated
     *
     * @return the stay time in milliseconds, 0 if no session id was generated yet
     */
    public int getStayTime() {
        if (generateTime == 0) {
            return 0;
        }
        // Nanoseconds divided by 1,000,000 give milliseconds; 2,500,000,000 ns yields 2500.
        return Integer.parseInt(String.valueOf((System.nanoTime() - generateTime) / 1000000));
    }

    public boolean isValid() {
        long timeDelay = System.nanoTime() - lastUpdateTime;
        // SESSION_VALID_TIME is compared with a nanoTime difference, so it is measured in
        // nanoseconds.
        boolean result = timeDelay < UcVisitConstant.SESSION_VALID_TIME;
        if (UcVisitManager.getInstance().isOpenLog()) {
            UCLogUtil.d(UcVisitConstant.LOG_TAG + "isValid :" + result + ",timeDelay:" + timeDelay);
        }
        return result;
    }

    private void updateValidTimeInner() {
        // The expiry check runs before lastUpdateTime is renewed, so an idle gap longer than the
        // valid time starts a new session.
        if (!isValid() || DEFAULT_SESSION_ID.equals(sessionId)) {
            UcVisitManager.getInstance().clearAllNodeList();
            generateSessionId();
        }
        lastUpdateTime = System.nanoTime();
    }


    /**
     * update the session id valid time at next check if valid.
     */
    public synchronized void updateValidTime() {
        // Refreshes at most once per SESSION_VALID_REFRESH_DELAY, except while the id is still the
        // default; synchronized, so concurrent callers of this method cannot both regenerate the
        // id.
        if (System.nanoTime() - lastUpdateTime > UcVisitConstant.SESSION_VALID_REFRESH_DELAY) {
            updateValidTimeInner();
        } else if (DEFAULT_SESSION_ID.equals(sessionId)) {
            updateValidTimeInner();
        }
    }

    public String getSessionId() {
        return sessionId;
    }
}
