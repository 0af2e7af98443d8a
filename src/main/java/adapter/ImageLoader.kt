/*
 * Data-binding adapters for layout attributes: "onClick" sets a view's click listener, "visible"
 * switches between VISIBLE and GONE, and "url" with optional "placeholder" and "error" loads an
 * image into an ImageView through Glide.
 */
package adapter

import android.view.View
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide

object ImageLoader {
    @JvmStatic
    @BindingAdapter("onClick")
    fun bindClick(view: View, listener: View.OnClickListener?) {
        view.setOnClickListener(listener)
    }

    @JvmStatic
    @BindingAdapter("visible")
    fun bindVisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    @JvmStatic
    @JvmOverloads
    @BindingAdapter(value = ["url", "placeholder", "error"], requireAll = false)
    fun load(iv: ImageView, src: Any?, placeholder: Int? = null, error: Int? = null) {
        var request = Glide.with(iv).load(src)
        // Because requireAll is false, the placeholder and error attributes can be left unset;
        // they then arrive as null and add nothing to the request.
        placeholder?.let { request = request.placeholder(it) }
        error?.let { request = request.error(it) }
        request.into(iv)
    }
}
