package d0

import android.widget.RadioButton
import android.widget.RadioGroup
import kotlin.jvm.internal.Ref

/** Keeps the channel the tester picks in the test-config dialog. */
class ChannelCheckListener(private val channel: Ref.ObjectRef<String?>) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        channel.element = group.findViewById<RadioButton>(checkedId)?.text?.toString()
    }
}
