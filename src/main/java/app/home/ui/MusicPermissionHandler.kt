/*
 * Takes a permission result and opens the music list page through ActivityNavigator inside
 * runWhenNotRecording. The granted flag is not read, so the page opens after a denial as well.
 */
package app.home.ui

import com.welsalia.tpsq.home.HomeFragment
import com.welsalia.tpsq.home.HomeFragment.Companion.runWhenNotRecording
import com.welsalia.tpsq.home.music.list.MusicListFragment
import navigation.ActivityNavigator

internal class MusicPermissionHandler(
    private val fragment: HomeFragment
) : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        fragment.runWhenNotRecording {
            ActivityNavigator(fragment.requireActivity()).startFragment(MusicListFragment::class.java)
        }
    }
}
