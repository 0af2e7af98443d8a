/*
 * Runs only when the result is true: it clears the view model's casting flag and then opens
 * MirrorCloseFragment; false does nothing.
 */
package app.home.ui

import com.welsalia.tpsq.home.HomeFragment
import com.welsalia.tpsq.home.mirror.close.MirrorCloseFragment
import navigation.ActivityNavigator

internal class MirrorCloseOpener(
    private val fragment: HomeFragment
) : (Boolean) -> Unit {
    override fun invoke(toCloseMirror: Boolean) {
        if (toCloseMirror) {
            fragment.viewModel.casting.value = false
            ActivityNavigator(fragment).startFragment(MirrorCloseFragment::class.java)
        }
    }
}
