package d0

import android.widget.RadioButton
import android.widget.RadioGroup
import kotlin.jvm.internal.Ref

/** Keeps the text of the option the tester picks in the test-config dialog (channel, app state). */
class ChannelCheckListener(private val choice: Ref.ObjectRef<String?>) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        choice.element = group.findViewById<RadioButton>(checkedId)?.text?.toString()
    }
}
