package popup

import android.widget.PopupWindow

/** Holds the window of a popup so row listeners can close it. */
open class PopupHolder {
    var popupWindow: PopupWindow? = null
}
