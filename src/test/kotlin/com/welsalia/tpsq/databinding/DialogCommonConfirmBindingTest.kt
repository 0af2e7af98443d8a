/*
 * Inflates dialog_common_confirm and builds DialogCommonConfirmBindingImpl on it by hand. It
 * checks that each binding field is the very view found by id in that layout, two of them looked
 * up by literal numeric ids.
 */
package com.welsalia.tpsq.databinding

import android.view.LayoutInflater
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.welsalia.tpsq.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DialogCommonConfirmBindingTest {

    @Test
    fun bindsTheLayoutsViewsByTheirLiteralIds() {
        // Pins the layout id to its literal value, so the literal ids below hold only while
        // resource numbering stays the same.
        assertEquals(2131558482, R.layout.dialog_common_confirm)
        val inflater = LayoutInflater.from(RuntimeEnvironment.getApplication())
        val root = inflater.inflate(R.layout.dialog_common_confirm, null, false)
        val binding = DialogCommonConfirmBindingImpl(null, root)

        assertSame(root, binding.root)
        assertSame(root.findViewById<TextView>(R.id.title), binding.title)
        assertSame(root.findViewById<TextView>(2131361929), binding.cancel)
        assertSame(root.findViewById<TextView>(2131361847), binding.action)
        // The action button keeps the text 确定 from the layout.
        assertEquals("确定", binding.action.text.toString())
    }
}
