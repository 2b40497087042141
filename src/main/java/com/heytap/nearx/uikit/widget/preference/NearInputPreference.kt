/*
 * A preference whose row hosts one long-lived edit text. It keeps the full value in content, while
 * the field may show a copy cut to its width and ending in the ellipsis. Binding moves the edit
 * text into the row's container, sizes it by whether a title is present, posts DeferredEllipsize
 * and installs a focus listener. Gaining focus swaps the full value back in and attaches
 * ContentWatcher, which copies typed text into content. Losing focus detaches it, offers the value
 * to the change listener, persists it through setContent and cuts the text again, with
 * showFullText telling each path whether the field holds a cut copy.
 */
package com.heytap.nearx.uikit.widget.preference

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Paint
import android.os.Parcel
import android.os.Parcelable
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.preference.Preference
import androidx.preference.PreferenceViewHolder
import com.heytap.nearx.uikit.R
import com.heytap.nearx.uikit.widget.NearEditText
import java.util.Locale

open class NearInputPreference @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = R.attr.nxInputPreferenceStyle, defStyleRes: Int = 0) : NearPreference(context, attrs, defStyleAttr) {
    /**
     * Created once per preference and reused across rebinds; onBindViewHolder moves it into each
     * new row.
     */
    val editText = NearEditText(context, attrs)
    /**
     * Set at construction from the XML title attribute only; it drives text size, height, clear
     * button visibility and layout direction.
     */
    private val hasTitle: Boolean
    private var textWatcher: ContentWatcher? = null
    /**
     * The full value while ellipsizing; the edit text may hold a shortened copy of it.
     */
    private var content: CharSequence? = null
    /**
     * When false, the edit text itself is the value and nothing is cut; a password transformation
     * forces it false at bind.
     */
    internal var ellipsize: Boolean = false
    /**
     * True while the edit text shows a cut copy instead of content.
     */
    internal var showFullText: Boolean = false
    private var clearButton: ImageView? = null
    private var hint: CharSequence? = null
    /**
     * Focus state kept across rebinds so that a new row reapplies it.
     */
    private var hasFocus: Boolean = false

    init {
        editText.isHintEnabled = true
        editText.uiAndHintUtil.setAnimationEnabled(false)
        editText.uiAndHintUtil.setBackgroundMode(0)

        // Both underline paints use a zero-alpha colour and a zero stroke, so no line shows in
        // either focus state.
        val linePaint = Paint()
        linePaint.color = 0x00FFFFFF
        linePaint.strokeWidth = 0f
        val focusedLinePaint = Paint()
        focusedLinePaint.color = 0x00FFFFFF
        focusedLinePaint.strokeWidth = 0f
        editText.uiAndHintUtil.setLinePaint(linePaint)
        editText.uiAndHintUtil.setFocusedLinePaint(focusedLinePaint)
        // onBindViewHolder looks up this id in the container to tell whether the edit text is
        // already there.
        editText.id = android.R.id.input
        editText.enableTemporaryDetach()
        editText.isSingleLine = true
        // Top padding becomes zero, and bottom padding shrinks by 10dp converted to pixels with
        // the display density.
        editText.setPadding(editText.paddingLeft, 0, editText.paddingRight, (editText.paddingBottom.toFloat() - TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, editText.resources.displayMetrics)).toInt())

        var a = context.obtainStyledAttributes(attrs, R.styleable.NXColorInputPreference, defStyleAttr, 0)
        content = a.getText(R.styleable.NXColorInputPreference_nxContent)
        hint = a.getText(R.styleable.NXColorInputPreference_nxHint)

        // Ellipsizing is on unless the XML turns it off.
        ellipsize = a.getBoolean(R.styleable.NXColorInputPreference_nxEllipsize, true)

        a.recycle()

