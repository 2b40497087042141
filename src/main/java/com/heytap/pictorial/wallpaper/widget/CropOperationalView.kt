/*
 * Inflates a layout holding a cancel button and a confirm button into this LinearLayout and
 * exposes both buttons once they are found. Every constructor funnels into initView, which
 * inflates the layout, looks up the buttons and then applies the stored mode, so the view starts
 * hidden. Callers attach callbacks through setClickEvents and show or hide the bar through
 * setMode.
 */
package com.heytap.pictorial.wallpaper.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.heytap.pictorial.wallpaper.R

class CropOperationalView : LinearLayout {
    companion object {
        const val MODE_HIDE = 0
    }

    /**
     * Null until initView has run, and stays null if the context was null or the inflated layout
     * lacks that id.
     */
    var cancelButton: ImageView? = null
        private set

    var confirmButton: ImageView? = null
        private set

    private var mode = MODE_HIDE

    constructor(context: Context?) : super(context) {
        initView(context, null, 0)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initView(context, attrs, 0)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttrs: Int) : super(
        context,
        attrs,
        defStyleAttrs
    ) {
        initView(context, attrs, defStyleAttrs)
    }

    private fun initView(context: Context?, attrs: AttributeSet?, defStyleAttrs: Int) {
        // With a null context nothing is inflated, both buttons stay null and setMode is never
        // reached here.
        if (context == null) return

        val inflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.layout_crop_operational_view, this, true)
        cancelButton = findViewById(R.id.btn_cancel)
        confirmButton = findViewById(R.id.btn_confirm)
        // At this point mode still holds MODE_HIDE, so the freshly built view is GONE.
        setMode(mode)
    }

    /**
     * A null callback leaves that button's current listener in place instead of clearing it, while
     * a non-null one replaces it.
     */
    fun setClickEvents(
        onCancelEvent: (() -> Unit)?,
        onConfirmEvent: (() -> Unit)?
    ) {
        onCancelEvent?.let {
            cancelButton?.setOnClickListener { view -> invokeCancel(it, view) }
        }
        onConfirmEvent?.let {
            confirmButton?.setOnClickListener { view -> invokeConfirm(it, view) }
        }
    }

    private inline fun invokeCancel(cancel: () -> Unit, view: View?) = cancel.invoke()

    private inline fun invokeConfirm(confirm: () -> Unit, view: View?) = confirm.invoke()

    fun setMode(mode: Int) {
        this.mode = mode
        // Only MODE_HIDE hides the bar; setMode(1), or any other value, makes it VISIBLE.
        if (mode == MODE_HIDE) {
            visibility = View.GONE
        } else {
            visibility = View.VISIBLE
        }
    }
}
