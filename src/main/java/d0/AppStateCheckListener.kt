package d0

import android.widget.RadioButton
import android.widget.RadioGroup
import kotlin.jvm.internal.Ref

/** Keeps the app state (ONLINE, AUDITING, ADVERTISING) the tester picks in the test-config dialog. */
class AppStateCheckListener(private val appState: Ref.ObjectRef<String?>) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        appState.element = group.findViewById<RadioButton>(checkedId)?.text?.toString()
    }
}
