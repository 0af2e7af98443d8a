package app.diskcache

/**
 * The in-memory side of [JsonDiskCache]: JSON strings by key, the least recently used dropped once
 * their total length passes [maxSize].
 */
class CacheStore(private val maxSize: Long) {

    inner class EntryMap {
        val map: MutableMap<String, String> = object : LinkedHashMap<String, String>(0, 0.75f, true) {
            override fun removeEldestEntry(eldest: MutableMap.MutableEntry<String, String>?): Boolean =
                values.sumOf { it.length.toLong() } > maxSize
        }
    }

    val entryMap = EntryMap()
}
