/*
 * Declares what a pictorial detail player offers its host. The host binds it to an activity and
 * builds the detail view, then shows, hides or closes it. It also feeds in data, atlas maps,
 * status lists and picture groups, and forwards resume, stop and release.
 */
package pictorial.player

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.PictorialStatusData
import com.heytap.pictorial.data.model.PictureQueue

interface PictorialPlayerController {
    fun attachActivity(activity: FragmentActivity)

    /**
     * Returns Any?, so a caller must know the concrete type the implementation builds.
     */
    fun createDetailView(
        containerView: ViewGroup,
        lifecycleOwner: LifecycleOwner?,
        recyclerView: RecyclerView?
    ): Any?

    fun showData(data: BasePictorialData)

    fun showAtlas(data: BasePictorialData)

    fun isDetailShowing(): Boolean

    fun hideView()

    fun showView()

    fun updateStatusList(list: List<PictorialStatusData>)

    /**
     * Looks up an image's position by its id. What an unknown id returns depends on the
     * implementation.
     */
    fun getImagePosition(imageId: String): Int

    fun openDetail(context : Context, data : BasePictorialData ,referer: String?)

    fun closeDetail()

    fun hideDetail()

    fun release()

    fun onResume()

    fun onStop()

    fun updateAtlas(atlasMap: Map<String, Any>?)

    fun showPictureGroup(
        groupList: PictureQueue,
        groupIndex: Int,
        curView: ImageView,
        rootView: View?,
        referer: String,
        enableZoomImage: Boolean
    )

    fun setShareViewShowing(isShareViewShowing: Boolean)

    fun removeDetailFragment(fragment: Fragment?)

    /**
     * Volume is passed as a plain Int, and its range is set by the implementation.
     */
    fun setVolume(volume: Int)

    fun hideAll()
}
