/*
 * Parcelable request that groups DeletionItem entries under one call context string, such as
 * CONTEXT_DISLIKE.
 */
package com.heytap.pictorial.core.bean

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class DeletionRequest(
    /**
     * 调用上下文（如dislike）
     */
    val callContext: String,
    val items: List<DeletionItem>
) : Parcelable {

    companion object {
        const val CONTEXT_DISLIKE = "dislike"
    }
}
