package testing

import android.widget.TabHost
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowViewGroup

/** TabHost runs its own code: Robolectric's shadow keeps the tabs in a list and never fills the tab widget. */
@Implements(TabHost::class)
class RealTabHost : ShadowViewGroup() {
    @Implements(TabHost.TabSpec::class)
    class RealTabSpec
}
