package mirror

import com.welsalia.tpsq.home.HomeFragment
import logging.AppLogger

/** Mirroring has ended (stream stopped; [stopped] = the TV stopped too): Home leaves the mirroring state. */
class MirrorStopCallback(private val fragment: HomeFragment) : (Boolean) -> Unit {
    override fun invoke(stopped: Boolean) {
        AppLogger.info("mirroring stopped, TV stopped: $stopped")
        fragment.viewModel.casting.value = false
    }
}
