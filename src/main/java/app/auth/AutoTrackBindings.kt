/*
 * Data-binding adapter that takes a name from layout XML and sets it as the Sensors
 * "$element_name" property of that view.
 */
package app.auth

import android.view.View
import androidx.databinding.BindingAdapter
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import org.json.JSONObject

@Suppress("UNUSED")
object AutoTrackBindings {
    @JvmStatic
    @BindingAdapter(
        "bindAutoTrackClickViewName"
    )
    fun setAutoTrackClickViewName(v: View, name: String) {
        val sp = SensorsDataAPI.sharedInstance()
        val properties = JSONObject()
        // The backslash keeps Kotlin from reading $element_name as string interpolation.
        properties.put("\$element_name", name)
        sp.setViewProperties(v, properties)
    }
}
