/*
 * Adds a jump icon, up to three status texts and a position-based row background to a list
 * preference. The init block reads all of these from styled attributes and passes them through the
 * public setters, so construction and later calls use the same change checks. Each setter stores
 * its value and calls i() only when the value changes. onBindViewHolder then reads the stored
 * fields and shows or hides the matching views.
 */
package com.heytap.nearx.uikit.widget.preference

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.preference.ListPreference
import androidx.preference.PreferenceViewHolder
import com.heytap.nearx.uikit.R
import com.heytap.nearx.uikit.internal.widget.preference.PreferenceBackgrounds
import com.heytap.nearx.uikit.util.DrawableResolver

open class NearActivityDialogPreference @JvmOverloads constructor(
	context: Context, attrs: AttributeSet? = null,
	defStyleAttr: Int = R.attr.NearActivityDialogPreferenceStyle,
	defStyleRes: Int = 0
) : ListPreference(context, attrs, defStyleAttr, defStyleRes) {

	private var mJumpMark: Drawable? = null

	private var mDividerDrawable: Drawable? = null

	private var mStatusText1: CharSequence? = null

	private var mStatusText2: CharSequence? = null

	private var mStatusText3: CharSequence? = null

	/**
	 * Selects the row background. Only 0..3 index POSITION_BACKGROUNDS; any other value falls back
	 * to the group selector.
	 */
	private var mPreferencePosition = 3

	private var mShowDivider: Boolean = true

	/**
	 * true---成组模式
	 * false---非成组模式
	 */
	private var mIsGroupMode: Boolean = false

	init {
		val array: TypedArray =
			context.obtainStyledAttributes(
				attrs,
				R.styleable.NXColorJumpPreference,
				defStyleAttr,
				0
			)
		setJumpMark(
			DrawableResolver.getDrawable(context, array, R.styleable.NXColorJumpPreference_nxJumpMark)
		)
		setStatusText1(array.getText(R.styleable.NXColorJumpPreference_nxJumpStatus1))
		setStatusText2(array.getText(R.styleable.NXColorJumpPreference_nxJumpStatus2))
		setStatusText3(array.getText(R.styleable.NXColorJumpPreference_nxJumpStatus3))
		array.recycle()
		val array1: TypedArray =
			context.obtainStyledAttributes(
				attrs,
				R.styleable.NXColorPreference,
				defStyleAttr,
				0
			)
		mPreferencePosition =
			array1.getInt(R.styleable.NXColorPreference_nxPreferencePosition, 3)
		setShowDivider(array1.getBoolean(R.styleable.NXColorPreference_nxShowDivider, mShowDivider))
		// Falls back to true when nxIsGroupMode is absent, so without that attribute the row
		// always gets the group selector background.
		mIsGroupMode = array1.getBoolean(R.styleable.NXColorPreference_nxIsGroupMode, true)
		setDividerDrawable(
			DrawableResolver.getDrawable(
				context,
				array1,
				R.styleable.NXColorPreference_nxDividerDrawable
			)
		)
		array1.recycle()
	}


	@Suppress("UNCHECKED_CAST")
	override fun onBindViewHolder(holder: PreferenceViewHolder) {
		super.onBindViewHolder(holder)
		// Each optional view is looked up by id and skipped if missing, so a layout without the
		// icon or a status view still binds.
		var view: View? = holder.findViewById(R.id.nx_color_preference_widget_jump)
		if (view != null) {
			if (mJumpMark != null) {
				view.setBackgroundDrawable(mJumpMark)
				view.visibility = View.VISIBLE
			} else {
				view.visibility = View.GONE
			}
		}
		(holder.findViewById(R.id.color_statusText1) as? TextView)?.let { statusView ->
			if (!TextUtils.isEmpty(mStatusText1)) {
				// TextUtils.isEmpty treats null and "" alike, so clearing a status with either
				// hides its view instead of leaving stale text.
				statusView.text = mStatusText1
				statusView.visibility = View.VISIBLE
			} else {
				statusView.visibility = View.GONE
			}
		}
		(holder.findViewById(R.id.color_statusText2) as? TextView)?.let { statusView ->
			if (!TextUtils.isEmpty(mStatusText2)) {
				statusView.text = mStatusText2
				statusView.visibility = View.VISIBLE
			} else {
				statusView.visibility = View.GONE
			}
		}

		(holder.findViewById(R.id.color_statusText3) as? TextView)?.let { statusView ->
			if (!TextUtils.isEmpty(mStatusText3)) {
				statusView.text = mStatusText3
				statusView.visibility = View.VISIBLE
			} else {
				statusView.visibility = View.GONE
			}
		}
		// Example: group mode false with position 2 uses POSITION_BACKGROUNDS[2], while group mode
		// true, or position 5, uses nx_group_list_selector_item.
		if (mIsGroupMode || mPreferencePosition !in 0..3) {
			holder.itemView.setBackgroundResource(R.drawable.nx_group_list_selector_item)
		} else {
			holder.itemView.setBackgroundResource(PreferenceBackgrounds.POSITION_BACKGROUNDS[mPreferencePosition])
		}
	}


	/**
	 * 设置跳转图标
	 *
	 * @param mJumpMark 图标样式
	 * @see Drawable
	 */
	fun setJumpMark(mJumpMark: Drawable?) {
		// This is an identity comparison. Passing the same Drawable object does nothing, but any
		// other instance, even an equal one, replaces it and calls i().
		if (this.mJumpMark === mJumpMark) {
			return
		}
		this.mJumpMark = mJumpMark
		i()
	}

	/**
	 * 设置分隔线样式
	 *
	 * @param mDividerDrawable 样式
	 * @see Drawable
	 */
	fun setDividerDrawable(mDividerDrawable: Drawable?) {
		// Null is ignored, so once a divider drawable is set it cannot be cleared through this
		// setter.
		if (mDividerDrawable != null) {
			this.mDividerDrawable = mDividerDrawable
			i()
		}
	}

	/**
	 * 设置第一个状态所对应的文本
	 */
	fun setStatusText1(mStatusText1: CharSequence?) {
		// The value changes only when null replaces text or when non-null text is not equal to the
		// current text. Setting "On" twice calls i() once, and null over null does nothing.
		if ((mStatusText1 == null && this.mStatusText1 != null) || mStatusText1 != null && mStatusText1 != this.mStatusText1) {
			this.mStatusText1 = mStatusText1
			i()
		}
	}

	/**
	 * 设置第二个状态所对应的文本
	 */
	fun setStatusText2(mStatusText2: CharSequence?) {
		if ((mStatusText2 == null && this.mStatusText2 != null) || mStatusText2 != null && mStatusText2 != this.mStatusText2) {
			this.mStatusText2 = mStatusText2
			i()
		}
	}

	/**
	 * 设置第三个状态所对应的文本
	 */
	fun setStatusText3(mStatusText3: CharSequence?) {
		if ((mStatusText3 == null && this.mStatusText3 != null) || mStatusText3 != null && mStatusText3 != this.mStatusText3) {
			this.mStatusText3 = mStatusText3
			i()
		}
	}


	override fun f(): Int {
		return R.layout.nx_color_preference_listview
	}


	/**
	 * 设置显示或隐藏分割线
	 *
	 * @param showDivider 是否显示分割线
	 */
	fun setShowDivider(showDivider: Boolean) {
		// Repeated calls with the same flag skip i(). Init passes mShowDivider as the attribute
		// default, so the flag stays true when the attribute is unset.
		if (mShowDivider != showDivider) {
			mShowDivider = showDivider
			i()
		}
	}
}
