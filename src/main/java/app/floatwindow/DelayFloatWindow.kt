/*
 * Builds and fills a floating-window view showing an icon and a name. createView must run first:
 * it inflates the layout and caches the child views that setPreviewInfo and the delete button use
 * later. The delete icon starts hidden. FloatWindowView.setVisibility can show it, and a tap hides
 * it again and invokes the listener given to setCloseListener. bindMusicData and dismiss do
 * nothing here.
 */
package app.floatwindow

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.R
import com.heytap.pictorial.common_ui.bean.MusicDataPackage
import com.heytap.pictorial.common_ui.floatwindow.DrawableUtil

class DelayFloatWindow : FloatWindowView {
    val TAG: String
        get() = "AppFloatView"
    private val mContext: Context = BaseApplication.getInstance().applicationContext!!
    private var mRootView: View? = null
    private var mContentPanel: LinearLayout? = null
    private var mIconView: ImageView? = null
    private var mDeleteIconView: ImageView? = null
    private var mNameView: TextView? = null
    /**
     * Invoked on each tap of the delete icon; a later setCloseListener call replaces it.
     */
    private var mCloseListener: (() -> Unit)? = null

    /**
     * A null info leaves the views untouched, and a null drawable sets a null bitmap through let.
     * The icon is drawn as a square of the icon-width dimension with corners of the radius
     * dimension.
     */
    override fun setPreviewInfo(info: Pair<Drawable?, String?>?) {
        if (info != null) {
            mNameView?.text = info.second
            if (mIconView != null) {
                val radius = mContext.resources.getDimensionPixelOffset(R.dimen.delay_window_icon_radius)
                val mWidthDimen = mContext.resources.getDimensionPixelOffset(R.dimen.delay_window_icon_width)
                mIconView!!.setImageBitmap(
                    info.first?.let { i ->
                        DrawableUtil.toRoundBitmap(i, mWidthDimen, mWidthDimen, radius)
                    })
            }
        }
    }

    override fun dismiss() {}

    override fun setCloseListener(listener: () -> Unit) {
        mCloseListener = listener
    }

    override fun createView(): View? {
        // Inflated with no parent, so the XML root's layout params are not applied here.
        mRootView = LayoutInflater.from(mContext).inflate(R.layout.delay_float_window_expand, null)
        mContentPanel = mRootView?.findViewById(R.id.content_panel)
        mIconView = mRootView?.findViewById(R.id.icon)
        mDeleteIconView = mRootView?.findViewById(R.id.iv_delete)
        mNameView = mRootView?.findViewById(R.id.name)
        mDeleteIconView?.visibility = View.GONE
        mDeleteIconView?.setOnClickListener {
            PictorialLog.logDebug(TAG, "mDeleteIconView setOnClickListener")
            mDeleteIconView?.visibility = View.GONE
            mCloseListener?.invoke()
        }
        return mRootView
    }

    override fun bindMusicData(musicDataPackage: MusicDataPackage?) {
    }

    override fun getRootView(): View? {
        return mRootView
    }

    override fun getDeleteIconView(): ImageView? {
        return mDeleteIconView
    }
}
