/*
 * Shows an empty-state screen whose three controls act on the host. Back finishes the host
 * activity, and the title bar's end button routes to the settings path. Refresh checks
 * connectivity, then either asks the host activity to retry or shows a no-network toast. The view
 * binding is created in onCreateView and read by every later handler.
 */
package com.heytap.pictorial.user.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.common_ui.ext.setClickWithTrigger
import com.heytap.pictorial.common_ui.utils.ToastUtil
import com.heytap.pictorial.user.R
import com.heytap.pictorial.user.databinding.FragmentNoDataBinding
import com.heytap.pictorial.utils.NetWorkController

class NoDataFragment : Fragment() {

    private var binding: FragmentNoDataBinding? = null
    /**
     * Non-null accessor that throws if read before onCreateView has assigned binding.
     */
    private val getBinding get() = binding!!

    /**
     * Implemented by the host activity to reload its content once the network is available.
     */
    interface NetworkRetryListener {
        fun onRetry()
    }

    companion object {
        @JvmStatic
        fun create() : Fragment {
            return NoDataFragment()
        }
    }

    private fun navigateToSystemSettings() {
        context?.let {
            // Navigation needs a Context, so nothing opens while the fragment is detached; the
            // extra is always sent as false.
            ReadyGate.awaitInstance().build("/mainapp/pictorial_setting")
                .withBoolean("system_to_setting", false)
                .navigation(it)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentNoDataBinding.inflate(inflater, container, false)
        return getBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        getBinding.titleBar.setOnBackClickListener { activity?.finish() }
        getBinding.refresh.setOnClickListener { onRefreshClicked(it) }
        getBinding.titleBar.endButton.setClickWithTrigger{ navigateToSystemSettings() }
    }

    private fun onRefreshClicked(view: View) {
        if (NetWorkController.getInstanceUsing().isNetworkConnected){
            (activity as? NetworkRetryListener)?.onRetry()
        }else{
            // The toast is shown only while a Context is available.
            context?.let {
                ToastUtil.showTextToast(
                    it,
                    it.getString(R.string.user_center_no_network_retry_tips)
                )
            }
        }
    }
}
