/*
 * Exposes the one required TextView of a LinearLayout-rooted layout through a final field. inflate
 * builds the view tree and optionally adds it to a parent, then hands it to bind. bind looks up
 * the text view, throws if it is missing, and creates the holder.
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

public final class JunkComAhzyTpsqDummyActivityMessageBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvText;

    private JunkComAhzyTpsqDummyActivityMessageBinding(@NonNull LinearLayout rootView,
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
    public static JunkComAhzyTpsqDummyActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JunkComAhzyTpsqDummyActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
                                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // Supplying the parent while not attaching gives correct layout parameters. When
        // attachToParent is true, the following addView attaches the view and needs parent to be
        // non-null.
        View root = inflater.inflate(2131558970, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JunkComAhzyTpsqDummyActivityMessageBinding bind(@NonNull View rootView) {
        // Leaves the block only when the text view is missing, then reports its resource name.
        int id;
        missingId: {
            id = 2131363616;
            TextView tvText = ViewBindings.findChildViewById(rootView, id);
            // Missing text view: leave the labelled block and fall through to the exception below.
            if (tvText == null) {
                break missingId;
            }

            // The cast assumes the root is a LinearLayout; any other root makes it throw
            // ClassCastException.
            return new JunkComAhzyTpsqDummyActivityMessageBinding((LinearLayout) rootView, tvText);
        }
        // The resource name, rather than the raw ID number, names the missing view in the error.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
