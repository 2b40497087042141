/*
 * Receives song-list events keyed by song-list and music ids. Only onMusicPlayed, onMusicCollected
 * and onMusicCancelled must be implemented, and every other callback defaults to doing nothing.
 */
package app.songlist.listener

interface SongListCallback {

    // 刷新
    fun onRefresh(){}

    fun onResult(songListId:String, code:Int, result:String?){}

    // 播放歌曲
    fun onMusicPlayed(songListId: String?, musicId: String?)

    // 选择歌曲
    fun onMusicSelected(songListId: String?, musicId: String?){}

    //重置
    fun onReset(){}

    // 收藏歌曲
    fun onMusicCollected(songListId: String?, musicId: String?)

    // 取消收藏歌曲
    fun onMusicCancelled(songListId: String?, musicId: String?)

    // 从列表删除歌曲
    fun onMusicRemoved(songListId: String?, musicId: String?){}

    // 创建歌单
    fun onSongListCreated(songListId:String,  name: String?, count:String?){}

    /**
     * The default is a no-op, so failure codes and messages are dropped unless an implementer
     * overrides this.
     */
    fun onMusicOpFailed(songListId: String?, musicId: String?,code: Int,toastMsg:String?){}

    fun onMusicProgress(songListId: String?, musicId: String?,progress:Int){}

}
