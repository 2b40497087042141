/*
 * Shows a small floating window that offers to resume reading a detail article, and opens that
 * article when the user taps it. showWithBean stores the reading record and inflates the layout.
 * onViewAttached binds the screenshot, title, time and close views, and installs a touch handler.
 * That handler folds the window on a rightward swipe, moves it on a vertical drag, and on a tap
 * while expanded calls jumpToDetailPage. The opened detail fragment's lifecycle hides the window
 * while the fragment lives and expands it again once the fragment is destroyed. Statistics events
 * are fired on open, close and fold.
 */
package com.heytap.pictorial.feature.slide.ui.widget

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.RectF
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

import com.garberex.appcompat.animation.d_2
import com.garberex.appcompat.imageview.COUIRoundImageView
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.PictorialActivityManager
import com.heytap.pictorial.common_ui.utils.LayoutUtils
import com.heytap.pictorial.common_ui.widget.COUIMoveEaseInterpolator
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.details._api.IDetailService
import com.heytap.pictorial.feature.slide.repo.DetailContinueReadBean
import com.heytap.pictorial.feature.slide.utils.DetailContinueReadUtil
import com.heytap.pictorial.slide.R
import com.heytap.pictorial.stats.units.category10000.DetailContinueReadShowUnit
import com.heytap.pictorial.stats.units.category10001.DetailContinueReadClickUnit
import com.heytap.pictorial.utils.BitmapUtils
import com.heytap.pictorial.utils.FragmentManagerUtils
import floatwindow.BaseFloatWindow
import pageview.PictorialPageView
import comment.time.RelativeTimeFormatter

import io.reactivex.Single

import java.util.concurrent.Callable

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx2.asScheduler

import kotlin.math.abs
import kotlin.reflect.full.primaryConstructor

import org.json.JSONObject

/**
 * Floating "continue reading" window built on BaseFloatWindow; readBean is the single source for
 * the title, time, URL and stats, and detailFragment doubles as a flag that a detail page opened
 * from here is still alive.
 */
class DetailContinueSuspendWindow : BaseFloatWindow() {
    private var screenShotView: COUIRoundImageView? = null
    private var closeView: ImageView? = null
    private var titleView: TextView? = null
    private var timeView: TextView? = null
    private var readBean: DetailContinueReadBean? = null
    private var detailFragment: Fragment? = null

    /**
     * Resolved on first use only, through the route path, and cast to IDetailService; a route that
     * yields another type makes the cast throw at that first call.
     */
    private val detailServiceLazy = lazy {
        ReadyGate.awaitInstance().build("/detail/service").navigation() as IDetailService
    }

    /**
     * With no bean both heights stay Int.MAX_VALUE, so callers receive a pair of maximum values
     * rather than null.
     */
    fun getFoldAndExpandHeights(): Pair<Int, Int> {
        var articleFoldHeight: Int = Int.MAX_VALUE
        var articleExpandHeight: Int = Int.MAX_VALUE
        readBean?.let {
            articleFoldHeight = it.articleFoldHeight
            articleExpandHeight = it.articleExpandHeight
        }

        return Pair(articleFoldHeight, articleExpandHeight)
    }

    /**
     * Null when there is no bean or the bean carries no pictorial data.
     */
    fun getCurrentImageId(): String? {
        return readBean?.getBasePictorialData()?.imageId
    }

    fun getDetailService(): IDetailService = detailServiceLazy.value

    /**
     * Decodes the screenshot saved at DetailContinueReadUtil.screenShotPath; it is called from an
     * IO coroutine in onViewAttached, and a null result leaves the image view unchanged.
     */
    private fun captureScreenShot(context: Context): Bitmap? {
        val bitmap: Bitmap? = BitmapUtils.decodeBitmapFromPath(
            context, DetailContinueReadUtil.screenShotPath, BitmapFactory.Options()
        )
        PictorialLog.logInfo(getLogTag(), "getScreenShotImage, bitmap is null? ${bitmap == null}")
        return bitmap
    }

    /**
     * readBean is set before the view is inflated and attached, so any code that runs on attach
     * and reads readBean already sees the new record.
     */
    fun showWithBean(bean: DetailContinueReadBean?) {
        readBean = bean

        val view: View = LayoutInflater.from(BaseApplication.getInstance()).inflate(
            R.layout.layout_detail_article_continue_read_suspended_window, null, false
        )
        attachToView(view)
    }

