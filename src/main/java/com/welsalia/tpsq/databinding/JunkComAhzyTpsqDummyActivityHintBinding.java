/*
 * Wraps an inflated LinearLayout and its single required TextView behind a typed holder. Every
 * creation path ends in bind, which requires the text view to be present and otherwise throws with
 * the view's resource name. The one-argument inflate is shorthand for inflating with no parent and
 * no attaching.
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

public final class JunkComAhzyTpsqDummyActivityHintBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvText;

    private JunkComAhzyTpsqDummyActivityHintBinding(@NonNull LinearLayout rootView,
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
    public static JunkComAhzyTpsqDummyActivityHintBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JunkComAhzyTpsqDummyActivityHintBinding inflate(@NonNull LayoutInflater inflater,
                                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used for layout parameters only; attaching happens on the next line when
        // requested, and needs a non-null parent in that case.
        View root = inflater.inflate(2131558971, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JunkComAhzyTpsqDummyActivityHintBinding bind(@NonNull View rootView) {
        // Leaves the block only when the text view is missing, then reports its resource name.
        int id;
        missingId: {
            id = 2131363715;
            TextView tvText = ViewBindings.findChildViewById(rootView, id);
            if (tvText == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new JunkComAhzyTpsqDummyActivityHintBinding((LinearLayout) rootView, tvText);
        }
        // Only reached when the text view was not found; resolves the ID to its resource name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
