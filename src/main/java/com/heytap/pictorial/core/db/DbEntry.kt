/*
 * Maps each kind of stored picture feed to a name and three database table names: a picture table,
 * a group table and a media table. The companion holds one fixed instance per kind and an array of
 * those instances. It also holds three flat arrays of table names, one per role. The flat arrays
 * also carry names that no instance uses: wallpaper_group, pic_wallpaper and wallpaper_media.
 */
package com.heytap.pictorial.core.db

/**
 * Being a data class, two entries are equal only when the name and all three table names match, so
 * a copy with one changed table does not equal the constant it came from.
 */
data class DbEntry(val name: String, val tPictorial: String, val tGroup: String, val tMedia: String) {
    /**
     * These three getters only rename the constructor properties, so pictorialTable always returns
     * the same string as tPictorial, and likewise for the group and media tables.
     */
    val pictorialTable: String get() = tPictorial
    val groupTable: String get() = tGroup
    val mediaTable: String get() = tMedia

    companion object {
        /**
         * These lowercase accessors are getters over the constants below, read at call time, so
         * each returns the same instance as its constant; for example, normal === NORMAL.
         */
        val normal: DbEntry get() = NORMAL
        val nonImmersiveSlide: DbEntry get() = NON_IMMERSIVE_SLIDE
        val nonImmersiveSlideSmall: DbEntry get() = NON_IMMERSIVE_SLIDE_SMALL
        val nonImmersivePublic: DbEntry get() = NON_IMMERSIVE_PUBLIC
        val nonImmersiveCore: DbEntry get() = NON_IMMERSIVE_CORE
        val nonImmersiveOperationPit: DbEntry get() = NON_IMMERSIVE_OPERATION_PIT
        val nonImmersiveEveSlidePit: DbEntry get() = NON_IMMERSIVE_EVE_SLIDE_PIT

        /** The light tip entry (left out of [allEntries]). */
        fun isLightTip(): DbEntry = LIGHT_TIP

        /**
         * Each constant is built as (name, picture table, group table, media table). AD gives name
         * "ad" with tables advertisement, ad_group and ad_media, so the table names follow no
         * single pattern and must be read from each call.
         */
        val AD = DbEntry("ad", "advertisement", "ad_group", "ad_media")
        val OPERATION = DbEntry("op", "pic_operation", "operation_group", "operation_media")

        val CORE = DbEntry("core", "core_pic_data", "core_pic_group", "core_media")
        val NORMAL = DbEntry("normal", "pictorial", "standing_group", "standing_media")
        val PUSH = DbEntry("push", "pic_push", "push_group", "push_media")
        val RECENT = DbEntry("recent", "pic_recent", "recent_group", "recent_media")
        val PUBLIC = DbEntry("public", "pic_public", "public_group", "public_media")
        val SUBSCRIBE = DbEntry("subscribe", "subscribe_pic", "subscribe_group", "subscribe_media")
        val WEEK = DbEntry("week", "week_pic", "week_group", "week_media")
        /**
         * LIGHT_TIP is the only constant not placed in PICTORIAL_ENTRIES, so loops over allEntries
         * skip it. Its three tables still appear in GROUP_TABLES, PICTORIAL_TABLES and
         * MEDIA_TABLES.
         */
        val LIGHT_TIP = DbEntry("lightTip", "light_tip_pic", "light_tip_group", "light_tip_media")
        val COLUMN = DbEntry("column", "column_pic", "column_group", "column_media")
        val SUBSCRIBE_COLUMN = DbEntry("subscribeColumn", "subscribe_column_pic", "subscribe_column_group", "subscribe_column_media")
        val ACTIVITY = DbEntry("activity", "activity_pic", "activity_group", "activity_media")
        val FESTIVAL_WALLPAPER = DbEntry("festivalWallpaper", "festival_wallpaper_pic", "festival_wallpaper_group", "festival_wallpaper_media")
        val CONTENT_LINK_AD = DbEntry("contentLinkAd", "content_link_ad_pic", "content_link_ad_group", "content_link_ad_media")

        val SUB_ITEM = DbEntry("subItem", "sub_item_pic", "sub_item_group", "sub_item_media")

        val DOUBLE_STREAM = DbEntry("doubleStream", "double_stream_pic", "double_stream_group", "double_stream_media")

        val OPERATION_SLIDE_PIT = DbEntry("operationSlidePit", "operation_slide_pic", "operation_slide_group", "operation_slide_media")
        val NON_IMMERSIVE_SLIDE = DbEntry("nonImmersiveSlide", "non_immersive_slide_pic", "non_immersive_slide_group", "non_immersive_slide_media")
        val NON_IMMERSIVE_SLIDE_SMALL = DbEntry("nonImmersiveSlideSmall", "non_immersive_slide_small_pic", "non_immersive_slide_small_group", "non_immersive_slide_small_media")
        val NON_IMMERSIVE_PUBLIC = DbEntry("nonImmersivePublic", "non_immersive_public_pic", "non_immersive_public_group",
                "non_immersive_public_media")
        val NON_IMMERSIVE_CORE = DbEntry("nonImmersiveCore", "non_immersive_core_pic", "non_immersive_core_group",
                "non_immersive_core_media")
        val NON_IMMERSIVE_OPERATION_PIT = DbEntry("nonImmersiveOperationPit", "non_immersive_operation_pic", "non_immersive_operation_group",
                "non_immersive_operation_media")
        val NON_IMMERSIVE_EVE_SLIDE_PIT = DbEntry("nonImmersiveEveSlidePit", "non_immersive_eve_slide_pit_pic", "non_immersive_eve_slide_pit_group",
                "non_immersive_eve_slide_pit_media")
        val NON_IMMERSIVE_SUBSCRIBE = DbEntry("nonImmersiveSubscribe", "non_immersive_subscribe_pic", "non_immersive_subscribe_group",
                "non_immersive_subscribe_media")
        /**
         * Companion properties are initialized in declaration order, so every entry constant must
         * stay above PICTORIAL_ENTRIES. If the array were declared before a constant, it would
         * capture null in that slot when the class loads.
         */
        val NON_IMMERSIVE_WEEK = DbEntry("nonImmersiveWeek", "non_immersive_week_pic", "non_immersive_week_group",
                "non_immersive_week_media")

        // Every entry except LIGHT_TIP
        private val PICTORIAL_ENTRIES = arrayOf(
                CORE,
                NORMAL,
                PUSH,
                OPERATION,
                AD,
                RECENT,
                PUBLIC,
                SUBSCRIBE,
                WEEK, COLUMN, SUBSCRIBE_COLUMN, ACTIVITY,
                FESTIVAL_WALLPAPER,
                CONTENT_LINK_AD,
                SUB_ITEM,
                DOUBLE_STREAM,
                OPERATION_SLIDE_PIT,
                NON_IMMERSIVE_SLIDE,
                NON_IMMERSIVE_SLIDE_SMALL,
                NON_IMMERSIVE_PUBLIC,
                NON_IMMERSIVE_CORE,
                NON_IMMERSIVE_OPERATION_PIT,
                NON_IMMERSIVE_EVE_SLIDE_PIT,
                NON_IMMERSIVE_SUBSCRIBE,
                NON_IMMERSIVE_WEEK
        )

        /**
         * Returns the array itself rather than a copy, so writing an element through allEntries
         * changes what every later caller sees; it holds 25 entries.
         */
        val allEntries: Array<DbEntry>
            get() = PICTORIAL_ENTRIES

        /**
         * These table names are literals kept apart from the constants, so renaming a table in a
         * constant needs the matching string changed here too. The array has 27 names: the group
         * table of each of the 26 constants plus wallpaper_group.
         */
        val GROUP_TABLES = arrayOf(
                "activity_group",
                "ad_group",
                "column_group",
                "content_link_ad_group",
                "core_pic_group",
                "double_stream_group",
                "festival_wallpaper_group", "light_tip_group",
                "non_immersive_core_group",
                "non_immersive_operation_group",
                "non_immersive_eve_slide_pit_group",
                "non_immersive_public_group", "non_immersive_slide_group", "non_immersive_slide_small_group",
                "non_immersive_subscribe_group", "non_immersive_week_group", "operation_group", "operation_slide_group",
                "public_group", "push_group", "recent_group", "standing_group", "sub_item_group", "subscribe_column_group",
                "subscribe_group", "wallpaper_group", "week_group"
        )

        /**
         * Like allEntries, this returns the shared array itself, so element writes reach every
         * caller.
         */
        val groupTables: Array<String>
            get() = GROUP_TABLES

        /**
         * The order of this array differs from the other two name arrays, so positions do not pair
         * up. Index 0 is advertisement here but activity_group in GROUP_TABLES and activity_media
         * in MEDIA_TABLES, so tables must be matched by entry, not by index.
         */
        val PICTORIAL_TABLES = arrayOf(
                "advertisement",
                "column_pic",
                "light_tip_pic",
                "pic_operation",
                "core_pic_data",
                "pic_public",
                "pic_push",
                "pic_recent",
                "pictorial",
                "sub_item_pic",
                "subscribe_pic",
                "pic_wallpaper",
                "week_pic",
                "activity_pic",
                "festival_wallpaper_pic",
                "subscribe_column_pic",
                "content_link_ad_pic",
                "double_stream_pic",
                "operation_slide_pic",
                "non_immersive_slide_pic",
                "non_immersive_slide_small_pic",
                "non_immersive_public_pic",
                "non_immersive_core_pic",
                "non_immersive_operation_pic",
                "non_immersive_eve_slide_pit_pic",
                "non_immersive_subscribe_pic",
                "non_immersive_week_pic")
        /**
         * Returns the shared PICTORIAL_TABLES array of 27 names, including pic_wallpaper, which no
         * constant uses.
         */
        val pictorialTables: Array<String>
            get() = PICTORIAL_TABLES

        /**
         * Holds the media table of each of the 26 constants plus wallpaper_media, 27 names in all.
         * It is kept apart from the constants in the same way as GROUP_TABLES.
         */
        val MEDIA_TABLES = arrayOf(
                "activity_media",
                "ad_media",
                "column_media",
                "content_link_ad_media",
                "core_media",
                "double_stream_media",
                "festival_wallpaper_media",
                "light_tip_media",

                "non_immersive_core_media",
                "non_immersive_operation_media",
                "non_immersive_eve_slide_pit_media",
                "non_immersive_public_media",
                "non_immersive_slide_media",
                "non_immersive_slide_small_media",
                "non_immersive_subscribe_media",
                "non_immersive_week_media",
                "operation_media",
                "operation_slide_media",
                "public_media",
                "push_media",
                "recent_media",
                "standing_media",
                "sub_item_media",
                "subscribe_column_media",
                "subscribe_media",
                "wallpaper_media",
                "week_media")
        /**
         * Returns the shared MEDIA_TABLES array without copying it.
         */
        val mediaTables: Array<String>
            get() = MEDIA_TABLES

    }

}
