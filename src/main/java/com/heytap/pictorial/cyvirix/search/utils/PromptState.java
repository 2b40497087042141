/*
 * Full-page prompt states, followed by FOOT_ variants for the list footer.
 */
package com.heytap.pictorial.cyvirix.search.utils;

public enum PromptState {

    NONE,
    LOADING,
    ERROR_NET,
    ERROR_SERVER,
    EMPTY_CONTENT,
    FOOT_LOADING,
    FOOT_ERROR_NET,
    FOOT_ERROR_SERVER,
    FOOT_NOMORE
}
