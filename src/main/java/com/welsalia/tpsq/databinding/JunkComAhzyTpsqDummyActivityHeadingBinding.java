/*
 * Gives typed access to one TextView inside a LinearLayout root, so callers don't search the view
 * tree themselves. The inflate overloads create the layout, and bind fetches and checks the text
 * view. The one-argument inflate delegates with a null parent and no attaching.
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

public final class JunkComAhzyTpsqDummyActivityHeadingBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvText;

    private JunkComAhzyTpsqDummyActivityHeadingBinding(@NonNull LinearLayout rootView,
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
    public static JunkComAhzyTpsqDummyActivityHeadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JunkComAhzyTpsqDummyActivityHeadingBinding inflate(@NonNull LayoutInflater inflater,
                                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching uses its layout parameters. The separate
        // addView step then attaches only on request, and fails if parent is null.
        View root = inflater.inflate(2131558973, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JunkComAhzyTpsqDummyActivityHeadingBinding bind(@NonNull View rootView) {
        // Leaves the block only when the text view is missing, then reports its resource name.
        int id;
        missingId: {
            id = 2131363703;
            TextView tvText = ViewBindings.findChildViewById(rootView, id);
            // A null result means the layout lacks the required view, so control jumps past the
            // return to the error path.
            if (tvText == null) {
                break missingId;
            }

            // Casting the root to LinearLayout throws ClassCastException for any other root type.
            return new JunkComAhzyTpsqDummyActivityHeadingBinding((LinearLayout) rootView, tvText);
        }
        // Looks up the resource name for the missing ID to build a readable exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
