/*
 * Provides a typed holder for a LinearLayout root and its single required TextView. Callers
 * inflate through either overload, or wrap an existing view with bind. bind confirms the text view
 * exists and throws with its resource name if it does not, so a built holder always has both
 * views.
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

public final class JunkComAhzyTpsqDummyActivityNoticeBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvText;

    private JunkComAhzyTpsqDummyActivityNoticeBinding(@NonNull LinearLayout rootView,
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
    public static JunkComAhzyTpsqDummyActivityNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JunkComAhzyTpsqDummyActivityNoticeBinding inflate(@NonNull LayoutInflater inflater,
                                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only informs layout parameters here; when attachToParent is true, the view is
        // added next, which requires parent to be non-null.
        View root = inflater.inflate(2131558972, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JunkComAhzyTpsqDummyActivityNoticeBinding bind(@NonNull View rootView) {
        // Leaves the block only when the text view is missing, then reports its resource name.
        int id;
        missingId: {
            id = 2131363672;
            TextView tvText = ViewBindings.findChildViewById(rootView, id);
            if (tvText == null) {
                break missingId;
            }

            // This cast accepts only a LinearLayout root; passing bind any other view throws
            // ClassCastException.
            return new JunkComAhzyTpsqDummyActivityNoticeBinding((LinearLayout) rootView, tvText);
        }
        // Runs only after the break for a missing text view, naming it by resource name in the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
