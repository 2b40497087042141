/*
 * Shows the result screen after the card round, inflating fragment_interest_result_tan into
 * itself. It fills the screen from the liked set passed to the constructor, and setupView runs
 * from init, so that set is read at construction. With no likes, it shows the no-like image and a
 * single button that starts another round. Otherwise, it shows InterestTanTanResultView with the
 * liked ids, animates the container's size, and wires up the finish button and the play-again
 * link. Button actions reach a TanTanResultCallback only after setTanTanResultCallback has been
 * called.
 */
package com.heytap.pictorial.slidepicture.interest.tantan.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import com.garberex.appcompat.button.COUIButton
import com.garberex.appcompat.textview.COUITextView
import com.heytap.pictorial.common.CommonMMKV
import com.heytap.pictorial.common_ui.utils.DensityUtils2
import com.heytap.pictorial.slidepicture.R
import com.heytap.pictorial.slidepicture.interest.interest_area.ViewSizeAnimator
import com.heytap.pictorial.slidepicture.interest.tantan.mode.TanTanContent

@SuppressLint("ViewConstructor")
class InterestTanTanResultLayout(
    context: Context,
    attributeSet: AttributeSet?,
    likeFragList: MutableSet<TanTanContent>,
    disFragLikeList: MutableSet<TanTanContent>,
    private val refer: String?
) : FrameLayout(context, attributeSet) {

    /**
     * This stays null until setTanTanResultCallback is called. The handlers use ?., so earlier
     * clicks only write the scene id, or do nothing.
     */
    private var resultCallback: TanTanResultCallback? = null
    private lateinit var animFrameLayout: FrameLayout
    private lateinit var btnFinish: COUIButton
    private lateinit var resultTextView: COUITextView
    private lateinit var tvPlayAgin: COUITextView
    private lateinit var noLikeResultImage: ImageView
    private lateinit var statusTextView: COUITextView
    /**
     * Only the ids of these items are used, turned into strings in likeIds.
     */
    private var likeFragments: Set<TanTanContent> = likeFragList
    private var dislikeFragments: Set<TanTanContent> = disFragLikeList
    private val likeIds = ArrayList<String>()
    private val logTag = "InterestTanResultLayout"

    /**
     * init comes after the property declarations, so likeFragments and likeIds are already set
     * when setupView reads them. Moving init above them would make setupView read null.
     */
    init {
        val view = LayoutInflater.from(context).inflate(R.layout.fragment_interest_result_tan, this)
        setupView(context, view)
    }

    /**
     * This is used only when nothing was liked. It starts a new round and also sets the scene id
     * to 4, which the play-again link does not do.
     */
    private fun onNoLikeButtonClicked(view: View) {
        resultCallback?.onPlayAgain()
        CommonMMKV.setCurrentSceneId(4)
    }

    private fun onFinishButtonClicked(view: View) {
        CommonMMKV.setCurrentSceneId(4)
        resultCallback?.onFinish()
    }

    private fun onPlayAgainButtonClicked(view: View) {
        resultCallback?.onPlayAgain()
    }

    @SuppressLint("StringFormatInvalid", "UseCompatLoadingForDrawables")
    fun setupView(context: Context, view: View) {
        animFrameLayout = view.findViewById(R.id.fl_tan_result)
        btnFinish = view.findViewById(R.id.btn_finish)
        resultTextView = view.findViewById(R.id.interest_tan_title)
        tvPlayAgin = view.findViewById(R.id.play_again)
        noLikeResultImage = view.findViewById(R.id.no_like_tan_tan_image)
        statusTextView = view.findViewById(R.id.interest_tan_status)

        // likeIds is cleared first so that a second call to the public setupView does not
        // duplicate ids.
        if (likeIds.size > 0) {
            likeIds.clear()
        }

        // likeFragments is a Set, so each item adds one id. For example, three liked items give a
        // title formatted with 3.
        if (likeFragments.isNotEmpty()) {
            for (fragment in likeFragments) {
                likeIds.add(fragment.id.toString())
            }
        }

        // This view is built before the branch, but only the liked branch adds it to the layout.
        val draggableCardView =
            InterestTanTanResultView(context, attrs = null, 0, likeIds)

        if (likeIds.size == 0) {
            noLikeResultImage.visibility = View.VISIBLE
            resultTextView.text = context.getString(R.string.has_flag_no_type)
            btnFinish.setText(R.string.tan_tan_no_again)
            btnFinish.setOnClickListener {
                onNoLikeButtonClicked(it)
            }
            // The play-again link is hidden because the main button already starts a new round
            // here.
            tvPlayAgin.visibility = View.GONE
        } else {
            noLikeResultImage.visibility = View.GONE
            // Clearing the container leaves a single result view even if setupView runs again.
            animFrameLayout.removeAllViews()
            animFrameLayout.addView(draggableCardView)

            // These dp sizes are converted to px for the screen density. The container grows from
            // 317x252 dp to 476x379 dp, about 1.5 times in each direction.
            val startWidth = DensityUtils2.dpToPx(context, 317f)
            val startHeight = DensityUtils2.dpToPx(context, 252f)
            val endWidth = DensityUtils2.dpToPx(context, 476f)
            val endHeight = DensityUtils2.dpToPx(context, 379f)
            ViewSizeAnimator(
                animFrameLayout,
                startWidth,
                startHeight,
                endWidth,
                endHeight
            ).startAnimation()
            resultTextView.text = context.getString(R.string.has_flag_amount_type, likeIds.size)
            btnFinish.setOnClickListener {
                onFinishButtonClicked(it)
            }
            tvPlayAgin.setOnClickListener {
                onPlayAgainButtonClicked(it)
            }

            // refer is parsed as an integer, and only the value 3 changes the finish button's
            // text. A null refer keeps the default text, and a non-numeric refer makes toInt throw
            // NumberFormatException.
            refer?.let {
                if (it.toInt() == 3) {
                    btnFinish.setText(R.string.view_finish)
                }
            }
        }
    }

    fun setTanTanResultCallback(resultCallback: TanTanResultCallback?) {
        this.resultCallback = resultCallback
    }

    interface TanTanResultCallback {
        fun onPlayAgain()
        fun onFinish()
    }
}
