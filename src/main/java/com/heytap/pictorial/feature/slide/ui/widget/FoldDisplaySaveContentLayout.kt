/*
 * Inflates a vertical layout with a save item and an add/remove item, and forwards clicks on them
 * to a SaveContentListener. It also forwards configuration changes to a ConfigChangeListener.
 * After the first global layout, it hands the add icon and title to the save listener once. Both
 * listeners are read at event time and dropped on detach, so they must be set again after the view
 * is reattached.
 */
package com.heytap.pictorial.feature.slide.ui.widget

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.heytap.pictorial.slide.R

class FoldDisplaySaveContentLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {
    private var saveContentListener: SaveContentListener? = null
    private var configChangeListener: ConfigChangeListener? = null
    /**
     * These fields are not lateinit; the compiler accepts them because init assigns each of them.
     */
    private var saveItemLayout: LinearLayoutCompat
    private var addRemoveItemLayout: LinearLayoutCompat
    private var addIcon: AppCompatImageView
    private var addTitle: AppCompatTextView

    fun setFoldDisplaySaveContentListener(listener: SaveContentListener) {
        saveContentListener = listener
    }

    fun setOnConfigChangeListener(listener: ConfigChangeListener) {
        configChangeListener = listener
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        // This runs after the superclass has handled the new configuration.
        configChangeListener?.onChange()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Clearing both references here means events after detach go nowhere until the setters are
        // called again.
        saveContentListener = null
        configChangeListener = null
    }

    init {
        orientation = VERTICAL
        inflate(context, R.layout.dialog_fold_display_long_press_save, this)
        saveItemLayout = findViewById(R.id.display_save_item_layout)
        addRemoveItemLayout = findViewById(R.id.display_add_remove_item_layout)
        addIcon = findViewById(R.id.display_add_icon)
        addTitle = findViewById(R.id.display_add_title)
        saveItemLayout.setOnClickListener { v -> saveContentListener?.onSave() }
        addRemoveItemLayout.setOnClickListener { v -> saveContentListener?.onAddRemove() }
        // The listener removes itself after its first call even if no SaveContentListener is set
        // yet. A listener set after the first layout never receives onLayoutReady.
        viewTreeObserver.addOnGlobalLayoutListener(
                object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        saveContentListener?.onLayoutReady(addIcon, addTitle)
                        viewTreeObserver.removeOnGlobalLayoutListener(this)
                    }
                }
        )
    }

    /**
     * onSave and onAddRemove fire on item clicks; onLayoutReady fires at most once per view
     * instance.
     */
    interface SaveContentListener {
        fun onSave()
        fun onAddRemove()
        fun onLayoutReady(addIcon: AppCompatImageView, addTitle: AppCompatTextView)
    }

    interface ConfigChangeListener {
        fun onChange()
    }
}
