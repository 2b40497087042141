package app.panel

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.cyberia.haokan.R

/**
 * The welcome panel that shows the personal-information policy statement and asks the user to
 * agree or refuse; the answer goes to the StatementCallback given to showPolicyPanel. It is added
 * under the tag "bottom sheet". A panel that is not draggable can't be dismissed by touching
 * outside it.
 */
class WelcomeDialogFragment : DialogFragment() {

    private var draggable = true
    private var callback: StatementCallback? = null

    fun setDraggable(draggable: Boolean) {
        this.draggable = draggable
    }

    fun showPolicyPanel(activity: FragmentActivity, callback: StatementCallback) {
        this.callback = callback
        show(activity.supportFragmentManager, TAG)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(KEY_DRAGGABLE, draggable)
    }

    private fun answerCallback(): StatementCallback? =
        callback ?: (parentFragment as? StatementCallback) ?: (activity as? StatementCallback)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        savedInstanceState?.let { draggable = it.getBoolean(KEY_DRAGGABLE, draggable) }
        val context = requireContext()
        val link = context.getString(R.string.lh_policydialog_link5)
        val dialog = AlertDialog.Builder(context)
            .setMessage(context.getString(R.string.lh_policydialog_desc_personal_policy, link))
            .setPositiveButton(R.string.lh_policydialog_confirm) { _, _ -> answerCallback()?.onAgree() }
            .setNegativeButton(R.string.lh_refuse) { _, _ -> answerCallback()?.onDisagree() }
            .create()
        dialog.setCanceledOnTouchOutside(draggable)
        return dialog
    }

    companion object {
        const val TAG = "bottom sheet"
        private const val KEY_DRAGGABLE = "draggable"
    }
}
