/*
 * Shows a preference category header whose top spacing depends on whether it is the first
 * category, with optional explicit padding and title color. The constructor reads these values
 * from the NearPreferenceCategory attributes. It takes the default padding from a dimension
 * resource whose id the delegate supplies. Each bind resolves the top padding and then hands
 * everything to the delegate in a fixed order.
 */
package com.heytap.nearx.uikit.widget.preference

import android.content.Context
import android.content.res.ColorStateList
import android.os.Build
import android.util.AttributeSet

import androidx.preference.PreferenceCategory
import androidx.preference.PreferenceViewHolder

import com.heytap.nearx.uikit.R
import com.heytap.nearx.uikit.internal.widget.DelegateFactory
import com.heytap.nearx.uikit.internal.widget.category.PreferenceCategoryDelegate

/**
 * BaseCategory
 */
open class NearPreferenceCategory @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = R.attr.NearPreferenceCategoryStyle
) :
    PreferenceCategory(context, attrs, defStyleAttr) {

  private val delegate = DelegateFactory.createCategoryDelegate() as PreferenceCategoryDelegate
  /**
   * True when nxIsFirstCategory is set; it decides the top padding whenever no explicit top
   * padding is given.
   */
  private var mFirstCategory = false
  private var defaultPadding: Int = 0
  private var paddingTop: Int = 0
  /**
   * Records whether android:paddingTop was given, so an explicit 0 can be told apart from an
   * absent attribute.
   */
  private var paddingTopSet: Boolean = false
  /**
   * Start, end and bottom paddings stay 0 when their attributes are unset.
   */
  private var paddingBottom: Int = 0
  private var paddingStart: Int = 0
  private var paddingEnd: Int = 0
  private var mTextColor: ColorStateList? = null

  init {
    val typedArray =
      context.obtainStyledAttributes(
        attrs, R.styleable.NearPreferenceCategory, defStyleAttr,
        0
      )
    mFirstCategory =
        typedArray.getBoolean(R.styleable.NearPreferenceCategory_nxIsFirstCategory, false)
    defaultPadding = context.resources.getDimensionPixelSize(delegate.getDefaultPaddingResId())
    paddingTop = typedArray.getDimensionPixelSize(
      R.styleable.NearPreferenceCategory_android_paddingTop,
      paddingTop
    )
    paddingTopSet = typedArray.hasValue(R.styleable.NearPreferenceCategory_android_paddingTop)
    paddingBottom = typedArray.getDimensionPixelSize(
      R.styleable.NearPreferenceCategory_android_paddingBottom,
      paddingBottom
    )
    paddingStart = typedArray.getDimensionPixelSize(
      R.styleable.NearPreferenceCategory_android_paddingStart,
      paddingStart
    )
    paddingEnd = typedArray.getDimensionPixelSize(
      R.styleable.NearPreferenceCategory_android_paddingEnd,
      paddingEnd
    )
    // An nxTextColor attribute takes precedence. Otherwise the category title color resource is
    // loaded, resolved against the context theme on API 23 and later.
    mTextColor =
        if (typedArray.hasValue(R.styleable.NearPreferenceCategory_nxTextColor))
          typedArray.getColorStateList(
            R.styleable
                .NearPreferenceCategory_nxTextColor
          )
        else if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
          context.resources.getColorStateList(com.heytap.nearx.uikit.R.color.NXcolor_preference_category_title, context.theme)
        else
          context.resources.getColorStateList(com.heytap.nearx.uikit.R.color.NXcolor_preference_category_title)
    typedArray.recycle()
  }

  override fun onBindViewHolder(holder: PreferenceViewHolder) {
    super.onBindViewHolder(holder)
    // Without an explicit top padding, the first category gets defaultPadding and every other
    // category gets 0. With a 16 px default, for example, the first header gets 16 and later
    // headers get 0. An explicit value is never replaced.
    if (!paddingTopSet) {
      paddingTop = if (mFirstCategory) defaultPadding else 0
    }
    delegate.bindFirstCategory(holder, mFirstCategory, defaultPadding)
    delegate.bindDefaultPadding(holder, defaultPadding, mFirstCategory)
    // bindPadding runs after the first-category and default-padding calls. It receives the
    // resolved top padding together with the paddings read from attributes.
    delegate.bindPadding(holder, paddingStart, paddingTop, paddingEnd, paddingBottom)

    if (mTextColor != null) {
      delegate.bindTextColor(holder, mTextColor!!)
    }
  }

}
