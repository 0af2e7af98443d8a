/*
 * Binds a layout whose root is a LinearLayout holding one required TextView, exposed as a final
 * field. Inflating, with or without a parent, always passes through bind. bind checks that the
 * text view exists before the holder is built, so a holder never has a null tvText.
 */
package com.welsalia.tpsq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class JunkComAhzyTpsqDecoyActivityLabelBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvText;

    private JunkComAhzyTpsqDecoyActivityLabelBinding(@NonNull LinearLayout rootView,
                                                     @NonNull TextView tvText) {
        this.rootView = rootView;
        this.tvText = tvText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static JunkComAhzyTpsqDecoyActivityLabelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JunkComAhzyTpsqDecoyActivityLabelBinding inflate(@NonNull LayoutInflater inflater,
                                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given only for layout parameters; the view is added afterwards when
        // attachToParent is true, which then requires a non-null parent.
        View root = inflater.inflate(2131558966, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JunkComAhzyTpsqDecoyActivityLabelBinding bind(@NonNull View rootView) {
        // Leaves the block only when the text view is missing, then reports its resource name.
        int id;
        missingId: {
            id = 2131363664;
            TextView tvText = ViewBindings.findChildViewById(rootView, id);
            if (tvText == null) {
                break missingId;
            }

            // The root is cast to LinearLayout here, so handing bind a view of another type fails
            // with ClassCastException.
            return new JunkComAhzyTpsqDecoyActivityLabelBinding((LinearLayout) rootView, tvText);
        }
        // Reached only after the break, when the lookup found nothing; the ID is reported by
        // resource name rather than number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
