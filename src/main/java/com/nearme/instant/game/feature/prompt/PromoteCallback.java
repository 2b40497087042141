/*
 * Receives a result code and message text from a prompt operation.
 */
package com.nearme.instant.game.feature.prompt;

public interface PromoteCallback {
    /**
     * The prompt manager passes 0 for success and -1 for failure.
     */
    public void onCallback(int code, String msg);
}
