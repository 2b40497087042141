package com.heytap.pictorial.user.apiImpl

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.heytap.pictorial.user._api.UserService
import com.heytap.pictorial.user.ui.UserCenterActivity
import com.heytap.pictorial.user.ui.fragment.UserCenterFragment
import java.lang.ref.WeakReference
import preview.SlideViewer

/**
 * The user-center provider ("/user/user_center"): hands out the user center page for hosts that
 * embed it (the shortcut launcher), answers for that page's picture browser and back handling,
 * and opens the stand-alone user center screen.
 */
@Route(path = "/user/user_center")
class UserServiceImpl : UserService {

    /** The page handed out last; the host owns it, so it is only weakly held here. */
    private var fragmentRef: WeakReference<UserCenterFragment>? = null

    override fun init(context: Context?) {
    }

    override fun getUserCenterFragment(): Fragment {
        val fragment = UserCenterFragment.create() as UserCenterFragment
        // Origin 1: the page is embedded in the shortcut launcher, the one host that asks for it.
        fragment.arguments = Bundle().apply { putInt("origin", 1) }
        fragmentRef = WeakReference(fragment)
        return fragment
    }

    /** The browser open on the embedded page, or null when no page or no browser is open. */
    override fun getIBrowserController(): SlideViewer? = fragmentRef?.get()?.browserController

    /** True when the embedded page consumed the back press (it closed its open browser). */
    override fun handleBackPress(): Boolean {
        val fragment = fragmentRef?.get() ?: return false
        if (!fragment.isAdded) return false
        return fragment.handleBackPress()
    }

    /** Opens UserCenterActivity; [bundle] reaches it as the "key_bundle" extra. */
    override fun openUserCenter(context: Context, bundle: Bundle?) {
        val intent = Intent(context, UserCenterActivity::class.java)
        intent.putExtra("key_bundle", bundle)
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }
}