    /**
     * False when no bean has been set.
     */
    fun isReadMoreClicked(): Boolean {
        return readBean?.isClickReadMore ?: false
    }

    /**
     * Opens the detail page for the stored article in continue-read mode and ties the window's
     * visibility to that page's fragment lifecycle.
     */
    private fun jumpToDetailPage() {
        // A non-null detailFragment means a page opened from here has not been destroyed yet, so a
        // second tap does nothing until onFragmentDestroyed clears it.
        if (detailFragment != null) {
            PictorialLog.logVerbose(
                getLogTag(),
                "jumpToDetailPage, is showing, please wait!"
            )
            return
        }

        readBean?.let {
            val topActivity = PictorialActivityManager.getInstance().topActivity
            // The detail page is opened as a fragment, so it needs a FragmentActivity on top;
            // otherwise the tap is ignored without a stat.
            if (topActivity == null || topActivity !is FragmentActivity) {
                return
            }
            val basePictorialData: BasePictorialData? =
                it.getBasePictorialData()
            val list: MutableList<BasePictorialData?> = mutableListOf(basePictorialData)
            // Builds the resume URL with continue_browser, continue_height and isExpand set to
            // this bean's values (see generateNewUrl).
            val nestContinueReadUrl = generateNewUrl(it)

            val jSONObject = JSONObject()
            jSONObject.put("continue_read_mode", true)
            jSONObject.put("continue_read_mode_url", nestContinueReadUrl)
            // Lets the detail page know whether it was opened over the slide page view.
            jSONObject.put(
                "continue_read_mode_in_slide",
                topActivity is PictorialPageView
            )

            // The tag combines this window's hash code with the current time, so each open gets a
            // distinct value.
            detailFragment = getDetailService().openDetail(
                topActivity, basePictorialData, list,
                "slide", "continue_read_float", "${hashCode()}_${System.currentTimeMillis()}", null, -1,
                0, isContinueRead = true, extraParams = jSONObject.toString()
            )

            // The callback is matched by identity against detailFragment, so events from other
            // fragments in the same manager are ignored.
            val report = object : FragmentManager.FragmentLifecycleCallbacks() {

                // On destroy the callback unregisters itself, clears detailFragment so that
                // jumpToDetailPage works again, and brings the window back visible and expanded.
                override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) {
                    super.onFragmentDestroyed(fm, f)
                    if (f == detailFragment) {
                        PictorialLog.logInfo(getLogTag(), "lifecycle, onDestroy")
                        val activity = f.activity

                        if (activity != null) {
                            val manager = FragmentManagerUtils.getFragmentManager(activity)
                            manager?.unregisterFragmentLifecycleCallbacks(this)
                        }
                        detailFragment = null
                        setVisible(true)
                        expand()
                    }
                }

                // Once the detail view exists, the pending fold runnable is cancelled so it cannot
                // fire later, and the window is folded and hidden behind the page.
                override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
                    super.onFragmentViewCreated(fm, f, v, savedInstanceState)
                    if (f == detailFragment) {
                        PictorialLog.logInfo(getLogTag(), "lifecycle, onCreate")
                        handler.removeCallbacks(foldRunnable)
                        fold()
                        setVisible(false)
                    }
                }
            }

            val manager = FragmentManagerUtils.getFragmentManager(topActivity)
            // false means only fragments of this manager are reported, not fragments nested inside
            // them.
            manager?.registerFragmentLifecycleCallbacks(report, false)

