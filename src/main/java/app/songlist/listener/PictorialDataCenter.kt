/*
 * Adds data-center change notification and a list-view accessor to the list-view contract.
 */
package app.songlist.listener

/**
 * 数据中心监听器
 */
interface PictorialDataCenter :PictorialListView{
    fun getListView(): PictorialListView

    /**
     * 数据中心变化
     */
    fun onDataCenterChanged(dataCenterId: Long)


}
