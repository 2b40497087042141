/*
 * Builds the jump URL opened from a browsed image by appending query parameters to a base URL.
 * buildJumpUri and buildJumpUriWithV10 share one decision tree. Default, image-card, app-card and
 * inlay-resource items take a short path that may swap the URL for a local content URI, either a
 * search-rank file or the double-stream mirror file. Other items get neighbour, pull-scene and
 * group-type parameters drawn from the list. The append helpers write single parameters into a
 * Uri.Builder that the caller owns, and each build in the two jump methods sits in a try whose
 * catch returns the string it started from.
 */
package com.heytap.pictorial.vm

import android.content.Context
import android.net.Uri
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.utils.DoubleStreamUtils
import com.heytap.pictorial.core.CoreHolder
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.repo.DefaultRepository
import com.heytap.pictorial.core.vm.doublestream.DoubleStreamMainViewModel
import com.heytap.pictorial.feature.slide.ui.mirror.SlideMirrorHelper
import com.heytap.pictorial.utils.FileUtils3

object BrowseAnimations {

    @JvmField
    val logTag = "AppendParamsHelper"

    /**
     * Adds the double-stream mirror path as "dsmp" only when double stream is on and the path is
     * non-empty, so an empty path never produces a blank parameter. The result is true whether or
     * not anything was appended.
     */
    fun appendDoubleStreamParam(builder: Uri.Builder): Boolean {
        if (DoubleStreamUtils.isDoubleStreamOn()) {
            val mirrorPath = DoubleStreamMainViewModel.getMirrorPath()
            if (mirrorPath.isNotEmpty()) {
                builder.appendQueryParameter("dsmp", mirrorPath)
            }
        }
        return true
    }

    /**
     * Maps the slot index to "lpos": 1, 3 and 5 give "0", and every other index gives "1",
     * including 0, 2, 4 and anything above 5. For example, index 3 yields lpos=0 and index 6
     * yields lpos=1. Always returns true.
     */
    fun appendLposParam(builder: Uri.Builder, index: Int): Boolean {
        val lpos = when (index) {
            1, 3, 5 -> "0"
            else -> "1"
        }

        builder.appendQueryParameter("lpos", lpos)
        return true
    }

    /**
     * Appends without checking, so calling it twice on one builder adds v10 twice.
     */
    fun appendV10Param(builder: Uri.Builder) {
        builder.appendQueryParameter("v10", "1")
    }

    /**
     * Yields the search-rank path only when FileUtils3.isFileAvailable accepts it. A null anywhere
     * in the jsonData chain gives null, because takeIf returns null for a null receiver.
     */
    private fun BasePictorialData.getValidSearchRankPath(): String? =
        jsonData?.lightAppComData?.searchRankPath.takeIf { FileUtils3.isFileAvailable(it) }

