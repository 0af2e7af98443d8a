/*
 * Fills the response-exception dialog's message from the event's msg; the title is left untouched,
 * unlike AdErrorBinder, which sets both.
 */
package app.pay

import android.app.Dialog
import app.event.ResponseExceptionEvent
import com.welsalia.common.databinding.AhzyDialogResponseExceptionBinding

class ResponseExceptionBinder(
    private val responseExceptionEvent: ResponseExceptionEvent
) : (AhzyDialogResponseExceptionBinding, Dialog?) -> Unit {
    override fun invoke(binding: AhzyDialogResponseExceptionBinding, dialog: Dialog?) {
        binding.msg.text = responseExceptionEvent.msg
    }
}
