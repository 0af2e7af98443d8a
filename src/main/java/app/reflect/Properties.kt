/*
 * String-keyed value map, defaulting to a new ConcurrentHashMap per instance.
 */
package app.reflect

import java.util.concurrent.ConcurrentHashMap

data class Properties(val data: MutableMap<String, Any> = ConcurrentHashMap())