    /**
     * Returns the URL to open for the item at index in list. It returns currentJumpUrl itself when
     * nothing should change or building fails, and a rewritten URL with appended parameters
     * otherwise.
     */
    fun buildJumpUri(
        context: Context,
        list: List<BasePictorialData>,
        data: BasePictorialData,
        currentJumpUrl: String?,
        index: Int,
        isLightTipsImage: Boolean = false,
        lightTipId: String? = null
    ): String? {
        // Default, image-card and app-card items, and items whose image or light-tip file is an
        // inlay resource, skip the neighbour parameters and get at most lpos on a possibly
        // replaced URL.
        if (data.isDefault ||
            data.isImageCard() ||
            data.isAppCard ||
            DefaultRepository.isInlayResPath(data.path) ||
            DefaultRepository.isInlayResPath(data.lightTipFilePath)
        ) {
            return if (DoubleStreamUtils.isDoubleStreamOn()) {
                // With double stream on, a jump URL that is not an inlay resource is resolved, so
                // a search-rank card's local file replaces it, and is then tagged with lpos. The
                // early return skips the index switch below.
                if (!DefaultRepository.isInlayResPath(currentJumpUrl)) {
                    val realJumpUrl = data.resolveSearchRankUri(currentJumpUrl, context)
                    return try {
                        val builder = Uri.parse(realJumpUrl).buildUpon()
                        appendLposParam(builder, index)
                        builder.build().toString()
                    } catch (e: Throwable) {
                        realJumpUrl
                    }
                }
                // When the jump URL is an inlay resource, only slots 1, 3 and 5 are redirected to
                // the mirror file; other slots keep the inlay URL untouched.
                when (index) {
                    1, 3, 5 -> {
                        val mirrorPath = DoubleStreamMainViewModel.getMirrorPath()
                        try {
                            // The mirror file is exposed as a content URI through the
                            // FileProvider, with the group IDs from CoreHolder.outer. A null
                            // result or any exception leaves currentJumpUrl in place.
                            val uri = FileUtils3.makeUriWithPermission(
                                context,
                                mirrorPath,
                                "com.heytap.pictorial.data.provider.FileProvider",
                                CoreHolder.outer.getGroupIds()
                            )
                            if (uri != null) {
                                val result = uri.buildUpon().apply { appendLposParam(this, index) }
                                    .build().toString()
                                PictorialLog.logInfo(
                                    logTag,
                                    "[rebuildUriWithParam] default uri: $currentJumpUrl to $mirrorPath"
                                )
                                result
                            } else currentJumpUrl
                        } catch (e: Throwable) {
                            currentJumpUrl
                        }
                    }
                    else -> currentJumpUrl
                }
            } else {
                // With double stream off, an inlay-resource jump URL is returned as is, without
                // lpos.
                if (DefaultRepository.isInlayResPath(currentJumpUrl)) {
                    currentJumpUrl
                } else {
                    val realJumpUrl = data.resolveSearchRankUri(currentJumpUrl, context)
                    // If building throws, the resolved string is returned without lpos, and it can
                    // differ from currentJumpUrl for search-rank cards.
                    return try {
                        val builder = Uri.parse(realJumpUrl).buildUpon()
                        appendLposParam(builder, index)
                        builder.build().toString()
                    } catch (e: Throwable) {
                        realJumpUrl
                    }
                }
            }
        }

        return try {
            // A null jump URL returns null at once, before any parsing.
            currentJumpUrl ?: return null
            Uri.parse(currentJumpUrl).buildUpon().apply {
                appendLposParam(this, index)
                when (index) {
                    // Slots 1, 3 and 5 point back to the previous item. For index 3,
                    // previous=<groupId>_<imageId> and prps come from list[2], followed by this
                    // item's ps and gt and then dsmp when double stream is on. A list with fewer
                    // than index entries throws on access, and the catch turns that into the
                    // original URL.
                    1, 3, 5 -> {
                        val lastIndex = index - 1
                        if (lastIndex >= 0) {
                            appendQueryParameter(
                                "previous",
                                "${list[lastIndex].groupId}_${list[lastIndex].imageId}"
                            )
                            appendQueryParameter(
                                "prps",
                                list[lastIndex].pullScene.toString()
                            )
                        }
                        appendQueryParameter("ps", data.pullScene.toString())
                        appendQueryParameter("gt", data.groupType.toString())
                        appendDoubleStreamParam(this)
                    }
                    else -> {
                        // Other slots point forward. For index 2 in a four-item list, next and
                        // prps come from list[3]. At the last position the neighbour pair is
                        // skipped, but ps and gt are still added. No dsmp is added on this side.
                        val nextIndex = index + 1
                        if (nextIndex < list.size) {
                            appendQueryParameter(
                                "next",
                                "${list[nextIndex].groupId}_${list[nextIndex].imageId}"
                            )
                            appendQueryParameter(
                                "prps",
                                list[nextIndex].pullScene.toString()
                            )
                        }
                        appendQueryParameter("ps", data.pullScene.toString())
                        appendQueryParameter("gt", data.groupType.toString())
                    }
                }

                // The light-tip id is added only when the flag is set and an id is given.
                if (isLightTipsImage && lightTipId != null) {
                    appendQueryParameter("lightTip", lightTipId)
                }

                // Red-book items carry red_book_type=6 and a FileProvider URI for the mirror file
                // that SlideMirrorHelper builds from this item.
                if (data.isRedBook()) {
                    appendQueryParameter("red_book_type", "6")
                    val mirrorUri = FileUtils3.makeFileProviderUri(
                        context,
                        SlideMirrorHelper.buildMirrorPath(data),
                        "com.heytap.pictorial.data.provider.FileProvider"
                    )
                    appendQueryParameter("red_book_mirror_uri", mirrorUri?.toString())
                }

            }.build()?.toString()
        } catch (e: Throwable) {
            // Any exception during building, including an out-of-range list index, returns the
            // unmodified jump URL.
            currentJumpUrl
        }
    }

