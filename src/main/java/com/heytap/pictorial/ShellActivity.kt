/*
 * Hosts any Fragment subclass named in the launching Intent: start puts the class name into an
 * extra, and onCreate reflectively creates it through its no-argument constructor and adds it to
 * fragment_container.
 */
package com.heytap.pictorial

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.facebook.drawee.backends.pipeline.Fresco

/**
 * Fragment的公共容器
 */
class ShellActivity : AppCompatActivity() {
    companion object {
        private const val EXTRA_FRAGMENT_CLS = "EXTRA_FRAGMENT_CLS"

        @JvmStatic
        fun <T : Fragment?> start(context: Context, fragment: Class<T>) {
            val intent = Intent(context, ShellActivity::class.java)
            intent.putExtra(EXTRA_FRAGMENT_CLS, fragment.name)
            context.startActivity(intent)
        }
    }

    val currentFragment: Fragment?
        get() = supportFragmentManager.findFragmentById(R.id.fragment_container)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Fresco.initialize(this.applicationContext)
        setContentView(R.layout.fragment_container)
        // On recreation the fragment manager restores the fragment already in fragment_container,
        // so a new instance is created only on first launch.
        if (savedInstanceState == null) {
            val fragmentClassName = intent.getStringExtra(EXTRA_FRAGMENT_CLS)
            if (TextUtils.isEmpty(fragmentClassName)) {
                finish()
            }
            // Any failure to load or instantiate the class, or a class that is not a Fragment,
            // finishes the activity instead of crashing.
            try {
                val fragment = Class.forName(fragmentClassName!!).newInstance() as Fragment
                supportFragmentManager.beginTransaction().add(R.id.fragment_container, fragment)
                    .commit()
            } catch (throwable: Throwable) {
                finish()
            }
        }
    }
}
