/*
 * Shows a like toggle as two stacked Lottie animations, one for liking and one for unliking,
 * loaded from raw resources that XML attributes may override. Each constructor calls initView,
 * which reads the attributes, inflates the layout into this frame and binds both children.
 * setLiked then shows exactly one child and either plays its animation or sets it to a fixed
 * frame. An optional callback runs once when the played animation ends.
 */
package com.heytap.pictorial.app.comment.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.imagecomment.LogSink
import app.imagecomment.ServiceLocator
import com.airbnb.lottie.LottieAnimationView
import com.heytap.pictorial.mainapp.R

class LikeLottieAnimationViewNew  : FrameLayout{
    /**
     * Both fields stay null until initView binds them. Every use is a safe call, so if an id is
     * missing the calls on that view do nothing.
     */
    private var likeView: LottieAnimationView? = null
    private var unlikeView: LottieAnimationView? = null

    constructor(context: Context):super(context) {
        initView(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?):super(context, attrs) {
        initView(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr:Int):super(context, attrs, defStyleAttr) {
        initView(context, attrs)
    }

    /**
     * Each constructor calls this once; calling it again would inflate the layout into this frame
     * a second time.
     */
    @SuppressLint("CustomViewStyleable")
    fun initView(context: Context, attrs: AttributeSet?) {
        // Without attributes the default animation resources below are used.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.LikeLottieAnimationView)
        // 获取表征点赞和取消点赞的两个lottie动画资源ID
        val likeRawRes = typedArray.getResourceId(R.styleable.LikeLottieAnimationView_like_rawRes, R.raw.pictorial_feed_like_os14)
        // If an attribute is absent, the bundled default resource is used.
        val unLikeRawRes = typedArray.getResourceId(R.styleable.LikeLottieAnimationView_unlike_rawRes, R.raw.pictorial_feed_unlike_os14)
        // 自定义属性：点赞与取消点赞动画的图片资源目录，未设置时不指定
        val likeAssetFolder = typedArray.getString(R.styleable.LikeLottieAnimationView_like_imageAssetsFolder)
        val unlikeAssetFolder = typedArray.getString(R.styleable.LikeLottieAnimationView_unlike_imageAssetsFolder)

        logger.logInfo(TAG,"initView begin...")

        // attachToRoot is true, so the children become part of this FrameLayout, and findViewById
        // on this view can reach them.
        LayoutInflater.from(context).inflate(R.layout.like_lottie_animation_view_layout,this, true)

        // 点赞动画资源初始化
        likeView = findViewById(R.id.llavl_like)
        // A null or blank folder is skipped, which leaves the view's own image-folder setting
        // unchanged. The folder is set before setAnimation loads the composition.
        if (!likeAssetFolder.isNullOrBlank()) likeView?.setImageAssetsFolder(likeAssetFolder)
        likeView?.setAnimation(likeRawRes)
        // 取消点赞动画资源初始化
        unlikeView = findViewById(R.id.llavl_unlike)
        if (!unlikeAssetFolder.isNullOrBlank()) unlikeView?.setImageAssetsFolder(unlikeAssetFolder)
        unlikeView?.setAnimation(unLikeRawRes)

        logger.logInfo(TAG,"initView finish...")

        // Recycled only after the last read; the typed array must not be read after this line.
        typedArray.recycle()
    }

    /**
     * isLiked:是否要点赞，true为点赞，false为取消赞
     * enableAnim: 是否启用动画。不启用动画时，立刻显示最终效果。
     * likeAnimationEndCallback：动画执行完成后的回调
     */
    fun setLiked(isLiked: Boolean, enableAnim: Boolean = false, likeAnimationEndCallback: (() -> Unit)? = null) {
        // Any Throwable is logged and swallowed. The views may then be left half updated, and the
        // callback will not run.
        try {
            logger.logInfo(TAG,"set liked start...isLiked:${isLiked},enableAnim:${enableAnim},callback:$likeAnimationEndCallback")

            if (isLiked) {
                // 点赞不启动动画，直接显示点赞已有效果
                if (!enableAnim) {
                    // Without animation, the liked state is shown by unlikeView held at progress 0
                    // with likeView hidden. The unliked state below uses the same view at progress
                    // 1.
                    unlikeView?.progress = 0f // 重置状态
                    unlikeView?.visibility = View.VISIBLE
                    likeView?.visibility = View.GONE
                } else {
                    likeView?.progress = 0f // 重置状态
                    unlikeView?.visibility = View.GONE
                    likeView?.visibility = View.VISIBLE
                    // The callback is attached only when animating. With enableAnim false, the
                    // callback is ignored in both branches.
                    if (likeAnimationEndCallback!=null){
                        // The listener removes itself when the animation ends, so it fires only once.
                        likeView?.addAnimatorListener(object : AnimatorListenerAdapter() {
                            override fun onAnimationEnd(animation: Animator) {
                                super.onAnimationEnd(animation)
                                animation.removeListener(this)
                                likeAnimationEndCallback.invoke()
                            }
                        })
                    }
                    likeView?.playAnimation()
                }
            } else {
                if (!enableAnim) {
                    // The unliked static state is unlikeView at its last frame, progress 1, with
                    // likeView hidden.
                    unlikeView?.progress = 1f // 重置状态
                    unlikeView?.visibility = View.VISIBLE
                    likeView?.visibility = View.GONE
                } else {
                    // 处理取消赞动画
                    unlikeView?.progress = 0f // 重置状态
                    likeView?.visibility = View.GONE
                    unlikeView?.visibility = View.VISIBLE
                    if (likeAnimationEndCallback!=null){
                        unlikeView?.addAnimatorListener(object : AnimatorListenerAdapter() {
                            override fun onAnimationEnd(animation: Animator) {
                                super.onAnimationEnd(animation)
                                animation.removeListener(this)
                                likeAnimationEndCallback.invoke()
                            }
                        })
                    }
                    unlikeView?.playAnimation()
                }
            }
            logger.logInfo(TAG,"set liked finish...")
        } catch (ex: Throwable) {
            logger.logInfo(TAG,"set liked failed:${ex?.message}")
        }
    }

    companion object{
        const val TAG = "LikeLottieAnimationViewNew"
        /**
         * Resolved when the companion is first initialised, so a LogSink must already be
         * registered in ServiceLocator by then.
         */
        private val logger = ServiceLocator.getInstance().getService(LogSink::class.java)
    }
}
