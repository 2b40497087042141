package com.heytap.pictorial.stats.units.category10001

import com.heytap.pictorial.stats.base.BaseStatUnit

/**
 * 乐友提取选取的音乐卡片点击数据埋点统计,用于统计乐友提取选取的音乐卡片点击数
 */
class MusicPicClickUnit : BaseStatUnit() {

    override val category : String
        get() = "10001"

    override val statId: String = "music_card_click"

    /**
     * TYPE_PLAY_CLICK_ALL and TYPE_POSITION_ICON share the value 0, so the same number means
     * different things in type and position.
     */
    companion object {

        /**
         * 播放控件展示位置: 锁屏/悬浮窗悬浮球cp自定义图标位置(FloatWindow/FloatView/FloatCard通过Config配置)
         */
        const val TYPE_POSITION_ICON = 0;

        /**
         * 播放控件展示位置: 音乐列表
         */
        const val TYPE_POSITION_LIST = 1;

        /**
         * 播放控件展示位置: 悬浮窗列表位置
         */
        const val TYPE_POSITION_FLOAT_WINDOW = 2;

        /**
         * 播放控件点击位置: 暂停/播放 列表中未点击item
         */
        const val TYPE_PLAY_CLICK_ALL = 0;

        /**
         * 播放控件点击位置: 暂停/播放  列表中点击item
         */
        const val TYPE_PLAY_CLICK_SINGLE_ITEM = 1;

        /**
         * 播放控件点击位置: 暂停
         */
        const val TYPE_PLAY_CLICK_PAUSE = 2;

        /**
         * 播放控件点击位置: 播放
         */
        const val TYPE_PLAY_CLICK_PLAY = 3;

        /**
         * 播放控件点击位置: 关闭/终止
         */
        const val TYPE_PLAY_CLICK_CLOSE = 4;
        /**
         * Same string as statId, so EVENT_ID and the reported stat id stay identical; change both
         * together.
         */
        const val EVENT_ID = "music_card_click"

        /**
         * 乐透来自场景：锁屏进入乐透
         */
        const val SCENE_HAPPY_MOVE_INSIDE = 1;
        /**
         * 乐透来自场景：外部进入乐透
         */
        const val SCENE_HAPPY_MOVE_OUTSIDE = 2;
    }

    //需要上报项
    /**
     * 具体广告id
     */
    var id by string()
    /**
     * Reported together with id.
     */
    var groupId by string()

    /**
     * @see TYPE_PLAY_CLICK_ALL
     * @see TYPE_PLAY_CLICK_PLAY
     * @see TYPE_PLAY_CLICK_PAUSE
     * @see TYPE_PLAY_CLICK_CLOSE
     */
    var type by string()

    /**
     * 展示位置枚举
     * @see TYPE_POSITION_ICON
     * @see TYPE_POSITION_LIST
     * @see TYPE_POSITION_FLOAT_WINDOW
     */
    var position by int()

    /**
     * 音乐Id
     */
    var music_id by string()

    /**
     * 音乐名称
     */
    var music_title by string()

    /**
     * 来自场景,默认：0
     * @see SCENE_HAPPY_MOVE_INSIDE 1
     * @see SCENE_HAPPY_MOVE_OUTSIDE 2
     */
    var scene by int()


}
