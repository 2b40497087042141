/*
 * Shows a preference row with the signed-in user's nickname and avatar, or a login prompt when not
 * signed in, and forwards clicks to the hosting activity's myFragment. onBindViewHolder looks up
 * the row's views and then calls updateLoginUi, which ends by rewiring the click handlers through
 * setLoginClickEvent. A user counts as logged in only when both the local and the server login
 * checks are true. If the context is not a ShortcutLauncherActivity, the clicks reach nothing.
 */
package com.heytap.pictorial.wallpaper.shortcut.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.preference.PreferenceViewHolder
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.garberex.appcompat.preference.COUIPreference
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.common_ui.ext.setClickAction
import com.heytap.pictorial.login._api.ILoginService
import com.heytap.pictorial.wallpaper.R

class FragmentMyPreference(context: Context, attrs: AttributeSet?) : COUIPreference(context, attrs) {
    /**
     * Null when the context is another type; each notify helper then silently does nothing.
     */
    private var activity: ShortcutLauncherActivity? = null
    /**
     * These view fields stay null until onBindViewHolder runs, so earlier updateLoginUi calls skip
     * the view changes through safe calls.
     */
    private var loginNameText: TextView? = null
    private var avatarImage: ImageView? = null
    private var loginHintText: TextView? = null
    private var accountLayout: LinearLayout? = null
    /**
     * Resolved through ReadyGate's route on first use and reused afterwards.
     */
    private val loginService by lazy {
        ReadyGate.getInstance().build("/login/service").navigation() as ILoginService
    }

    init {
        activity = context as? ShortcutLauncherActivity
    }

    private fun notifyLoginState(isLoginAccount: Boolean) {
        activity?.myFragment?.also {
            it.handleLoginState(isLoginAccount)
        }
    }

    private fun notifyServerLoginState(isLoginPictorialAccount: Boolean) {
        activity?.myFragment?.also {
            it.openUserCenter(isLoginPictorialAccount)
        }
    }

    private fun refreshMyFragment() {
        activity?.myFragment?.also {
            it.openSettings()
        }
    }

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)
        // The row draws no background of its own; only the settings icon gets a ripple.
        holder.itemView.background = null
        val settingIcon = holder.itemView.findViewById<ImageView>(R.id.iv_my_setting)
        settingIcon.setBackgroundResource(R.drawable.preference_ripple_bg)
        settingIcon.setClickAction {
            refreshMyFragment()
        }
        loginNameText = holder.itemView.findViewById(R.id.text_user_login_name)
        avatarImage = holder.itemView.findViewById(R.id.iv_my_avatar)
        loginHintText = holder.itemView.findViewById(R.id.text_user_login_text)
        accountLayout = holder.itemView.findViewById(R.id.ll_account_layout)
        // Each bind refreshes the row from the service's current login state.
        updateLoginUi(isLogin = loginService.isLocalLogin() && loginService.isServerLogin())
    }

    fun setLoginClickEvent() {
        // The listeners capture this value, so they act on the state read here until this method
        // runs again.
        val isLogin = loginService.isLocalLogin() && loginService.isServerLogin()
        accountLayout?.setClickAction {
            // The account area opens the user center, while the hint text goes to
            // handleLoginState.
            notifyServerLoginState(isLogin)
        }
        loginHintText?.setClickAction {
            notifyLoginState(isLogin)
        }
    }

    fun updateLoginUi(isLogin: Boolean) {
        if (isLogin) {
            loginNameText?.setText(loginService.getNickname())
            loginHintText?.setVisibility(View.GONE)
            // The default avatar shows as a placeholder while the picture loads, and the image is
            // cropped to a circle.
            avatarImage?.let {
                Glide.with(
                    context
                )
                    .load(loginService.getAvatar())
                    .placeholder(R.drawable.fragment_my_avatar)
                    .apply(RequestOptions.bitmapTransform(CircleCrop()))
                    .into(it)
            }
        } else {
            loginHintText?.setVisibility(View.VISIBLE)
            loginNameText?.setText(
                context
                    .getString(R.string.fragment_my_login_name)
            )
            avatarImage?.setImageResource(R.drawable.fragment_my_avatar)
        }
        // Rewiring here keeps the click handlers in step with the state just displayed.
        setLoginClickEvent()
    }
}