            // Status 2 is sent on open; hideRoundRect sends 0 and the close button sends 1.
            fireStat(2)
        } ?: run {
            PictorialLog.logVerbose(getLogTag(), "jumpToDetailPage, bean is null.")
        }
    }

    /**
     * Sends a click stat with the article ids, the current browser ids and the given status. On
     * the main thread the work is wrapped in a Single on the IO scheduler; on any other thread it
     * runs inline. Failures are only logged in both cases.
     */
    fun fireStat(status: Int) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            Single.fromCallable(Callable {
                runCatching {
                    // The unit is built reflectively through its primary constructor; if there is
                    // none, the safe calls skip the whole stat.
                    val statUnit = DetailContinueReadClickUnit::class.primaryConstructor?.call()
                    statUnit?.initStatIdAndCategory()
                    statUnit?.run {
                        val basePictorialData = readBean?.getBasePictorialData()
                        id = basePictorialData?.imageId
                        groupid = basePictorialData?.groupId

                        val browser = DetailContinueReadUtil.getCurrentBrowserData()
                        browser_id = browser?.imageId
                        browser_groupid = browser?.groupId

                        this.status = status
                    }
                    statUnit?.fire()
                }.onFailure {
                    PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
                }
            }).subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
        } else {
            runCatching {
                val statUnit = DetailContinueReadClickUnit::class.primaryConstructor?.call()
                statUnit?.initStatIdAndCategory()
                statUnit?.run {
                    val basePictorialData = readBean?.getBasePictorialData()
                    id = basePictorialData?.imageId
                    groupid = basePictorialData?.groupId

                    val browser = DetailContinueReadUtil.getCurrentBrowserData()
                    browser_id = browser?.imageId
                    browser_groupid = browser?.groupId

                    this.status = status
                }
                statUnit?.fire()
            }.onFailure {
                PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
            }
        }
    }

    /**
     * Same threading as fireStat, but status comes from the fold state (0 folded, 1 expanded).
     * duration is the time since lastShowTime, or 0 when lastShowTime was never set.
     */
    fun fireShowStat() {
        PictorialLog.logInfo(getLogTag(), "statShow.")
        if (Looper.getMainLooper() == Looper.myLooper()) {
            Single.fromCallable(Callable {
                runCatching {
                    val statUnit = DetailContinueReadShowUnit::class.primaryConstructor?.call()
                    statUnit?.initStatIdAndCategory()
                    statUnit?.run {
                        val basePictorialData = readBean?.getBasePictorialData()
                        id = basePictorialData?.imageId
                        groupid = basePictorialData?.groupId

                        val browser = DetailContinueReadUtil.getCurrentBrowserData()
                        browser_id = browser?.imageId
                        browser_groupid = browser?.groupId

                        this.status = if (isFold()) 0 else 1
                        duration = if (lastShowTime != 0L) System.currentTimeMillis() - lastShowTime else 0L
                    }
                    statUnit?.fire()
                }.onFailure {
                    PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
                }
            }).subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
        } else {
            runCatching {
                val statUnit = DetailContinueReadShowUnit::class.primaryConstructor?.call()
                statUnit?.initStatIdAndCategory()
                statUnit?.run {
                    val basePictorialData = readBean?.getBasePictorialData()
                    id = basePictorialData?.imageId
                    groupid = basePictorialData?.groupId

                    val browser = DetailContinueReadUtil.getCurrentBrowserData()
                    browser_id = browser?.imageId
                    browser_groupid = browser?.groupId

                    this.status = if (isFold()) 0 else 1
                    duration = if (lastShowTime != 0L) System.currentTimeMillis() - lastShowTime else 0L
                }
                statUnit?.fire()
            }.onFailure {
                PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
            }
        }
    }

    /**
     * After the base class hides the round rect, the time label is refreshed and a status 0 stat
     * is sent.
     */
    override fun hideRoundRect() {
        super.hideRoundRect()

        updateTime()

        fireStat(0)
    }

    /**
     * Converts the bean's millisecond timestamp to whole seconds for the formatter; for example
     * 90_000 ms becomes 90. With no bean the current time is used.
     */
    private fun updateTime() {
        val currentTimeMillis: Long = System.currentTimeMillis()
        val targetTimeMillis = readBean?.timeStamp ?: currentTimeMillis
        val timestamp = (targetTimeMillis / 1000).toInt()

        val timeText = RelativeTimeFormatter.formatRelativeTime(timestamp, BaseApplication.getInstance())
        timeView?.text = timeText
    }

    override fun getLogTag(): String = "DetailContinueSuspendWindow"

    /**
     * The shared layoutParams object is changed in place and returned. Its y is taken from the
     * inherited width value, which the vertical drag in onViewAttached adjusts. Folded size is 34
     * by 103 dp and expanded size is 175 by 80 dp.
     */
    override fun createLayoutParams(isFold: Boolean): WindowManager.LayoutParams {
        val layoutParams = layoutParams

        layoutParams.y = width
        if (isFold) {
            layoutParams.width = dpToPx(34F)
            layoutParams.height = dpToPx(103F)
        } else {
            layoutParams.width = dpToPx(175F)
            layoutParams.height = dpToPx(80F)
        }

        return layoutParams
    }

    /**
     * Touch handling keeps the last raw position so each MOVE works on the delta since the
     * previous event, not since DOWN.
     */
    override fun onViewAttached(view: View) {
        view.setOnTouchListener(object : View.OnTouchListener {
            private var lastRawX: Float = 0F
            private var lastRawY: Float = 0F

            private var isDragging = false
            private var isPressed = false

            // The status bar height is the lower bound that vertical drags must stay above.
            var minTop: Int = LayoutUtils.getStatusBarHeight(BaseApplication.getInstance())

            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                when (event?.action) {
                    // DOWN always returns true so that later MOVE and UP events reach this
                    // listener. The press animation only runs when the touch is inside the
                    // screenshot's on-screen bounds; an empty rect, with no view or no size, never
                    // matches.
                    MotionEvent.ACTION_DOWN -> {
                        lastRawX = event.rawX
                        lastRawY = event.rawY

                        val screenRectF = RectF()
                        screenShotView?.let {
                            val location = IntArray(2)
                            it.getLocationOnScreen(location)

                            val left = location[0].toFloat()
                            val top = location[1].toFloat()
                            screenRectF.set(left, top, left + it.width, top + it.height)
                        }

                        if (!screenRectF.isEmpty && screenRectF.contains(event.rawX, event.rawY)) {
                            isPressed = true
                            screenShotView?.let {
                                it.clearAnimation()
                                // Shrinks the screenshot to 92% over 200 ms; restoreScale reverses
                                // this on UP or CANCEL.
                                val animatorX = ObjectAnimator.ofFloat(it, View.SCALE_X, 1F, 0.92F)
                                animatorX.setDuration(200L)
                                animatorX.setInterpolator(COUIMoveEaseInterpolator())

                                val animatorY = ObjectAnimator.ofFloat(it, View.SCALE_Y, 1F, 0.92F)
                                animatorY.setDuration(200L)
                                animatorY.setInterpolator(COUIMoveEaseInterpolator())

                                val animatorSet = AnimatorSet()
                                animatorSet.playTogether(animatorX, animatorY)
                                animatorSet.start()
                            }
                        }

                        return true
                    }

                    MotionEvent.ACTION_MOVE -> {
                        val rawX = event.rawX
                        val rawY = event.rawY
                        val dx = rawX - lastRawX
                        val dy = rawY - lastRawY
                        lastRawX = rawX
                        lastRawY = rawY

                        // A folded window ignores drags; only the expanded window reacts to moves.
                        if (!isFold()) {
                            if (abs(dx) > abs(dy)) {
                                val scaledTouchSlop = ViewConfiguration.get(BaseApplication.getInstance()).scaledTouchSlop
                                // Only a rightward horizontal step larger than the touch slop
                                // folds the window; leftward or small steps do nothing. For
                                // example, with a slop of 8 px, a step of dx = 12 folds it and dx
                                // = -12 does not.
                                if (dx > scaledTouchSlop) {
                                    isDragging = true
                                    fold()
                                }
                            } else {
                                // A vertical step moves the window only if the new offset stays
                                // below the status bar. For example, with minTop 80 and width 100,
                                // dy = -30 is rejected because 70 is not greater than 80.
                                if ((dy != 0F && (width + dy) > minTop)) {
                                    isDragging = true
                                    setWidth(width + dy.toInt())
                                    val params = createLayoutParams(false)
                                    windowManager?.updateViewLayout(view, params)
                                }
                            }
                        }

                        return true
                    }

                    // A release that followed no drag counts as a tap; it opens the detail page
                    // only when the window is expanded.
                    MotionEvent.ACTION_UP -> {
                        restoreScale()

                        if (isDragging) {
                            // drag, not need to process
                            isDragging = false
                        } else {
                            if (!isFold()) {
                                jumpToDetailPage()
                            }
                        }

                        return true
                    }

                    // Cancel clears the drag flag without opening anything.
                    MotionEvent.ACTION_CANCEL -> {
                        restoreScale()
                        isDragging = false

                        return true
                    }

                    else -> return false
                }
            }

            // Only runs after a press that started the shrink, so touches outside the screenshot
            // never animate it. It scales back from 92% to full size over 340 ms.
            private fun restoreScale() {
                if (isPressed) {
                    isPressed = false
                    screenShotView?.let {
                        it.clearAnimation()
                        val animatorX = ObjectAnimator.ofFloat(it, View.SCALE_X, 0.92F, 1F)
                        animatorX.setDuration(340L)
                        animatorX.setInterpolator(d_2())

                        val animatorY = ObjectAnimator.ofFloat(it, View.SCALE_Y, 0.92F, 1F)
                        animatorY.setDuration(340L)
                        animatorY.setInterpolator(d_2())

                        val animatorSet = AnimatorSet()
                        animatorSet.playTogether(animatorX, animatorY)
                        animatorSet.start()
                    }
                }
            }
        })

        screenShotView = view.findViewById(R.id.detail_continue_screen_shot)
        screenShotView?.let { view ->
            CoroutineScope(Dispatchers.Main).launch {
                val bitmap: Bitmap? = withContext(Dispatchers.IO) {
                    captureScreenShot(view.context)
                }
                bitmap?.let {
                    view.setImageBitmap(bitmap)
                }
            }
        }
        // Close dismisses the window, clears the stored reading record, sends status 1, and
        // releases the image drawables.
        closeView = view.findViewById<ImageView?>(R.id.detail_continue_close)?.also { view ->
             view.setOnClickListener { v ->
                dismiss()
                DetailContinueReadUtil.clearRecord()
                fireStat(1)

                screenShotView?.setImageDrawable(null)
                closeView?.setImageDrawable(null)
            }
        }
        titleView = view.findViewById<TextView>(R.id.detail_continue_title).apply {
            // An empty title is shown when there is no bean or the bean has no title.
            text = readBean?.title ?: ""
        }
        timeView = view.findViewById(R.id.detail_continue_time)
        updateTime()
    }

    /**
     * Makes sure the resume URL carries continue_browser=1, continue_height=pos and
     * isExpand=isClickReadMore. Parameters that are missing are appended through the Uri builder.
     * Parameters that already exist are recorded as "name=value|" and then replaced by text
     * substitution on the built URL.
     */
    private fun generateNewUrl(detailContinueReadBean: DetailContinueReadBean): String {
        var url = detailContinueReadBean.url
        try {
            val uri: Uri = Uri.parse(url)
            val builder = uri.buildUpon()

            val stringBuilder = StringBuilder()
            var state = 0

            // Each bit of state marks a parameter already present: 1 for browser, 2 for height, 4
            // for isExpand.
            val browserParam: String? = uri.getQueryParameter("continue_browser")
            if (browserParam != null) {
                state = state or 1
                stringBuilder.append("continue_browser=${browserParam}|")
            } else {
                builder.appendQueryParameter("continue_browser", "1")
            }

            val heightParam: String? = uri.getQueryParameter("continue_height")
            if (heightParam != null) {
                state = state or 2
                stringBuilder.append("continue_height=${heightParam}|")
            } else {
                // For example, with no continue_height and pos 250, the URL gains
                // continue_height=250; with continue_height=10 present, that text is later
                // replaced by continue_height=250.
                builder.appendQueryParameter("continue_height", detailContinueReadBean.pos.toString())
            }

            val isExpandParam: String? = uri.getQueryParameter("isExpand")
            if (isExpandParam != null) {
                state = state or 4
                stringBuilder.append("isExpand=${isExpandParam}|")
            } else {
                builder.appendQueryParameter("isExpand", detailContinueReadBean.isClickReadMore.toString())
            }

            var tmpUrl: String = builder.build().toString()
            val parameterString: String = stringBuilder.toString()
            // The trailing "|" leaves an empty last element; the contains filters below never
            // match it.
            val parameters: List<String> = parameterString.split("|")
            if (state and 1 != 0) {
                parameters.firstOrNull { browser ->
                    browser.contains("continue_browser")
                }?.let { browser ->
                    tmpUrl = tmpUrl.replace(browser, "continue_browser=1")
                }
            }

            if (state and 2 != 0) {
                parameters.firstOrNull { param ->
                    param.contains("continue_height")
                }?.let { param ->
                    tmpUrl = tmpUrl.replace(param, "continue_height=${detailContinueReadBean.pos}")
                }
            }

            if (state and 4 != 0) {
                parameters.firstOrNull { param ->
                    val contains: Boolean = param.contains("isExpand")
                    contains
                }?.let { param ->
                    tmpUrl = tmpUrl.replace(param, "isExpand=${detailContinueReadBean.isClickReadMore}")
                }
            }
            url = tmpUrl
        } catch (e: Exception) {
            PictorialLog.logVerbose(getLogTag(), "generateNewUrl, originalUrl:$url")
        }
        PictorialLog.logInfo(getLogTag(), "generateNewUrl, final url:$url")

        return url
    }
}
