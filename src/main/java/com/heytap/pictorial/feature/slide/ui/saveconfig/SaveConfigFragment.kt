package com.heytap.pictorial.feature.slide.ui.saveconfig

import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RadioButton
import app.template.TemplateSaveConfig
import com.garberex.appcompat.panel.COUIPanelFragment
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.slide.R

/**
 * The save panel that [ImageSaveManager.showSaveConfigDialog] puts in a [SaveConfigDialogFragment]:
 * the standard picture as a preview and the save button. Save starts
 * [ImageSaveManager.saveImageForNew] with the panel's config and closes the sheet with click type
 * 2 (the opener closes as well); the back key closes it with click type 1 (back to the opener's
 * panel).
 */
class SaveConfigFragment(
    private val config: TemplateSaveConfig,
    private val data: BasePictorialData
) : COUIPanelFragment() {

    override fun initView(panelView: View?) {
        super.initView(panelView)
        val context = context ?: return
        val content = LayoutInflater.from(context).inflate(R.layout.save_config_template_layout, null, false)
        (contentView as? ViewGroup)?.addView(content)
        content.findViewById<ImageView>(R.id.iv_stand)?.setImageBitmap(config.standImageBitmap)
        content.findViewById<RadioButton>(R.id.rb_stand)?.isChecked = config.saveStandardBitmap
        content.findViewById<View>(R.id.btn_save)?.setOnClickListener {
            ImageSaveManager.saveImageForNew(data, config, null)
            closeSheet(CLICK_TYPE_SAVED)
        }
        setDialogOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                closeSheet(CLICK_TYPE_BACK)
                true
            } else {
                false
            }
        }
    }

    private fun closeSheet(clickType: Int) {
        (parentFragment as? SaveConfigDialogFragment)?.dismissWithCallback(clickType)
    }

    private companion object {
        const val CLICK_TYPE_BACK = 1
        const val CLICK_TYPE_SAVED = 2
    }
}