        a = context.obtainStyledAttributes(attrs, R.styleable.NXTextView, defStyleAttr, 0)
        val selectAllOnFocus = a.getBoolean(R.styleable.NXTextView_android_selectAllOnFocus, false)
        if (selectAllOnFocus) {
            // Runs once, 100 ms after construction, not on each later focus.
            editText.postDelayed({ editText.selectAll() }, selectAllDelayMs.toLong())
        }
        a.recycle()
        a = context.obtainStyledAttributes(attrs, R.styleable.NXPreference, defStyleAttr, 0)
        hasTitle = a.getText(R.styleable.NXPreference_android_title) != null
        a.recycle()
        editText.gravity = Gravity.START or Gravity.CENTER_VERTICAL
        editText.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
        // With a title, the direction is the opposite of the locale's; without one, it follows the
        // locale. For example, a titled row under a left-to-right locale gets a right-to-left
        // field, so START gravity puts its text on the right.
        if (if (hasTitle) TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) != View.LAYOUT_DIRECTION_RTL else TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) {
            editText.layoutDirection = View.LAYOUT_DIRECTION_RTL
        } else {
            editText.layoutDirection = View.LAYOUT_DIRECTION_LTR
        }
    }

    /**
     * While ellipsizing, the field may hold a cut copy, so the stored content is returned;
     * otherwise the live field text is the value.
     */
    fun getContent(): CharSequence? {
        return if (!ellipsize) {
            editText.text
        } else {
            content
        }
    }

    fun setContent(content: CharSequence?) {
        // Without ellipsizing, the value goes straight into the field, with no persisting, change
        // notification or dependency update.
        if (!ellipsize) {
            editText.setText(content)
            this.content = content
            return
        }
        // Only a different value triggers notifyChanged; setting the same text again does not.
        if (!TextUtils.equals(this.content, content)) {
            notifyChanged()
        }

        // Blocking is sampled before and after the assignment. For example, going from empty to
        // "abc" turns it from true to false, so dependents are told once.
        val wasBlocking = shouldDisableDependents()

        this.content = content

        // A null value is stored, but nothing is persisted.
        if (content != null) {
            persistString(content.toString())
        }

        val isBlocking = shouldDisableDependents()
        if (isBlocking != wasBlocking) {
            notifyDependencyChange(isBlocking)
        }
    }

    fun getHint(): CharSequence? {
        return hint
    }

    override fun onGetDefaultValue(a: TypedArray, index: Int): Any? {
        return a.getString(index)
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        // Only an exact SavedState instance is unpacked; anything else, null included, goes
        // straight to the superclass.
        if (state == null || state.javaClass != SavedState::class.java) {
            // Didn't save state for us in onSaveInstanceState
            super.onRestoreInstanceState(state)
            return
        }

        val myState = state as SavedState
        super.onRestoreInstanceState(myState.superState)
        // Restoring goes through setContent, so it persists and notifies just like a new value
        // when ellipsizing is on.
        setContent(myState.text)
    }

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)
        val container = holder.findViewById(R.id.edittext_container) as? ViewGroup
        if (container != null) {
            val edt = container.findViewById<EditText>(android.R.id.input)
            // If the container already holds this edit text, nothing moves. Otherwise the edit
            // text is detached from its old parent and becomes the container's only child, full
            // width and wrapping its height.
            if (editText != edt) {
                val editTextParent = editText.parent as? ViewGroup
                editTextParent?.removeView(editText)

                container.removeAllViews()
                container.addView(editText, -1, -2)
            }
        }

        clearButton = holder.findViewById(android.R.id.button1) as? ImageView

        // All later setup, the focus listener included, happens only when the row has a clear
        // button.
        if (clearButton != null) {
            // Titled rows get a 14sp field 20dp high and no clear button; untitled rows match the
            // title's pixel text size and get the clear handler.
            if (hasTitle) {
                clearButton?.visibility = View.GONE
                editText.textSize = 14f
                editText.uiAndHintUtil.refresh()
                editText.height = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20f, editText.resources.displayMetrics).toInt()
            } else {
                clearButton?.visibility = View.INVISIBLE
                val textSize = (holder.findViewById(android.R.id.title) as TextView).textSize
                editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
                editText.uiAndHintUtil.refresh()
                clearButton?.setOnClickListener(ClearClickListener(clearButton!!, this, holder))
            }
            // Masked text is never cut, so getContent then returns the field text.
            if (editText.transformationMethod is PasswordTransformationMethod) {
                ellipsize = false
            }
            val initialContent = getContent()
            if (!TextUtils.isEmpty(initialContent)) {
                // The cut is posted to the field's message queue, so the width is read when it
                // runs; empty content skips it.
                editText.post(DeferredEllipsize(initialContent, this, holder))
            }
            val hint = getHint()
            if (!TextUtils.isEmpty(hint)) {
                editText.setTopHint(hint)
            }
            // Reapplies the focus last recorded by the listener below.
            if (hasFocus) {
                editText.requestFocus()
            } else {
                editText.clearFocus()
            }
            editText.isEnabled = isEnabled

            // The listener is replaced on every bind, while the watcher is created once and
            // reused.
            editText.onFocusChangeListener = object : View.OnFocusChangeListener {
                override fun onFocusChange(view: View, gainFocus: Boolean) {
                    val input = view as EditText
                    hasFocus = gainFocus
                    if (textWatcher == null) {
                        textWatcher = ContentWatcher()
                    }
                    // Snapshot of the full value, taken before any setText below.
                    val currentContent = content
                    if (gainFocus) {
                        // The full text replaces the cut copy before the watcher is attached, so
                        // that setText cannot reach content; a select-all of the short copy
                        // carries over to the full text.
                        if (showFullText) {
                            val selectionStart = editText.selectionStart
                            val selectionEnd = editText.selectionEnd
                            val fullySelected = currentContent != null && selectionStart == 0 && selectionEnd == input.text.length
                            input.setText(content)
                            showFullText = false

                            if (fullySelected) {
                                input.selectAll()
                            }
                        }
                        input.addTextChangedListener(textWatcher)
                    } else {
                        // Detached first, so the cut text set below is never copied into content.
                        input.removeTextChangedListener(textWatcher)

                        // The change listener sees the value first; only if it accepts and
                        // ellipsizing is on is the value persisted through setContent.
                        if (callChangeListener(content) && ellipsize) {
                            setContent(currentContent)
                        }
                        if (currentContent != null) {
                            // Same cut as DeferredEllipsize: if only part fits, the last fitting
                            // char is dropped, or two chars when the char at the cut is special,
                            // and then the ellipsis is appended.
                            val availableWidth = editText.width - editText.compoundPaddingLeft - editText.compoundPaddingRight
                            val originText = currentContent.toString()
                            val differ = input.paint.breakText(originText, true, availableWidth.toFloat(), null)
                            if (differ != originText.length && ellipsize) {
                                var lastIndex = differ
                                // A special char at the cut is taken as half of a pair, so two chars are dropped
                                if (isSpecialChar(originText[differ])) {
                                    lastIndex -= 2
                                } else {
                                    lastIndex -= 1
                                }
                                val ellipsizedText = originText.substring(0, lastIndex.coerceAtLeast(0)) + ellipsisText
                                showFullText = true
                                input.setText(ellipsizedText)
                            } else {
                                showFullText = false
                            }
                        }
                    }
                    // The clear button shows only when focus was gained and content is non-empty.
                    updateClearVisibility(gainFocus, TextUtils.isEmpty(content))
                }
            }
        }
    }

    override fun onClick() {
        // Focus is requested before the default click handling runs.
        editText.requestFocus()

        super.onClick()
    }

    override fun shouldDisableDependents(): Boolean {
        // An empty or null value disables dependents, in addition to the superclass rules.
        return TextUtils.isEmpty(getContent()) || super.shouldDisableDependents()
    }

    override fun onSaveInstanceState(): Parcelable {
        val superState = super.onSaveInstanceState()
        // A persistent preference returns only the superclass state, so content is not saved here.
        if (isPersistent) {
            // No need to save instance state since it's persistent
            return superState
        }

        val myState = SavedState(superState)
        // Stored as a plain string, so any spans are dropped.
        myState.text = content?.toString()
        return myState
    }

    // True for the null char and for chars outside the regular text ranges, such as surrogate halves
    internal fun isSpecialChar(s: Char): Boolean = !(s.toInt() == 0x0 || s.toInt() == 0x9 || s.toInt() == 0xA
            || s.toInt() == 0xD || s.toInt() in 0x20..0xD7FF ||
            s.toInt() in 0xE000..0xFFFD || s.toInt() in 0x10000..0x10FFFF)


    private fun updateClearVisibility(focus: Boolean, textEmpty: Boolean) {
        // With no clear button bound, there is nothing to update.
        val clearView: ImageView = clearButton ?: return
        if (hasTitle) {
            clearView.visibility = View.GONE
            return
        }
        clearView.visibility = if (focus && !textEmpty) {
            View.VISIBLE
        } else {
            View.INVISIBLE
        }
    }

    /**
     * Parcel order matters: text is written after the superclass fields and read back in the same
     * order.
     */
    private class SavedState : Preference.BaseSavedState {
        var text: String? = null

        constructor(source: Parcel) : super(source) {
            text = source.readString()
        }

        constructor(superState: Parcelable) : super(superState)

        override fun writeToParcel(dest: Parcel, flags: Int) {
            super.writeToParcel(dest, flags)
            dest.writeString(text)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> = object : Parcelable.Creator<SavedState> {
                override fun createFromParcel(`in`: Parcel): SavedState {
                    return SavedState(`in`)
                }

                override fun newArray(size: Int): Array<SavedState?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Attached only while the field has focus, so its updates track typing.
     */
    private inner class ContentWatcher : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable) {
            // While the field shows a truncated copy, text containing ellipsisText leaves content
            // unchanged. This keeps a truncated display from replacing the full value.
            if (!(showFullText && s.toString().contains(ellipsisText)) && ellipsize) {
                content = s.toString()
            }
            // Focus is passed as true because the watcher is attached only while focused.
            updateClearVisibility(true, TextUtils.isEmpty(content))
        }
    }

    /**
     * Shared by all instances: the select-all delay, and the suffix used both for cutting and for
     * the watcher's check.
     */
    companion object {
        private var selectAllDelayMs = 100
        internal var ellipsisText = "..."
    }
}
