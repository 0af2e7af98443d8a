/*
 * Keeps cached values as files in one directory, with an append-only journal so the set of
 * complete entries survives restarts. To open it, call readJournal to replay the journal,
 * processJournal to drop unfinished edits and sum sizes, and rebuildJournal to write a compact
 * journal and open the append writer. Writing uses edit, the Editor's streams to .tmp files, then
 * commit or abort; get returns open streams on the clean files. entries is kept in access order,
 * so trimming removes from its front, where the least recently used keys are.
 */
package app.diskcache

import java.io.BufferedWriter
import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.FileWriter
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.io.Writer

/**
 * A size-bounded disk cache: each key has [valueCount] files, a journal records which keys are
 * clean, being edited, read or removed, and the least recently used keys are dropped once the
 * files exceed [maxSize] bytes. [DiskCacheHolder] opens it (replaying an existing journal or
 * writing a new one).
 */
class DiskLruCache(
    private val directory: File,
    private val appVersion: Int,
    private val valueCount: Int,
    private val maxSize: Long,
) {
    val journalFile = File(directory, "journal")
    /**
     * Null until rebuildJournal opens it and again after delete; while it is null, log drops lines
     * silently.
     */
    var journalWriter: Writer? = null

    /**
     * Access order (third argument true): each get or getOrPut moves the key to the end, so the
     * first entry is the least recently used.
     */
    private val entries = LinkedHashMap<String, Entry>(0, 0.75f, true)
    /**
     * Total length of all clean files, kept current by processJournal, complete and remove.
     */
    private var size = 0L

    internal inner class Entry(val key: String) {
        val lengths = LongArray(valueCount)
        var readable = false
        var editor: Editor? = null
        /**
         * Value i of key k is stored in "k.i"; writes go to "k.i.tmp" until commit renames that
         * file.
         */
        fun cleanFile(i: Int) = File(directory, "$key.$i")
        fun dirtyFile(i: Int) = File(directory, "$key.$i.tmp")
    }

    private fun header() = "$JOURNAL $appVersion $valueCount"

    @Throws(IOException::class)
    fun readJournal() {
        val lines = journalFile.readLines()
        // A journal written with another app version or value count is rejected with IOException.
        if (lines.firstOrNull() != header()) throw IOException("unexpected journal header")
        for (line in lines.drop(1)) {
            val parts = line.split(' ')
            val key = parts.getOrNull(1) ?: throw IOException("bad journal line: $line")
            when (parts[0]) {
                REMOVE -> entries.remove(key)
                // DIRTY marks an edit in progress. If no later CLEAN line clears its editor,
                // processJournal deletes the entry.
                DIRTY -> entries.getOrPut(key) { Entry(key) }.editor = Editor(entries.getValue(key))
                CLEAN -> entries.getOrPut(key) { Entry(key) }.apply {
                    // Example with valueCount 2: "CLEAN key 10 20" splits into 4 parts and sets
                    // the lengths to 10 and 20.
                    if (parts.size != valueCount + 2) throw IOException("bad journal line: $line")
                    readable = true
                    editor = null
                    for (i in 0 until valueCount) lengths[i] = parts[i + 2].toLong()
                }
                // READ only looks the key up, so the access order matches past reads.
                READ -> entries[key]
                else -> throw IOException("bad journal line: $line")
            }
        }
    }

    /** Drops the keys whose edit never finished and counts the size of the others. */
    @Throws(IOException::class)
    fun processJournal() {
        val it = entries.values.iterator()
        while (it.hasNext()) {
            val entry = it.next()
            if (entry.editor == null) {
                size += entry.lengths.sum()
            } else {
                entry.editor = null
                for (i in 0 until valueCount) {
                    entry.cleanFile(i).delete()
                    entry.dirtyFile(i).delete()
                }
                it.remove()
            }
        }
    }

    @Throws(IOException::class)
    fun rebuildJournal() {
        // Writes the whole current state and drops the REMOVE and READ history: one DIRTY line for
        // each entry being edited, otherwise CLEAN with its lengths.
        journalWriter?.close()
        directory.mkdirs()
        BufferedWriter(FileWriter(journalFile)).use { w ->
            w.write(header() + "\n")
            for (entry in entries.values) {
                w.write(if (entry.editor != null) "$DIRTY ${entry.key}\n" else "$CLEAN ${entry.key} ${entry.lengths.joinToString(" ")}\n")
            }
        }
        journalWriter = BufferedWriter(FileWriter(journalFile, true))
    }

    fun delete() {
        journalWriter?.close()
        journalWriter = null
        directory.deleteRecursively()
    }

    private fun log(line: String) {
        journalWriter?.apply { write(line + "\n"); flush() }
    }

    @Synchronized
    @Throws(IOException::class)
    fun edit(key: String): Editor? {
        val entry = entries.getOrPut(key) { Entry(key) }
        // A key already being edited returns null, so each key has at most one Editor.
        if (entry.editor != null) return null
        return Editor(entry).also {
            entry.editor = it
            log("$DIRTY $key")
        }
    }

    @Synchronized
    @Throws(IOException::class)
    fun get(key: String): Snapshot? {
        val entry = entries[key] ?: return null
        if (!entry.readable) return null
        val ins = try {
            // If any value file can't be opened, the whole call returns null.
            Array<InputStream>(valueCount) { FileInputStream(entry.cleanFile(it)) }
        } catch (e: IOException) {
            return null
        }
        log("$READ $key")
        return Snapshot(ins)
    }

    @Synchronized
    fun flush() {
        trimToSize()
        journalWriter?.flush()
    }

    private fun remove(entry: Entry) {
        for (i in 0 until valueCount) {
            entry.cleanFile(i).delete()
            size -= entry.lengths[i]
            entry.lengths[i] = 0
        }
        entries.remove(entry.key)
        log("$REMOVE ${entry.key}")
    }

    private fun trimToSize() {
        while (size > maxSize) {
            // Entries being edited are skipped; if every entry is being edited, the loop stops
            // with size still above maxSize.
            val eldest = entries.values.firstOrNull { it.editor == null } ?: return
            remove(eldest)
        }
    }

    @Synchronized
    private fun complete(editor: Editor, success: Boolean) {
        val entry = editor.entry
        for (i in 0 until valueCount) {
            val dirty = entry.dirtyFile(i)
            // Example: committing after writing only index 0 of 2 updates index 0, and index 1's
            // clean file and length stay as they were.
            if (success && dirty.exists()) {
                val clean = entry.cleanFile(i)
                clean.delete()
                dirty.renameTo(clean)
                // size changes by the difference: replacing a 100-byte file with a 150-byte file
                // adds 50.
                size += clean.length() - entry.lengths[i]
                entry.lengths[i] = clean.length()
            } else {
                dirty.delete()
            }
        }
        entry.editor = null
        if (success) {
            entry.readable = true
            log("$CLEAN ${entry.key} ${entry.lengths.joinToString(" ")}")
            trimToSize()
        } else if (!entry.readable) {
            entries.remove(entry.key)
            log("$REMOVE ${entry.key}")
        }
    }

    inner class Editor internal constructor(internal val entry: Entry) {
        @JvmOverloads
        @Throws(IOException::class)
        fun newOutputStream(index: Int = 0): OutputStream = FileOutputStream(entry.dirtyFile(index))

        @Throws(IOException::class)
        fun commit() = complete(this, true)

        @Throws(IOException::class)
        fun abort() = complete(this, false)
    }

    class Snapshot(val ins: Array<InputStream>) : Closeable {
        /**
         * Close errors are ignored one stream at a time, so every stream still gets a close
         * attempt.
         */
        override fun close() = ins.forEach { runCatching { it.close() } }
    }

    private companion object {
        const val JOURNAL = "ahzy.DiskLruCache"
        const val CLEAN = "CLEAN"
        const val DIRTY = "DIRTY"
        const val REMOVE = "REMOVE"
        const val READ = "READ"
    }
}
