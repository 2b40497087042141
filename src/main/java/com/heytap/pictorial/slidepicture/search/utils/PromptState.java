/*
 * Prompt states: none, loading, network or server errors, empty content, and footer variants that
 * add a no-more state.
 */
package com.heytap.pictorial.slidepicture.search.utils;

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
