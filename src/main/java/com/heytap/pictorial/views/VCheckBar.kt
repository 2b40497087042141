/*
 * A toolbar area with two toolbars, one for normal browsing and one for multi-select editing, with
 * exactly one visible at a time. attachToActivity wires both into an AppCompatActivity. The edit
 * toolbar gets its menu and select or deselect callbacks, the normal toolbar becomes the
 * activity's support action bar with a back button that finishes the activity, and normal mode is
 * shown. The host then switches modes, updates the selection title and receives menu clicks
 * through SelectionListener.
 */
package com.heytap.pictorial.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.garberex.appcompat.toolbar.COUIToolbar
import com.heytap.pictorial.R

class VCheckBar @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(context, attr, defStyleAttr) {

    interface SelectionListener {
        fun onSelectAll()
        fun onDeselectAll()
    }

    private val normalToolbar: COUIToolbar
    private val editToolbar: COUIToolbar
    private val editButton: ImageView
    /**
     * Looked up on each menu click, so it can be set before or after attachToActivity.
     */
    private var listener: SelectionListener? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.view_v_check_bar, this, true)

        normalToolbar = findViewById(R.id.toolbar_normal)
        editToolbar = findViewById(R.id.toolbar_edit)
        editButton = findViewById(R.id.like_edit)
    }

    private fun setupEditToolbar(appCompatActivity: AppCompatActivity) {
        editToolbar.setIsTitleCenterStyle(true)
        (appCompatActivity.supportActionBar)?.apply {
            setDisplayHomeAsUpEnabled(false)
            setHomeAsUpIndicator(R.drawable.ic_home_as_up_indicator)
        }

        editToolbar.inflateMenu(R.menu.menu_edit)

        editToolbar.menu.findItem(R.id.menu_select_all).setOnMenuItemClickListener {
            listener?.onSelectAll()
            true
        }

        editToolbar.menu.findItem(R.id.menu_cancel_select_all).setOnMenuItemClickListener {
            listener?.onDeselectAll()
            true
        }
    }

    private fun setupNormalToolbar(appCompatActivity: AppCompatActivity) {
        // From here on the normal toolbar is the activity's action bar, whose up button and title
        // are set just below.
        appCompatActivity.setSupportActionBar(normalToolbar)

        appCompatActivity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        appCompatActivity.supportActionBar?.title = appCompatActivity.getString(R.string.my_collection)

        // The navigation icon is set after the action bar has been attached
        normalToolbar.post {
            setupNavigation(normalToolbar, appCompatActivity)
        }
    }

    private fun setupNavigation(toolbar: COUIToolbar, appCompatActivity: AppCompatActivity) {
        toolbar.setNavigationIcon(R.drawable.ic_toolbar_back_v12)
        toolbar.setNavigationOnClickListener {
            appCompatActivity.finish()
        }
    }

    /**
     * Only acts while normal mode is showing; in edit mode it does nothing.
     */
    fun resetNavigation() {
        if (normalToolbar.visibility == View.VISIBLE) {
            normalToolbar.s()
            normalToolbar.setNavigationIcon(R.drawable.ic_toolbar_back_v12)
            normalToolbar.setNavigationContentDescription(R.string.back)
        }
    }

    /**
     * Call once per activity; a second call inflates menu_edit onto the edit toolbar again.
     */
    fun attachToActivity(appCompatActivity: AppCompatActivity) {
        setupEditToolbar(appCompatActivity)
        setupNormalToolbar(appCompatActivity)

        showNormalMode()
    }

    /**
     * The title uses the plural form for selectedCount, so 3 selected gives the string for 3
     * items.
     */
    fun updateSelectionTitle(selectedCount: Int, totalCount: Int, context: Context) {
        editToolbar.title =
            context.resources.getQuantityString(R.plurals.selected_item_count, selectedCount, selectedCount)

        // Example: 5 of 5 selected gives the cancel text, while 2 of 5, or 0 of 0 where nothing
        // can be selected, gives the select-all text.
        val event = if (selectedCount == totalCount && totalCount != 0) {
                context.getString(R.string.cancel_select_all)
            } else {
                context.getString(R.string.select_all)
            }
        editToolbar.menu.findItem(R.id.menu_cancel_select_all).title = event
    }

    fun showEditMode() {
        normalToolbar.visibility = GONE
        editToolbar.visibility = VISIBLE
    }

    fun showNormalMode() {
        normalToolbar.visibility = VISIBLE
        editToolbar.visibility = GONE
    }

    fun setEnableClick(enable: Boolean) {
        editButton.isEnabled = enable
    }

    fun setOnClickAllListener(listener: SelectionListener) {
        this.listener = listener
    }

    /**
     * The button starts disabled here, so setEnableClick(true) is needed before clicks reach
     * onClick.
     */
    fun setOnEditListener(onClick: () -> Unit) {
        editButton.isEnabled = false
        editButton.setOnClickListener {
            onClick()
        }
    }
}
