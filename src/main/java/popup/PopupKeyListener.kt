/*
 * Wires a key listener on the popup's view to PopupBuilder.dismiss.
 */
package popup

import android.view.KeyEvent
import android.view.View

/** Back key closes the popup. */
class PopupKeyListener(private val popup: PopupBuilder<*>) : View.OnKeyListener {
    override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
        // Other keys return false, so the view still handles them.
        if (keyCode != KeyEvent.KEYCODE_BACK) return false
        // Dismisses on key-up only, but consumes both down and up.
        if (event.action == KeyEvent.ACTION_UP) popup.dismiss()
        return true
    }
}
