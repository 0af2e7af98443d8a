package cache

enum class CacheStrategy {
    /** Load from the network and keep the result; when the load fails, fall back to the cached value. */
    Cache,

    /** Show the cached value at once, then load from the network and keep the result. */
    FromCache,
}
