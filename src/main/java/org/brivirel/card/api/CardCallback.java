/*
 * Single-method callback that receives an integer code with a text message.
 */
package org.brivirel.card.api;

public interface CardCallback {
    void onMessage(int code, String msg);
}
