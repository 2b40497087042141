package com.heytap.pictorial.utils

/**
 * Ids of the groups the app builds itself for its cards (atlas, explore, media, mini game, search
 * rank, focus article): each kind has its own prefix, so an id tells its kind, and a group id and
 * its single image id are made from the same source.
 */
object CardGroupIdUtil {
    private const val ATLAS = "atlas_card_group_"
    private const val EXPLORE = "explore_card_group_"
    private const val MEDIA = "media_card_group_"
    private const val MINI_GAME = "mini_game_card_group_"
    private const val SEARCH_RANK = "search_rank_card_group_"
    private const val FOCUS_ARTICLE = "focus_article_group_"
    private const val FOCUS_ARTICLE_MAGAZINE = "focus_article_magazine_"
    private const val IMAGE = "_image"
    private const val COVER = "_cover"
    private val CARD_PREFIXES = listOf(ATLAS, EXPLORE, MEDIA, SEARCH_RANK, FOCUS_ARTICLE)

    private fun pair(prefix: String, source: Any?): Pair<String, String> {
        val groupId = prefix + source
        return groupId to groupId + IMAGE
    }

    @JvmStatic
    fun atlasCardGroupPair(pos: Int): Pair<String, String> = pair(ATLAS, pos)

    @JvmStatic
    fun exploreCardGroupPair(pos: Int): Pair<String, String> = pair(EXPLORE, pos)

    @JvmStatic
    fun mediaCardGroupPair(pos: Int): Pair<String, String> = pair(MEDIA, pos)

    @JvmStatic
    fun miniGameGroupPair(id: Any?): Pair<String, String> = pair(MINI_GAME, id)

    @JvmStatic
    fun searchRankGroupPair(id: Any?): Pair<String, String> = pair(SEARCH_RANK, id)

    @JvmStatic
    fun focusArticleGroupId(magazineId: String?, articleId: String?): String =
        "$FOCUS_ARTICLE${magazineId}_$articleId"

    @JvmStatic
    fun focusArticleMagazineId(articleUuid: String?): String = FOCUS_ARTICLE_MAGAZINE + articleUuid

    @JvmStatic
    fun coverImageId(imageId: String?): String = imageId + COVER

    @JvmStatic
    fun isAtlasCardGroup(groupId: String?): Boolean = groupId?.startsWith(ATLAS) == true

    @JvmStatic
    fun isExploreCardGroup(groupId: String?): Boolean = groupId?.startsWith(EXPLORE) == true

    @JvmStatic
    fun isMediaCardGroupId(groupId: String?): Boolean = groupId?.startsWith(MEDIA) == true

    @JvmStatic
    fun isMiniGameCardGroupId(groupId: String?): Boolean = groupId?.startsWith(MINI_GAME) == true

    @JvmStatic
    fun isMiniGameGroup(groupId: String?): Boolean = isMiniGameCardGroupId(groupId)

    @JvmStatic
    fun isCardGroup(groupId: String?): Boolean =
        groupId != null && CARD_PREFIXES.any { groupId.startsWith(it) }

    /**
     * The id the server knows: the built id less its kind prefix and image suffix; other ids as
     * they are.
     */
    @JvmStatic
    fun getRealGroupId(id: String?): String? {
        if (id == null) return null
        val prefix = (CARD_PREFIXES + MINI_GAME).firstOrNull { id.startsWith(it) } ?: return id
        return id.removePrefix(prefix).removeSuffix(IMAGE)
    }
}
