/*
 * Inflates a favorite button built from a background image, a static default icon and an animation
 * view, and sends a click on the container or on any of the three children to one optional
 * callback. Callers push state through updateFavoriteState. It shows the button only for images
 * that pass shouldShowFavoriteButton and do not come from the local or favorite fragment. It then
 * picks the icon: on first display a favorited state jumps the click animation to its end, while
 * later changes load, and for a favorite also trigger, an animation. hideViews hides all three
 * parts.
 */
package com.nearme.pictorialview.views

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.nearme.pictorialview.R
import com.nearme.themespace.shared.pictorial.LocalImageInfo3
import com.oplus.anim.EffectiveAnimationView

class FavoriteButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), View.OnClickListener {
    private val animationView: EffectiveAnimationView
    private val defaultView: ImageView
    private val backgroundView: ImageView

    /**
     * Null means clicks do nothing; each setClickAction call replaces it.
     */
    private var clickAction: (()->Unit)? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.pictorial_favorite_button_view, this, true)

        animationView = findViewById(R.id.favorite)
        defaultView = findViewById(R.id.favorite_default)
        backgroundView = findViewById(R.id.favorite_bg)

        // The container and all three children share this listener, so a click on any of them runs
        // the same clickAction.
        setOnClickListener(this)
        animationView.setOnClickListener(this)
        defaultView.setOnClickListener(this)
        backgroundView.setOnClickListener(this)
    }

    /**
     * All five checks must pass: no horizontal offset, no sub image, a type other than 1, a
     * fileType other than 3, and a non-empty extra (TextUtils.isEmpty also treats null as empty).
     */
    private fun shouldShowFavoriteButton(imageInfo: LocalImageInfo3): Boolean {
        return imageInfo.offsetX == 0 &&
                imageInfo.subImage == null &&
                imageInfo.type != 1 &&
                imageInfo.fileType != 3 &&
                !TextUtils.isEmpty(imageInfo.extra)
    }

    fun hideViews() {
        animationView.visibility = View.GONE
        defaultView.visibility = View.GONE
        backgroundView.visibility = View.GONE
    }

    fun updateFavoriteState(favorite: Boolean, isFromLocalOrFavoriteFragment: Boolean, imageInfo: LocalImageInfo3, isFromInit: Boolean) {
        // When this fails nothing is touched, so the three views keep whatever visibility they had
        // before; hideViews is the way to clear them.
        if (this.shouldShowFavoriteButton(imageInfo) && isFromLocalOrFavoriteFragment.not()) {
            backgroundView.visibility = View.VISIBLE
            // isFromInit separates restoring a stored state, where nothing plays, from a later
            // change of state.
            if (isFromInit) {
                if (favorite) {
                    this.animationView.visibility = View.VISIBLE
                    this.animationView.setAnimation(R.raw.ic_pictorial_button_favorite_click)
                    // Progress 1 shows the last frame of the click animation without playing it.
                    this.animationView.progress = 1f
                    this.defaultView.visibility = View.GONE
                } else {
                    this.animationView.visibility = View.GONE
                    this.defaultView.visibility = View.VISIBLE
                }
            } else {
                if (favorite) {
                    this.animationView.visibility = View.VISIBLE
                    this.defaultView.visibility = View.GONE
                    this.animationView.setAnimation(R.raw.ic_pictorial_button_favorite_click)
                    this.animationView.v()
                } else {
                    this.animationView.visibility = View.GONE
                    this.defaultView.visibility = View.VISIBLE
                    // The cancel animation is only loaded here, while the view is hidden; it is
                    // not started.
                    this.animationView.setAnimation(R.raw.ic_pictorial_button_favorite_cancel)
                }
            }
        }
    }

    /**
     * Returns the static icon, not the animation view.
     */
    fun getFavoriteView(): ImageView {
        return defaultView
    }

    /**
     * The clicked view v is ignored; every part of the button runs the same action.
     */
    override fun onClick(v: View?) {
        clickAction?.invoke()
    }

    fun setClickAction(onClickAction: (()->Unit)?) {
        clickAction = onClickAction
    }
}
