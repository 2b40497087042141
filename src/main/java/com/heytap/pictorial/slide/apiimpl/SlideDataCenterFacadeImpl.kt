/*
 * Routes each list-view call to one of several PictorialListView data centers, keyed by a Long id
 * and chosen by the id last passed to onDataCenterChanged. The map starts with entries for 0 and
 * -1001, and the AtomicLong starts at 0, so the entry for 0 serves calls until the id changes. An
 * unseen id gets an IdDataCenter created on demand and seeded from the entry for 0. The delegating
 * methods look up the current id on each call and throw RuntimeException when it has no entry.
 */
package com.heytap.pictorial.slide.apiimpl

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.NonImmGroupList
import com.heytap.pictorial.core.data.PictorialDataInfo
import app.datacenter.BasicDataCenter
import app.datacenter.DefaultInterestDataCenter
import app.datacenter.IdDataCenter
import app.songlist.listener.PictorialDataCenter
import app.songlist.listener.PictorialListView
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong

class SlideDataCenterFacadeImpl : PictorialDataCenter {

    private val TAG = "SlideDataCenterFacadeImpl"

    /**
     * Entries are only added in this class and never removed, so key 0 stays present for the
     * non-null assertions in createDataCenter.
     */
    private val dataCenters = ConcurrentHashMap<Long, PictorialListView>()

    private var currentDataCenterId:AtomicLong = AtomicLong()

    init {
        // 0: 默认数据中心, -1001: 基础数据中心
        dataCenters[0L] = DefaultInterestDataCenter()
        dataCenters[-1001L] = BasicDataCenter()
    }

    /**
     * Every delegating method below goes through here, so while the current id has no entry they
     * all fail with this same exception.
     */
    override fun getListView(): PictorialListView {
        val dataCenter =
            dataCenters.get(currentDataCenterId.get())
        PictorialLog.logDebug(TAG,"[getCurrentSlideDataCenter],it=$dataCenter")
        if(dataCenter == null) {
            throw RuntimeException("getCurrentSlideDataCenter currentDataCenterId =${currentDataCenterId} is valid.")
        }
        return dataCenter
    }


    /**
     * A known id reuses its existing center with its state; only a first-seen id creates one.
     */
    override fun onDataCenterChanged(dataCenterId:Long) {
        currentDataCenterId.set(dataCenterId)
        if(dataCenters.containsKey(dataCenterId).not()){
            createDataCenter(dataCenterId)
        }
    }

    private fun getSlideDataCenter(dataCenterId:Long) :PictorialListView{
        val dataCenter =
            dataCenters.get(dataCenterId)
        if (dataCenter == null) {
            throw RuntimeException("getSlideDataCenter dataCenterId =$dataCenterId is valid.")
        }
        return dataCenter

    }

    /**
     * Seeds the new center from the default (id 0) center as it is at this moment: that center's
     * isLoading() goes to setEditable and its hasMore() goes to setActive. Later changes to the
     * default center are not copied.
     */
    private fun createDataCenter(dataCenterId:Long):IdDataCenter {
        val idDataCenter = IdDataCenter(dataCenterId)
        dataCenters.put(dataCenterId , idDataCenter)
        //跟随默认推荐数据
        val interestDataCenter = dataCenters.get(0L)!!
        idDataCenter.setEditable(interestDataCenter.isLoading())
        val interestDataCenter2 = dataCenters.get(0L)!!
        idDataCenter.setActive(interestDataCenter2.hasMore())
        return idDataCenter
    }


    override fun getGroupList(): List<NonImmGroupList> {
        return getListView().getGroupList()
    }

    override fun getCurrentId() :String?{
        return getListView().getCurrentId()
    }

    override fun setGroupList(datas: List<NonImmGroupList>) {
        getListView().setGroupList(datas)
    }

    override fun addItems(datas: List<PictorialDataInfo>) {
        getListView().addItems(datas)
    }

    override fun getPictorialList(): List<BasePictorialData> {
        return getListView().getPictorialList()
    }


    /**
     * 是否还能有更多数据
     */
    override fun hasMore(): Boolean {
        return getListView().hasMore()
    }


    override fun getTimestamp() = getListView().getTimestamp()

    override fun getPageIndex(): Int = getListView().getPageIndex()

    override fun getPageSize(): Int = getListView().getPageSize()


    override fun setCurrentData(data: BasePictorialData?) = getListView().setCurrentData(data)

    /**
     * Uses the given id, not the current one, so a center that is not selected can be updated; an
     * unregistered id throws.
     */
    override fun setImageData(dataCenterId:Long , imageId: String) {
        getSlideDataCenter(dataCenterId).setImageData(dataCenterId ,imageId)
    }


    /**
     * Unlike the other methods, this reaches every registered center, including the -1001 entry
     * and centers that are not selected.
     */
    override fun setEditable(value: Boolean) {
        for(it in dataCenters){
            it.value.setEditable(value)
        }
    }

    override fun isRefreshing() = getListView().isRefreshing()

    override fun isLoading(): Boolean {
        return getListView().isLoading()
    }


}
