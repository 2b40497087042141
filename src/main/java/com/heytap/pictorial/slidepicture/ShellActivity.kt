/*
 * Hosts one Fragment whose class name arrives in the launching Intent. start builds that Intent;
 * onCreate turns the name into an instance by reflection and places it in the container view, but
 * only on a first creation.
 */
package com.heytap.pictorial.slidepicture

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

/**
 * des: 承载Fragment的壳Activity
 */

class ShellActivity : AppCompatActivity() {
    companion object {
        @JvmStatic
        fun <T: Fragment> start(context: Context, cls: Class<T>) {
            val intent = Intent(context, ShellActivity::class.java).apply {
                putExtra("EXTRA_FRAGMENT_CLS", cls.name)
            }
            context.startActivity(intent)
        }

        /** Starts the shell hosting cls, under the name the shell service calls. */
        @JvmStatic
        fun <T: Fragment> startFragment(context: Context, cls: Class<T>) = start(context, cls)
    }

    val currentFragment: Fragment?
        get() = supportFragmentManager.findFragmentById(R.id.fragment_container)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_container)
        // Only on a fresh launch: after recreation the fragment manager restores the existing
        // fragment, so adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            val fragmentClsName = intent.getStringExtra(
                "EXTRA_FRAGMENT_CLS"
            )
            if (TextUtils.isEmpty(fragmentClsName)) {
                finish()
            }
            try {
                // The class needs a public no-argument constructor. Any failure here, including a
                // name that is not a Fragment subclass, lands in the catch and closes the
                // activity.
                val fragment = Class.forName(fragmentClsName!!)
                    .newInstance() as Fragment
                supportFragmentManager.beginTransaction()
                    .replace(
                        R.id.fragment_container,
                        fragment
                    ).commitAllowingStateLoss()
            } catch (e: Throwable) {
                finish()
            }
        }
    }
}
