/*
 * Four screen states: loading, content, empty result, no network.
 */
package com.heytap.unified.comment.base.common

enum class State {
    LOADING,
    SUCCESS,
    NO_CONTENT,
    NO_NETWORK
}
