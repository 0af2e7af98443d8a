/*
 * One class, chosen by an integer type, serves four roles: a database function, an analytics event
 * filter, a bundle decoder and an ID3 frame filter. The companion holds one shared instance for
 * each type from 0 to 5. In apply, type 0 reads a database's attached list, and every other type
 * runs an insert statement. In d, type 3 rebuilds a rating value from the bundle, and every other
 * type rebuilds a subtitle cue, using marker defaults for missing keys. The analytics and ID3
 * filters ignore the type.
 */
package androidx.room

import android.graphics.Bitmap
import android.os.Bundle
import android.text.Layout
import androidx.arch.core.util.Function
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import app.trace.TraceChecks
import com.google.android.exoplayer2.c0_2
import com.sensorsdata.analytics.android.sdk.SensorsDataTrackEventCallBack
import id3.Id3Reader
import org.json.JSONObject
import subtitle.SubtitleCue

class BundleDecoder(val type: Int) :
    Function<Any?, Any?>, SensorsDataTrackEventCallBack, com.google.android.exoplayer2.f_2.a_2,
    Id3Reader.FrameFilter {

    /**
     * The input must match the type: type 0 needs a SupportSQLiteDatabase and all others need a
     * SupportSQLiteStatement, or the cast throws ClassCastException. So types 1 to 5 all take the
     * insert path.
     */
    override fun apply(input: Any?): Any? {
        return when(type) {
            0 -> {
                val supportDb = input as SupportSQLiteDatabase
                supportDb.attachedDbs
            }
            else -> {
                val statement = input as SupportSQLiteStatement
                statement.executeInsert()
            }
        }
    }

    /**
     * 过滤app中无用的神策统计事件
     */
    override fun onTrackEvent(eventName: String?, eventProperties: JSONObject): Boolean {
        // False is returned for page view and page leave events from the container activity and
        // for clicks on TabHost elements. Any other name, null included, returns true.
        return when {
            eventName == "\$AppViewScreen" || eventName == "\$AppPageLeave" -> eventProperties["\$screen_name"] != "com.welsalia.base.arch.fragment.FragmentContainActivity"
            eventName == "\$AppClick" -> eventProperties["\$element_type"] != "TabHost"
            else -> true
        }
    }

    override fun d(bundle: Bundle): com.google.android.exoplayer2.f_2 {
        when (type) {
            3 -> {
                // The stored int must be 3. Its default of -1 means a missing key fails the check.
                TraceChecks.checkArgument(bundle.getInt(c0_2.a(0), -1) == 3)
                val ratingStyle = bundle.getBoolean(c0_2.a(1), false)
                // The second flag is read and passed on only when the first flag is true.
                // Otherwise the no-argument constructor is used.
                return if (ratingStyle) {
                    val isRated = bundle.getBoolean(c0_2.a(2), false)
                    c0_2(isRated)
                } else {
                    c0_2()
                }
            }
            else -> {}
        }
        // Every type except 3 reaches here, so the instances for types 0, 1, 2, 4 and 5 all decode
        // subtitle cues.
        val text = bundle.getCharSequence(SubtitleCue.fieldKey(0))
        @Suppress("DEPRECATION")
        val textAlignment = bundle.getSerializable(SubtitleCue.fieldKey(1)) as Layout.Alignment?
        @Suppress("DEPRECATION") val multiRowAlignment =
            bundle.getSerializable(SubtitleCue.fieldKey(2)) as Layout.Alignment?
        val bitmap = bundle.getParcelable<Bitmap>(SubtitleCue.fieldKey(3))
        // -3.4028235E38F, which is negative Float.MAX_VALUE, and Int.MIN_VALUE serve as unset
        // markers for numeric fields whose keys are absent.
        var line: Float = -3.4028235E38F
        var lineType: Int = Int.MIN_VALUE
        // The line value and its type are read as a pair. If key 4 is present but key 5 is absent,
        // both stay at their markers.
        if (bundle.containsKey(SubtitleCue.fieldKey(4)) && bundle.containsKey(SubtitleCue.fieldKey(5))) {
            line = bundle.getFloat(SubtitleCue.fieldKey(4))
            lineType = bundle.getInt(SubtitleCue.fieldKey(5))
        }
        val lineAnchor =
            if (bundle.containsKey(SubtitleCue.fieldKey(6))) bundle.getInt(SubtitleCue.fieldKey(6)) else Int.MIN_VALUE
        val position =
            if (bundle.containsKey(SubtitleCue.fieldKey(7))) bundle.getFloat(SubtitleCue.fieldKey(7)) else -3.4028235E38F
        val positionAnchor =
            if (bundle.containsKey(SubtitleCue.fieldKey(8))) bundle.getInt(SubtitleCue.fieldKey(8)) else Int.MIN_VALUE
        var textSize: Float = -3.4028235E38F
        var textSizeType: Int = Int.MIN_VALUE
        // Size uses the same pairing: key 10 holds the float and key 9 the int type, and the
        // constructor takes them type first.
        if (bundle.containsKey(SubtitleCue.fieldKey(10)) && bundle.containsKey(SubtitleCue.fieldKey(9))) {
            textSize = bundle.getFloat(SubtitleCue.fieldKey(10))
            textSizeType = bundle.getInt(SubtitleCue.fieldKey(9))
        }
        val verticalType =
            if (bundle.containsKey(SubtitleCue.fieldKey(11))) bundle.getFloat(SubtitleCue.fieldKey(11)) else -3.4028235E38F
        val shearDegrees =
            if (bundle.containsKey(SubtitleCue.fieldKey(12))) bundle.getFloat(SubtitleCue.fieldKey(12)) else -3.4028235E38F
        val windowColor: Int
        val windowColorSet: Boolean
        if (bundle.containsKey(SubtitleCue.fieldKey(13))) {
            windowColor = bundle.getInt(SubtitleCue.fieldKey(13))
            windowColorSet = true
        } else {
            // A missing color falls back to -16777216 with its set flag false.
            windowColor = -16777216
            windowColorSet = false
        }
        // This is true only when key 14 is true and key 13 held a color. Key 14 alone gives false.
        val windowColorSetFlag = if (bundle.getBoolean(SubtitleCue.fieldKey(14), false)) windowColorSet else false
        val rubyPosition = if (bundle.containsKey(SubtitleCue.fieldKey(15))) bundle.getInt(SubtitleCue.fieldKey(15)) else Int.MIN_VALUE
        // Unlike the other floats, this one defaults to 0 rather than the marker.
        val rubyTextSizeFraction = if (bundle.containsKey(SubtitleCue.fieldKey(16))) bundle.getFloat(SubtitleCue.fieldKey(16)) else 0f

        return SubtitleCue(
            text,
            textAlignment,
            multiRowAlignment,
            bitmap,
            line,
            lineType,
            lineAnchor,
            position,
            positionAnchor,
            textSizeType,
            textSize,
            verticalType,
            shearDegrees,
            windowColorSetFlag,
            windowColor,
            rubyPosition,
            rubyTextSizeFraction
        )
    }

    override fun isId3Frame(v: Int, c1: Int, c2: Int, c3: Int, c4: Int): Boolean {
        // Matches two fixed four-code frame IDs by character code. When v is 2 the fourth code is
        // not checked, so three-code IDs also match.
        return c1 == 67 && c2 == 79 && c3 == 77 && (c4 == 77 || v == 2) || c1 == 77 && c2 == 76 && c3 == 76 && (c4 == 84 || v == 2)
    }

    companion object {
        @JvmField
        val CUE_TYPE_FIVE = BundleDecoder(5)
        @JvmField
        val CUE_TYPE_FOUR = BundleDecoder(4)
        @JvmField
        val RATING_TYPE = BundleDecoder(3)
        @JvmField
        val CUE_TYPE_TWO = BundleDecoder(2)
        @JvmField
        val CUE_TYPE_ONE = BundleDecoder(1)
        @JvmField
        val CUE_TYPE_ZERO = BundleDecoder(0)
    }
}
