/*
 * Feeds a ViewPager2 one HotNewsItemFragment per LocalImageInfo3. createFragment combines each
 * image with its cached magazine, the hotspot string at the same index, and the shared
 * hotViewImageId and containerId. Item ids are the hash of the image id, so the state adapter can
 * match saved fragments to images. submitImages appends to the list, submitImagesWithHotspots
 * replaces everything, and both post their change to the main thread before they mutate and
 * notify.
 */
package com.nearme.pictorialview.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import com.garberex.appcompat.viewpager.adapter.COUIFragmentStateAdapter
import com.nearme.cache.MagazineCache
import com.nearme.pictorialview.fragments.HotNewsItemFragment
import com.nearme.themespace.shared.pictorial.LocalImageInfo3
import com.nearme.themespace.shared.pictorial.LocalMagazineInfo3
import com.nearme.utils.DelayedTaskUtil
import kotlin.random.Random

/*
 *  描述：场景页适配
 *
 */
class HotNewsViewPager2Adapter(
    fm: FragmentManager,
    lifecycle: Lifecycle,
    private val isVerticalView: Boolean
) : COUIFragmentStateAdapter(fm, lifecycle) {
    // 图片信息列表
    private var imageInfoList = mutableListOf<LocalImageInfo3>()

    // 热点列表
    private var hotspotList = mutableListOf<String>()

    // 自定义热点图
    private var hotViewImageId = ""

    // 容器id
    private var containerId = ""

    override fun createFragment(position: Int): Fragment {
        val item = imageInfoList[position]
        // A missing magazine falls back to an empty LocalMagazineInfo3. A position with no hotspot
        // string gets a random value from 600 to 1000 instead, for example position 3 when only 2
        // hotspots exist, and that value is drawn again each time the fragment is created.
        return HotNewsItemFragment.newInstance(
            position,
            item,
            MagazineCache.getInstance().getMagazine(item.sourceKey ?: "") ?: LocalMagazineInfo3(),
            if (hotspotList.size > position) hotspotList[position] else Random.nextDouble(600.0, 1000.0).toString(),
            hotViewImageId,
            containerId,
            isVerticalView
        )
    }

    override fun getItemCount(): Int = imageInfoList.size

    /**
     * This must agree with getItemId, so two images with equal ids, or with colliding hashes,
     * count as the same item.
     */
    override fun containsItem(itemId: Long): Boolean {
        return imageInfoList.any { it.getImageId().hashCode().toLong() == itemId }
    }

    override fun getItemId(position: Int): Long {
        // With images present the id is the image-id hash; the position fallback only applies when
        // the list is empty.
        return if (imageInfoList.size > 0) {
            imageInfoList[position].getImageId().hashCode().toLong()
        } else position.toLong()
    }

    /**
     * 提交图片信息集合
     */
    fun submitImages(list: List<LocalImageInfo3>) {
        // Existing pages are kept and the new images are added after them.
        DelayedTaskUtil.runOnMainThread { addImageInfos(this, list) }
    }

    /**
     * 替换图片信息集合及热点数据
     */
    fun submitImagesWithHotspots(
        list: List<LocalImageInfo3>,
        hotspotlist: List<String>,
        hotViewImageId: String,
        containerId: String
    ) {
        DelayedTaskUtil.runOnMainThread {
            updateHotspotData(this, hotspotlist, hotViewImageId, containerId, list)
        }
    }

    companion object {

        /**
         * 添加图片信息集合
         */
        private fun addImageInfos(adapter: HotNewsViewPager2Adapter, list: List<LocalImageInfo3>) {
            synchronized(adapter.imageInfoList) {
                adapter.imageInfoList.addAll(list)
                adapter.notifyDataSetChanged()
            }
        }

        /**
         * 更新热点数据
         */
        private fun updateHotspotData(
            adapter: HotNewsViewPager2Adapter,
            hotspotlist: List<String>,
            hotViewImageId: String,
            containerId: String,
            list: List<LocalImageInfo3>
        ) {
            // The hotspots and ids are updated before the image list and the notify call, so
            // fragments created after the notify read the new values.
            adapter.hotspotList.let {
                it.clear()
                it.addAll(hotspotlist)
            }
            adapter.hotViewImageId = hotViewImageId
            adapter.containerId = containerId
            synchronized(adapter.imageInfoList) {
                adapter.imageInfoList.clear()
                adapter.imageInfoList.addAll(list)
                adapter.notifyDataSetChanged()
            }
        }
    }
}
