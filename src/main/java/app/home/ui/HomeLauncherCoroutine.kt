/*
 * Suspends for one second, then starts the system home screen with FLAG_ACTIVITY_CLEAR_TOP; it
 * must be called from a coroutine.
 */
package app.home.ui

import android.content.Intent
import com.welsalia.tpsq.home.HomeFragment
import kotlinx.coroutines.delay

internal suspend fun HomeFragment.launchHomeLauncher() {
    delay(1000)
    val intent = Intent(Intent.ACTION_MAIN).apply {
        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        addCategory(Intent.CATEGORY_HOME)
    }
    startActivity(intent)
}