    /**
     * Follows the same decision tree as buildJumpUri, but every URI it rebuilds also carries
     * v10=1. Results that fall back to currentJumpUrl, or to the resolved string from a catch,
     * carry no v10.
     */
    fun buildJumpUriWithV10(
        context: Context,
        list: List<BasePictorialData>,
        data: BasePictorialData,
        currentJumpUrl: String?,
        index: Int,
        isLightTipsImage: Boolean = false,
        lightTipId: String? = null
    ): String? {
        if (data.isDefault ||
            data.isImageCard() ||
            data.isAppCard ||
            DefaultRepository.isInlayResPath(data.path) ||
            DefaultRepository.isInlayResPath(data.lightTipFilePath)
        ) {
            return if (DoubleStreamUtils.isDoubleStreamOn()) {
                if (!DefaultRepository.isInlayResPath(currentJumpUrl)) {
                    val realJumpUrl = data.resolveSearchRankUri(currentJumpUrl, context)
                    return try {
                        val builder = Uri.parse(realJumpUrl).buildUpon()
                        appendLposParam(builder, index)
                        // v10 is appended after lpos, so both short-path rewrites end with it.
                        appendV10Param(builder)
                        builder.build().toString()
                    } catch (e: Throwable) {
                        realJumpUrl
                    }
                }
                when (index) {
                    1, 3, 5 -> {
                        val mirrorPath = DoubleStreamMainViewModel.getMirrorPath()
                        try {
                            val uri = FileUtils3.makeUriWithPermission(
                                context,
                                mirrorPath,
                                "com.heytap.pictorial.data.provider.FileProvider",
                                CoreHolder.outer.getGroupIds()
                            )
                            if (uri != null) {
                                // The mirror content URI gets lpos and then v10, in the same order
                                // as the other rebuilt URIs.
                                val resultBuilder = uri.buildUpon().apply {
                                    appendLposParam(this, index)
                                    appendV10Param(this)
                                }
                                val result = resultBuilder.build().toString()
                                PictorialLog.logInfo(
                                    logTag,
                                    "[rebuildUriWithParam] default uri: $currentJumpUrl to $mirrorPath"
                                )
                                result
                            } else currentJumpUrl
                        } catch (e: Throwable) {
                            currentJumpUrl
                        }
                    }
                    else -> currentJumpUrl
                }
            } else {
                // An inlay-resource URL is returned unchanged, so it gets neither lpos nor v10.
                if (DefaultRepository.isInlayResPath(currentJumpUrl)) {
                    currentJumpUrl
                } else {
                    val realJumpUrl = data.resolveSearchRankUri(currentJumpUrl, context)
                    return try {
                        val builder = Uri.parse(realJumpUrl).buildUpon()
                        appendLposParam(builder, index)
                        appendV10Param(builder)
                        builder.build().toString()
                    } catch (e: Throwable) {
                        realJumpUrl
                    }
                }
            }
        }

        return try {
            currentJumpUrl ?: return null
            // The regular path appends the same parameters as buildJumpUri, in the same order,
            // with v10 added last.
            Uri.parse(currentJumpUrl).buildUpon().apply {
                appendLposParam(this, index)
                when (index) {
                    1, 3, 5 -> {
                        val lastIndex = index - 1
                        if (lastIndex >= 0) {
                            appendQueryParameter(
                                "previous",
                                "${list[lastIndex].groupId}_${list[lastIndex].imageId}"
                            )
                            appendQueryParameter(
                                "prps",
                                list[lastIndex].pullScene.toString()
                            )
                        }
                        appendQueryParameter("ps", data.pullScene.toString())
                        appendQueryParameter("gt", data.groupType.toString())
                        appendDoubleStreamParam(this)
                    }
                    else -> {
                        val nextIndex = index + 1
                        if (nextIndex < list.size) {
                            appendQueryParameter(
                                "next",
                                "${list[nextIndex].groupId}_${list[nextIndex].imageId}"
                            )
                            appendQueryParameter(
                                "prps",
                                list[nextIndex].pullScene.toString()
                            )
                        }
                        appendQueryParameter("ps", data.pullScene.toString())
                        appendQueryParameter("gt", data.groupType.toString())
                    }
                }

                if (isLightTipsImage && lightTipId != null) {
                    appendQueryParameter("lightTip", lightTipId)
                }

                if (data.isRedBook()) {
                    appendQueryParameter("red_book_type", "6")
                    val mirrorUri = FileUtils3.makeFileProviderUri(
                        context,
                        SlideMirrorHelper.buildMirrorPath(data),
                        "com.heytap.pictorial.data.provider.FileProvider"
                    )
                    appendQueryParameter("red_book_mirror_uri", mirrorUri?.toString())
                }

                // 添加v10参数
                appendV10Param(this)
            }.build()?.toString()
        } catch (e: Throwable) {
            // A failed build returns the plain jump URL, without v10 or any other parameter.
            currentJumpUrl
        }
    }

    /**
     * Swaps the jump URL for a content URI only for search-rank cards whose local file is
     * available. It returns null when makeFileProviderUri gives null, and currentJumpUrl, which
     * may itself be null, in every other case.
     */
    private fun BasePictorialData.resolveSearchRankUri(
        currentJumpUrl: String?,
        context: Context
    ): String? {
        if (isSearchRankCard()) {
            val searchRankPath = getValidSearchRankPath()
            if (!searchRankPath.isNullOrEmpty()) {
                return FileUtils3.makeFileProviderUri(
                    context,
                    searchRankPath,
                    "com.heytap.pictorial.data.provider.FileProvider"
                )?.toString()
            }
        }
        return currentJumpUrl
    }
}
