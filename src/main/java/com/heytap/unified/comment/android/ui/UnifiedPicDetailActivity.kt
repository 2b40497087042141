/*
 * Full-screen image preview that opens with a shared-element transition from a tapped view, either
 * as a plain viewer or as a picker with cancel and confirm. launch and launchForResult build the
 * transition options and the intent extras. onCreate postpones the enter transition, loads the URL
 * through the shared image loader, and on load success or failure adds an ImagePreDrawListener
 * that resumes the transition just before the image draws. Tapping the image or cancel plays the
 * transition in reverse, and confirm returns RESULT_OK.
 */
package com.heytap.unified.comment.android.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.heytap.unified.comment.android.R
import com.heytap.unified.comment.base.common.imageloader.IImageLoader
import com.heytap.unified.comment.base.common.interface_impl.UnifiedImplementsFactory
import com.heytap.unified.comment.base.common.ui.NiceImageView

class UnifiedPicDetailActivity : FragmentActivity() {

    private var imageView: NiceImageView? = null
    private var topBar: RelativeLayout? = null
    private var cancelView: TextView? = null
    private var confirmView: TextView? = null
    private var picUrl: String? = null

    companion object {
        fun launch(activity: Activity, view: View, imageUrl: String) {
            val options: ActivityOptionsCompat =
                ActivityOptionsCompat.makeSceneTransitionAnimation(
                    activity, view, activity.getString(R.string.unified_pic_detail_trans_name)
                )
            val intent = Intent(activity, UnifiedPicDetailActivity::class.java)
            intent.putExtra("pic_url", imageUrl)
            try {
                // If the transition bundle is rejected with IllegalArgumentException, the screen
                // still opens, only without the shared-element animation.
                ContextCompat.startActivity(activity, intent, options.toBundle())
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
                activity.startActivity(intent)
            }
        }

        fun launchForResult(activity: Activity, view: View, imageUrl: String, requestCode: Int) {
            val options: ActivityOptionsCompat =
                ActivityOptionsCompat.makeSceneTransitionAnimation(
                    activity, view, activity.getString(R.string.unified_pic_detail_trans_name)
                )
            val intent = Intent(activity, UnifiedPicDetailActivity::class.java)
            intent.putExtra("pic_url", imageUrl)
            // This flag is read in onCreate to show the top bar with cancel and confirm, so only
            // this launch path gets the picker controls.
            intent.putExtra("pic_for_result", true)
            try {
                // The same fallback as in launch applies here, and the request code is kept so the
                // caller still gets its result.
                ActivityCompat.startActivityForResult(activity, intent, requestCode, options.toBundle())
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
                activity.startActivityForResult(intent, requestCode)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The enter animation waits here until awaitFirstDraw's listener resumes it, so the shared
        // element lands on a loaded image instead of an empty view.
        supportPostponeEnterTransition()
        setContentView(R.layout.activity_unified_pic_detail)
        imageView = findViewById(R.id.iv_pic_detail)
        topBar = findViewById(R.id.rl_top_bar)
        cancelView = findViewById(R.id.tv_cancel)
        confirmView = findViewById(R.id.tv_confirm)
        val picForResult: Boolean = intent.getBooleanExtra("pic_for_result", false)
        // A plain launch leaves the extra at its default of false, so the top bar is hidden.
        topBar?.visibility = if (picForResult) View.VISIBLE else View.GONE
        cancelView?.setOnClickListener(::onBackClicked)
        confirmView?.setOnClickListener(::onConfirmClicked)
        picUrl = intent.getStringExtra("pic_url")
        picUrl?.let {
            // A failed load also resumes the transition, so a broken URL still shows the screen
            // instead of leaving the enter transition waiting.
            UnifiedImplementsFactory.getImageLoader().loadImage(it, imageView as ImageView, null, object: IImageLoader.OnLoadListener {
                override fun onLoadSuccess() {
                    awaitFirstDraw(imageView!!)
                }

                override fun onLoadFailed() {
                    awaitFirstDraw(imageView!!)
                }
            })
        }
        imageView?.setOnClickListener(::onImageClicked)
    }

    private fun onBackClicked(v: View) {
        supportFinishAfterTransition()
    }

    private fun onConfirmClicked(v: View) {
        // Confirm finishes at once without the reverse transition, unlike cancel and the image
        // tap.
        setResult(Activity.RESULT_OK)
        finish()
    }

    private fun onImageClicked(v: View) {
        supportFinishAfterTransition()
    }

    // Resumes the postponed enter transition once the image is about to be drawn
    private fun awaitFirstDraw(image: ImageView) =
        image.viewTreeObserver.addOnPreDrawListener(
            ImagePreDrawListener(image, this)
        )


}
