// Stand-in for the GravityEngine analytics SDK (not served): events are kept in memory, nothing is sent.
package gravity

import com.welsalia.common.plugin.IGravityEnginePlugin
import java.util.concurrent.CopyOnWriteArrayList

object GravityEngineStandIn : IGravityEnginePlugin {
    val trackedEvents = CopyOnWriteArrayList<String>()

    override fun track(eventName: String, properties: Map<String, Any?>) {
        trackedEvents.add(eventName)
    }
}
