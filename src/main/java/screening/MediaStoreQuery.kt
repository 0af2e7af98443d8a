/*
 * Turns a MediaStore query, sorted by modification time, into entities. The type chooses the
 * content URI and columns, and the cursor is stepped from the page's first row.
 */
package screening

import android.content.Context
import android.provider.MediaStore
import com.welsalia.tpsq.data.db.entity.MediaResourceEntity

/** Reads the device's media: type 1 photos, 2 music, 3 video; newest first. */
object MediaStoreQuery {

    const val PAGE_SIZE = 30

    /** One page (from 1) of [PAGE_SIZE] rows, or all rows when [page] is null. */
    @Suppress("DEPRECATION")
    fun query(ctx: Context, type: Int, page: Int? = null): List<MediaResourceEntity> {
        // Any type other than 1 or 2 reads videos.
        val uri = when (type) {
            1 -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            2 -> MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
            else -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        }
        val columns = mutableListOf(
            MediaStore.MediaColumns._ID, MediaStore.MediaColumns.TITLE, MediaStore.MediaColumns.DISPLAY_NAME,
            MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.SIZE, MediaStore.MediaColumns.DATE_MODIFIED
        )
        // Only non-images ask for a duration, at index 6. Images store 0 for it instead.
        if (type != 1) columns += MediaStore.Video.VideoColumns.DURATION
        val rows = ArrayList<MediaResourceEntity>()
        ctx.contentResolver.query(uri, columns.toTypedArray(), null, null,
            MediaStore.MediaColumns.DATE_MODIFIED + " DESC")?.use { c ->
            val start = if (page == null) 0 else (page - 1) * PAGE_SIZE
            // The start row is (page - 1) × 30, so page 3 starts at row 60. A start past the end
            // gives an empty list.
            if (!c.moveToPosition(start)) return rows
            do {
                // In a do-while, continue jumps to the loop condition, so a row without a path is
                // skipped without counting toward the page and the cursor still moves on.
                val path = c.getString(3) ?: continue
                // Cursor indexes follow the columns list: 4 is size, 5 is date modified and 6 is
                // duration.
                rows += MediaResourceEntity(
                    null, type, c.getInt(0), c.getString(1) ?: "", c.getString(2) ?: "", path,
                    c.getLong(4), if (type != 1) c.getLong(6) else 0L, c.getLong(5), 0L
                )
            } while ((page == null || rows.size < PAGE_SIZE) && c.moveToNext())
        }
        return rows
    }
}
