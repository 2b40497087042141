package com.pribera.belverel.data

/**
 * 第三方调用接口方法名
 */
object ApiMethods {

    /**
     * 您好
     */
    const val HI = "hi"
    /**
     * 检索关键字歌曲列表
     */
    const val SEARCH_SONGS_BY_KEYWORD = "searchSongsByKeyword"
    /**
     * 指定播放一首歌
     */
    const val PLAY_SONG_BY_ID = "playSongById"
    /**
     * 当前歌曲所在歌单播放
     */
    const val PLAY_MUSIC = "playMusic"
    /**
     * 继续播放
     */
    const val RESUME_MUSIC = "resumeMusic"
    /**
     * 暂停播放
     */
    const val PAUSE_MUSIC = "pauseMusic"
    /**
     * 重新播放
     */
    const val REPLAY_MUSIC = "rePlayMusic"
    /**
     * 播放上一首
     */
    const val SKIP_TO_PREVIOUS = "skipToPrevious"
    /**
     * 播放下一首
     */
    const val SKIP_TO_NEXT = "skipToNext"
    /**
     * 播放我喜欢的歌
     */
    const val PLAY_FAVORITE_MUSIC = "playFavoriteMusic"
    /**
     * 播放本地音乐
     */
    const val PLAY_LOCAL_MUSIC = "playLocalMusic"
    /**
     * 播放最近播放
     */
    const val PLAY_RECENTLY_MUSIC = "playRecentlyMusic"
    /**
     * 播放每日推荐
     */
    const val PLAY_DAILY_MUSIC = "playDailyMusic"
    /**
     * 添加到我喜欢
     */

    const val ADD_TO_FAVOURITE = "addToFavourite"
    /**
     * 设置播放模式
     */

    const val SET_PLAY_MODE = "setPlayMode"
    /**
     * 获取歌单信息
     */

    const val GET_SONGLIST_INFO = "getSonglistInfo"
    /**
     * 获取当前播放状态
     */

    const val GET_PLAYBACK_STATE = "getPlaybackState"
    /**
     * 获取当前播放歌曲
     */

    const val GET_CURRENT_SONG = "getCurrentSong"
    /**
     * 获取每日推荐
     */

    const val GET_DAILY_RECOMMEND_SONGS = "getDailyRecommendSongs"
    /**
     * 获取播放列表Id
     */

    const val GET_PLAYING_SONGLISTID = "getPlayingSonglistId"
    /**
     * 获取暂停播放时间
     */

    const val GET_PAUSE_TIMESTAMP = "getPauseTimestampNew"
    /**
     * 设置定时停止音乐播放
     */

    const val SET_PLAY_TIMING_STOP = "setPlayTimingStop"
}
