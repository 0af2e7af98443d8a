/*
 * Dismisses a PopupBuilder's popup from touches on its content view.
 */
package popup

import android.view.MotionEvent
import android.view.View

/** A touch outside the popup's content closes it. */
class PopupTouchListener(private val popup: PopupBuilder<*>) : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        val x = event.x.toInt()
        val y = event.y.toInt()
        // The view-local point is off the view when, for example, x is -3 or equals width.
        val outside = event.action == MotionEvent.ACTION_OUTSIDE ||
            (event.action == MotionEvent.ACTION_DOWN && (x < 0 || x >= v.width || y < 0 || y >= v.height))
        if (outside) popup.dismiss()
        // Only dismissing touches are consumed, so touches inside still reach the content.
        return outside
    }
}
