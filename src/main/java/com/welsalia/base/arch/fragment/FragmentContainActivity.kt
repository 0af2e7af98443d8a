/*
 * An activity that is a single full-screen container for one fragment chosen by class name. Back
 * presses go to a BaseFragment page first, and activity results are passed on to the hosted
 * fragment.
 */
package com.welsalia.base.arch.fragment

import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.welsalia.base.arch.BaseFragment

/**
 * Hosts one page fragment: its class name comes in extra [INTENT_FRAGMENT_NAME], the other extras
 * become its arguments.
 */
class FragmentContainActivity : AppCompatActivity() {

    /**
     * Looked up on every access, so it also finds the fragment that the manager restored after
     * recreation.
     */
    private val fragment: Fragment? get() = supportFragmentManager.findFragmentById(CONTAINER_ID)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this).apply { id = CONTAINER_ID })
        // After recreation the fragment manager restores the page itself; adding it again would
        // stack a second copy.
        if (savedInstanceState == null) {
            // Without a class name there is nothing to show, so the activity closes.
            val name = intent.getStringExtra(INTENT_FRAGMENT_NAME) ?: return finish()
            val page = supportFragmentManager.fragmentFactory.instantiate(classLoader, name)
            // Every extra, including the class name, becomes an argument; with no extras the
            // fragment still gets an empty Bundle.
            page.arguments = intent.extras ?: Bundle()
            // commitNow puts the page in place before onCreate returns.
            supportFragmentManager.beginTransaction().replace(CONTAINER_ID, page).commitNow()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // The activity only handles the back press when the page returns false or is not a
        // BaseFragment.
        if ((fragment as? BaseFragment<*, *>)?.onBackPressed() == true) return
        super.onBackPressed()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        fragment?.onActivityResult(requestCode, resultCode, data)
    }

    companion object {
        const val INTENT_FRAGMENT_NAME = "INTENT_FRAGMENT_NAME"
        /**
         * Any view id will do here; it only has to match the container and the lookup.
         */
        private const val CONTAINER_ID = android.R.id.widget_frame
    }
}
