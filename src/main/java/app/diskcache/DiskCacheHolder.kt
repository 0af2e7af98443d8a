/*
 * Builds a DiskLruCache in a "network" folder on first use, then returns that same instance on
 * every later getCache call. The folder sits under the external cache directory, or under the
 * internal cache directory when there is none. If a journal already exists, it is read and
 * processed, and an appending 8K buffered writer is attached. If that throws IOException, delete()
 * is called and a fresh cache with a rebuilt journal is created instead.
 */
package app.diskcache

import android.app.Application
import lc.ServiceLocator
import java.io.BufferedWriter
import java.io.File
import java.io.FileWriter
import java.io.IOException

class DiskCacheHolder(private val version: Int, private val maxSize: Long, private val valueCount: Int) {

    /**
     * 缓存相关 使用懒加载按需初始化
     */
    private val lazyCache: DiskLruCache by lazy {
        val application: Application = ServiceLocator.inject(Application::class.java).value

        //缓存路径
        val externalCacheDir = application.externalCacheDir
        val cacheFile = File(externalCacheDir ?: application.cacheDir, "network")

        // These checks run on first access, not at construction, so bad sizes only fail when
        // getCache is first called.
        if (maxSize <= 0) {
            throw IllegalArgumentException("maxSize <= 0")
        }
        if (valueCount <= 0) {
            throw IllegalArgumentException("valueCount <= 0")
        }

        /**
         * 创建缓存对象 DiskLruCache 管理缓存文件
         * 第一参 缓存的路径File (externalCacheDir ?: application.cacheDir)
         * 第二参 缓存版本，用于区分新旧数据
         * 第三参 valueCount 每个key关联的value文件个数
         * 第四参 maxSize（单位字节）value存储值总大小
         */
        val diskLruCache = DiskLruCache(cacheFile, version, valueCount, maxSize)
        //判断是否有缓存 日志文件是否存在
        if (diskLruCache.journalFile.exists()) {
            try {
                //读取日志文案
                diskLruCache.readJournal()
                //处理日志文案
                diskLruCache.processJournal()
                //流转换成缓冲流 第二参 为缓冲流开辟8K空间
                diskLruCache.journalWriter = BufferedWriter(FileWriter(diskLruCache.journalFile, true), 8192)
                return@lazy diskLruCache
            } catch (e: IOException) {
                //如果读取失败，删除 重新写
                diskLruCache.delete()
            }
        }
        /**
         * 创建缓存文件夹并创建
         */
        cacheFile.mkdirs()
        val newCache = DiskLruCache(cacheFile, version, valueCount, maxSize)
        //创建日志
        newCache.rebuildJournal()
        newCache
    }

    /**
     * Defaults are version 1, a limit of 10 * 1024 * 1024 = 10485760 bytes, and one value file per
     * key.
     */
    constructor() : this(1, (10 * 1024 * 1024).toLong(), 1)


    fun getCache(): DiskLruCache {
        return lazyCache
    }
}
