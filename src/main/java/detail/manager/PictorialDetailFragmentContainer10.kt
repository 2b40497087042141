/*
 * Tracks open PictorialDetailFragmentV10 instances in one shared list, oldest first, and groups
 * them by host activity only by filtering. add records a fragment and then trims the oldest
 * fragments of the same host beyond maxNum. remove drops a fragment and finishes a
 * PictorialDetailsActivityV10 host once that host has none left, so removing fragments is also how
 * a host gets closed. finishAll clears one host, newest first, while saveSize and takeSavedSize
 * carry a count from one call to a later one.
 */
package detail.manager

import android.app.Activity
import com.heytap.pictorial.common.ListUtils
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.details.detail_v10.ui.activity.PictorialDetailsActivityV10
import com.heytap.pictorial.details.detail_v10.ui.fragment.PictorialDetailFragmentV10
import com.heytap.pictorial.utils.FragmentManagerUtils

/**
 * PictorialDetailFragment 容器
 * 管理 PictorialDetailFragment 的添加和删除操作
 * 如果 Fragment 所属的 Activity 没有任何 Fragment 容器，则直接关闭该 Activity
 */
object PictorialDetailFragmentContainer10 {
    /**
     * Insertion order matters, because trimFragmentStack treats index 0 of a host's fragments as
     * the oldest.
     */
    private val fragmentList = mutableListOf<PictorialDetailFragmentV10>()

    /**
     * 保存 Fragment 列表大小
     */
    private var savedSize: Int = 0

    /**
     * 添加 Fragment 到容器中
     * @param fragment 详情页fragment
     * @param maxNum 同时最大打开的fragment数量
     */
    fun add(fragment: PictorialDetailFragmentV10, maxNum: Int) {
        // A fragment that is already in the list is ignored, so a repeated add neither duplicates
        // it nor triggers a trim.
        if (fragmentList.contains(fragment)) {
            return
        }
        fragmentList.add(fragment)
        PictorialLog.logInfo("PictorialDetailFragmentContainer10", "add，fragmentList size : ${fragmentList.size}")

        // 超过最大允许打开的 Fragment 数量，自动关闭 Fragment
        trimFragmentStack(fragment, maxNum)
    }

    /**
     * 移除 Fragment
     * 如果同一 Activity 下无其他 Fragment，直接关闭宿主 Activity
     *
     * @param fragment 要移除的 Fragment
     */
    fun remove(fragment: PictorialDetailFragmentV10) {
        if (!fragmentList.contains(fragment)) {
            return
        }
        PictorialLog.logInfo("PictorialDetailFragmentContainer10", "remove")
        fragmentList.remove(fragment)
        val activity = fragment.activity
        // Hosts of any other type are never finished here, even when their last fragment goes.
        if (activity is PictorialDetailsActivityV10) {
            val remaining = fragmentList.filter { it.activity == activity }
            if (remaining.isEmpty()) {
                if (!activity.isFinishing && !activity.isDestroyed) {
                    PictorialLog.logInfo("PictorialDetailFragmentContainer10", "finish activity: $activity")
                    activity.finish()
                }
            }
        }
    }

    /**
     * 关闭指定 Activity 下的所有 Fragment
     *
     * @param activity 目标 Activity
     */
    fun finishAll(activity: Activity) {
        val fragments = findFragmentsByActivity(activity)
        // New to Old
        ListUtils.reverse(fragments).forEach {
            it.removeDetailFragment()
            it.activity?.let { fragmentActivity ->
                FragmentManagerUtils.getFragmentManager(fragmentActivity)?.let { manager ->
                    try {
                        // The commit is synchronous, so the fragment is gone before remove may
                        // finish the host; if the commit throws, remove is skipped and the
                        // fragment stays in the list.
                        manager.beginTransaction()
                            .remove(it)
                            .commitNowAllowingStateLoss()
                        remove(it)
                    } catch (e: IllegalStateException) {
                        PictorialLog.logInfo("PictorialDetailFragmentContainer10", "finishAll ${e.message}")
                    }
                }
            }
        }
    }

    /**
     * 保存当前 Fragment 列表大小
     * @param activity 当前操作的 Activity
     */
    fun saveSize(activity: Activity) {
        // This counts the fragments of every host, not only those of the given activity.
        savedSize = fragmentList.size
        PictorialLog.logInfo("PictorialDetailFragmentContainer10", "saveSize: $savedSize")
    }

    /**
     * 获取并重置之前保存的 Fragment 列表大小
     * @return Fragment 列表大小
     */
    fun takeSavedSize(): Int {
        // The value is reset to 0 after reading, so a second call with no saveSize in between
        // returns 0.
        return savedSize.also {
            savedSize = 0
        }
    }

    /**
     * 查找指定 Activity 下的所有 Fragment
     *
     * @param activity 目标 Activity
     * @return 对应的 Fragment 列表
     */
    fun findFragmentsByActivity(activity: Activity?): List<PictorialDetailFragmentV10> {
        return fragmentList.filter { it.activity == activity }
    }

    fun trimFragmentStack(trimFragment: PictorialDetailFragmentV10, maxNum: Int) {
        // A snapshot of this host's fragments, oldest first, which the remove calls below do not
        // change.
        val fragments = fragmentList.filter { it.activity == trimFragment.activity }
        val fragmentSize = fragments.size
        if (fragmentSize > maxNum){
            PictorialLog.logInfo("PictorialDetailFragmentContainer10", "trimFragmentStack size is large then maxNum, size: $fragmentSize")
            // 删除旧的fragment
            repeat(fragmentSize - maxNum){
                val fragment = fragments[it]
                // Fragments without a host are skipped and stay in the list.
                if (fragment.activity != null) {
                    fragment.activity?.let { host ->
                        try {
                            FragmentManagerUtils.getFragmentManager(host)?.beginTransaction()
                                ?.remove(fragment)
                                ?.commitAllowingStateLoss()
                        } catch (e: IllegalStateException) {
                            PictorialLog.logInfo("PictorialDetailFragmentContainer10", "trimFragmentStack ${e.message}")
                        }
                    }
                    // This runs after an asynchronous commit, and if trimming leaves the host with
                    // no fragments, as it does with maxNum 0, remove finishes the activity.
                    remove(fragment)
                }
            }
        }
    }
}
