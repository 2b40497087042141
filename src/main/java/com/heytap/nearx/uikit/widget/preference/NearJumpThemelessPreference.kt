/*
 * Shows a preference row that can carry a jump mark drawable and up to three status texts, and can
 * force the row's clickable state, without applying a theme of its own. The constructor reads the
 * mark, the three texts and the click style from the NXColorJumpPreference attributes and stores
 * them through the same setters that callers use. Each setter writes its field and calls
 * notifyChanged only when the value changes. onBindViewHolder then copies the fields into
 * whichever of these views the reused holder contains, showing or hiding each one.
 */
package com.heytap.nearx.uikit.widget.preference

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

import androidx.preference.PreferenceViewHolder

import com.heytap.nearx.uikit.R
import com.heytap.nearx.uikit.internal.widget.preference.NearThemelessPreference
import com.heytap.nearx.uikit.util.DrawableResolver

/**
 * Preference with jumping function and no selection mark, this class has no theme
 */
open class NearJumpThemelessPreference @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.nxJumpPreferenceStyle,
    defStyleRes: Int = 0
) : NearThemelessPreference(context, attrs, defStyleAttr) {

    /**
     * Status texts for the three status views; a null or empty text hides the matching view at
     * bind time.
     */
    private var statusText1: CharSequence? = null
    private var statusText2: CharSequence? = null
    private var statusText3: CharSequence? = null
    /**
     * Drawable set as the jump mark view's background; null hides that view.
     */
    private var markDrawable: Drawable? = null
    /** The different click styles.  */
    private var clickStyle: Int = 0

    init {
        val custom =
            context.obtainStyledAttributes(attrs, R.styleable.NXColorJumpPreference, defStyleAttr, 0)
        // The setters are called here instead of assigning the fields, so the change check and
        // notifyChanged also run during construction.
        setMark(DrawableResolver.getDrawable(context, custom, R.styleable.NXColorJumpPreference_nxJumpMark))

        val jumpStatus1 = custom.getText(R.styleable.NXColorJumpPreference_nxJumpStatus1)
        setStatusText1(jumpStatus1)
        val jumpStatus2 = custom.getText(R.styleable.NXColorJumpPreference_nxJumpStatus2)
        setStatusText2(jumpStatus2)
        val jumpStatus3 = custom.getText(R.styleable.NXColorJumpPreference_nxJumpStatus3)
        setStatusText3(jumpStatus3)

        // Only 1 and 2 change anything at bind time; 0, the default, and any other value leave the
        // row's clickable state untouched.
        clickStyle = custom.getInt(R.styleable.NXColorJumpPreference_nxClickStyle, 0)
        custom.recycle()
    }

    /**
     * Binds the created View to the data for this Preference.
     *
     * @param holder : holder The ViewHolder that provides references to the views to fill in. These
     * ViewHolders will be reused to display different Preference contents.
     */
    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)
        // Mark.
        val jumpMarkView = holder.findViewById(R.id.nx_color_preference_widget_jump)
        // Holders are reused across preferences, so both branches set visibility explicitly;
        // without the GONE branch a mark from an earlier preference could stay visible.
        if (jumpMarkView != null) {
            val mark = markDrawable
            if (mark != null) {
                jumpMarkView.setBackgroundDrawable(mark)
                jumpMarkView.visibility = View.VISIBLE
            } else {
                jumpMarkView.visibility = View.GONE
            }
        }

        when (clickStyle) {
            // 0: the clickable state is left as it is.
            0 -> {
            }
            // Style 1 makes the nx_theme1_preference view non-clickable and style 2 makes it
            // clickable; both styles look up the same id.
            1 -> {
                val theme1 = holder.findViewById(R.id.nx_theme1_preference)
                if (theme1 != null) {
                    theme1.isClickable = false
                }
            }
            2 -> {
                val theme2 = holder.findViewById(R.id.nx_theme1_preference)
                if (theme2 != null) {
                    theme2.isClickable = true
                }
            }
        }

        // Each status view is shown only for non-empty text, so null and an empty string both hide
        // it. The as? cast skips the step when the id is missing or the view is not a TextView.
        val colorStatusText1 = holder.findViewById(R.id.color_statusText1) as? TextView
        if (colorStatusText1 != null) {
            if (!TextUtils.isEmpty(statusText1)) {
                colorStatusText1.text = statusText1
                colorStatusText1.visibility = View.VISIBLE
            } else {
                colorStatusText1.visibility = View.GONE
            }
        }
        val colorStatusText2 = holder.findViewById(R.id.color_statusText2) as? TextView
        if (colorStatusText2 != null) {
            if (!TextUtils.isEmpty(statusText2)) {
                colorStatusText2.text = statusText2
                colorStatusText2.visibility = View.VISIBLE
            } else {
                colorStatusText2.visibility = View.GONE
            }
        }
        val colorStatusText3 = holder.findViewById(R.id.color_statusText3) as? TextView
        if (colorStatusText3 != null) {
            if (!TextUtils.isEmpty(statusText3)) {
                colorStatusText3.text = statusText3
                colorStatusText3.visibility = View.VISIBLE
            } else {
                colorStatusText3.visibility = View.GONE
            }
        }
    }

    /**
     * Set the Drawable for the mark.
     *
     * @param markDrawable : Drawable for the mark.
     */
    fun setMark(markDrawable: Drawable?) {
        // Compares by identity, so a different Drawable instance replaces the mark and triggers
        // notifyChanged even if it draws the same; passing the current instance again does
        // nothing.
        if (this.markDrawable !== markDrawable) {
            this.markDrawable = markDrawable
            notifyChanged()
        }
    }

    /**
     * Set the text for the status1.
     */
    fun setStatusText1(statusText: CharSequence?) {
        // Updates only on a real change: null replacing a non-null text, or a non-null text that
        // is not equal to the current one. Two nulls, or an equal text, skip notifyChanged.
        if (statusText == null && this.statusText1 != null
            || statusText != null && statusText != this.statusText1
        ) {
            this.statusText1 = statusText
            notifyChanged()
        }
    }

    /**
     * Set the text for the status2.
     */
    fun setStatusText2(statusText: CharSequence?) {
        // Same change rule as setStatusText1, applied to the second status text.
        if (statusText == null && this.statusText2 != null
            || statusText != null && statusText != this.statusText2
        ) {
            this.statusText2 = statusText
            notifyChanged()
        }
    }

    /**
     * Set the text for the status3.
     */
    fun setStatusText3(statusText: CharSequence?) {
        // Same change rule as setStatusText1, applied to the third status text.
        if (statusText == null && this.statusText3 != null
            || statusText != null && statusText != this.statusText3
        ) {
            this.statusText3 = statusText
            notifyChanged()
        }
    }
}
