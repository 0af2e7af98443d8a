/*
 * Caches objects as JSON strings in two layers: an in-memory map held by CacheStore, and a
 * DiskLruCache from DiskCacheHolder. Both layers are created lazily with a 10 MiB limit. saveValue
 * serializes with the injected Moshi adapter for the given Type, stores the string in memory, then
 * writes it to disk. loadValue checks memory first, falls back to the disk entry, and parses
 * whatever string it found with the same adapter. One shared instance is reached through
 * getInstance.
 */
package app.diskcache

import com.squareup.moshi.Moshi
import lc.ServiceLocator
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStream
import java.io.OutputStreamWriter
import java.lang.reflect.Type
import java.net.URLEncoder
import java.nio.charset.Charset

/**
 * Json缓存（存储格式为Json字符串）
 */
class JsonDiskCache {
    /**
     * 缓存maxSize
     */
    private val maxSize = (10 * 1024 * 1024).toLong()

    /**
     * 缓存相关
     */
    private val diskCache: Lazy<DiskCacheHolder> = lazy { DiskCacheHolder(1, maxSize, 1) }

    private val store: Lazy<CacheStore> = lazy { CacheStore(maxSize) }

    /**
     * 保存数据到缓存
     * @param key String
     * @param value T?
     * @param type Type
     */
    fun <T> saveValue(key: String, value: T?, type: Type) {
        // Empty keys and null values return at once, so neither layer is touched.
        if (key == "" || value == null) return
        val jsonString = ServiceLocator.inject(Moshi::class.java).value.adapter<T>(type).toJson(value)
        store.value.entryMap.map[key] = jsonString

        diskCache.value.run {
            // Only the disk entry uses the URL-encoded key, so "a b/c" becomes "a+b%2Fc"; the
            // memory map keeps the raw key.
            val keyEncode = URLEncoder.encode(key, "utf-8")
            //获取DiskLruCache对象
            getCache()?.let {
                var edit: DiskLruCache.Editor? = null
                var writer: BufferedWriter? = null
                //有可能存在输入流异常，从缓存拿到的editor为空的 ,如果写入结果正常 才提交 ，再写入日志内容 索引和文件
                try {
                    //根据key得到editor(编辑相关)
                    edit = getCache().edit(keyEncode)
                    //如果编辑为空 直接返回
                    if (null == edit) {
                        // A null editor returns from saveValue; the JSON is already in the memory
                        // map, and the finally block still runs.
                        return

                    }
                    //因为DiskLruCache内部需要我们传入一个输出流来进行写入
                    writer = BufferedWriter(OutputStreamWriter(edit.newOutputStream()))
                    writer.write(jsonString)
                    // Written out before the commit, which takes the file's length.
                    writer.flush()
                    //提交
                    edit.commit()
                    //日志缓存进硬盘
                    getCache().flush()
                } catch (e: IOException) {
                    // On a write failure the edit is aborted, but the memory copy stays in place.
                    try {
                        //异常 回退当前操作
                        edit?.abort()
                    } catch (ignored: IOException) {
                    }
                } finally {
                    try {
                        writer?.close()
                    } catch (ignored: IOException) {
                    }
                }
            }
        }
    }

    /**
     * 获取泛型T s获取泛型解决方案
     * @param key String
     * @param type Type
     * @return T?
     */

    fun <T> loadValue(key: String, type: Type): T? {
        val value = store.value.entryMap.map[key]
        // A memory hit skips the disk; on a miss, the snapshot's first value stream is read fully
        // into a string. A missing entry or an IOException yields null.
        return (value ?: diskCache.value.run {
            var snapshot: DiskLruCache.Snapshot? = null
            var snapshotStream: InputStream? = null
            val keyEncode = URLEncoder.encode(key, "utf-8")
            try {
                // 通过key获取缓存的快照(Snapshot 快照)
                snapshot = getCache().get(keyEncode)
                snapshotStream = snapshot?.ins?.get(0)
                snapshotStream?.run {
                    String(readBytes(), Charset.defaultCharset())
                }
            } catch (e: IOException) {
                try {
                    snapshotStream?.close()
                } catch (ignored: IOException) {
                }
                null
            } finally {
                snapshot?.close()
            }
        })?.run {
            val moshi = ServiceLocator.inject(Moshi::class.java).value
            val adapter = moshi.adapter<T>(type)
            // Turns the cached JSON string into T with the adapter for type; a null string skips
            // parsing and returns null.
            adapter.fromJson(toString())
        }
    }


    companion object {
        private val instance: Lazy<JsonDiskCache> = lazy { JsonDiskCache() }

        /**
         * 单例模式
         */
        fun getInstance(): JsonDiskCache {
            return instance.value
        }
    }
}
