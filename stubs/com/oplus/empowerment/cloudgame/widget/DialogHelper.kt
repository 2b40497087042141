// Stand-in for the cloud-game SDK's DialogHelper (not served): its bottom dialog (dialog_alter_bottom)
// with a title, a message, cancel/confirm buttons, and in the progress style a progress bar with one
// cancel button.
package com.oplus.empowerment.cloudgame.widget

import android.app.Activity
import android.app.Dialog
import android.view.View
import com.oplus.empowerment.cloudgame.databinding.DialogAlterBottomBinding

object DialogHelper {

    enum class Style { Normal, Progress }

    class DialogConfig(
        val style: Style,
        val title: String,
        val content: String,
        val cancelText: String,
        val confirmText: String,
        val singleText: String,
    )

    /** The dialog shown and its views. */
    class DialogHandle(private val dialog: Dialog, private val binding: DialogAlterBottomBinding) {
        fun dialog(): Dialog? = dialog
        fun binding(): DialogAlterBottomBinding? = binding
    }

    fun showDialog(
        activity: Activity,
        config: DialogConfig,
        onConfirm: (() -> Unit)? = null,
        onCancel: (() -> Unit)? = null,
        onDismiss: (() -> Unit)? = null,
        onCancelUpdate: (() -> Unit)? = null,
    ): DialogHandle {
        val binding = DialogAlterBottomBinding.inflate(activity.layoutInflater)
        val dialog = Dialog(activity)
        dialog.setContentView(binding.root)
        binding.tvTitle.text = config.title
        binding.tvContent.text = config.content
        binding.tvContent.visibility = if (config.content.isEmpty()) View.GONE else View.VISIBLE
        val progress = config.style == Style.Progress
        binding.progressBar.visibility = if (progress) View.VISIBLE else View.GONE
        binding.btnLeft.visibility = if (progress) View.GONE else View.VISIBLE
        binding.btnRight.visibility = if (progress) View.GONE else View.VISIBLE
        binding.btnSingle.visibility = if (progress) View.VISIBLE else View.GONE
        binding.btnLeft.text = config.cancelText
        binding.btnRight.text = config.confirmText
        binding.btnSingle.text = config.singleText
        binding.btnLeft.setOnClickListener { onCancel?.invoke(); dialog.dismiss() }
        binding.btnRight.setOnClickListener { onConfirm?.invoke(); dialog.dismiss() }
        binding.btnSingle.setOnClickListener { onCancelUpdate?.invoke(); dialog.dismiss() }
        dialog.setOnDismissListener { onDismiss?.invoke() }
        dialog.show()
        return DialogHandle(dialog, binding)
    }
}
