/*
 * PromptLayout states: NONE shows the content, and the FOOT_ states go to a list footer.
 */
package com.cyberia.haokan.lehualock.common.base;

public enum PromptState {
    NONE,
    LOADING,
    ERROR_NET,
    ERROR_SERVER,
    EMPTY_CONTENT,
    EMPTY_SEARCH_CONTENT,
    FOOT_LOADING,
    FOOT_ERROR_NET,
    FOOT_ERROR_SERVER,
    FOOT_NOMORE,
}
