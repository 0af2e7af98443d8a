/*
 * Wraps a LinearLayout-rooted layout and its one TextView in an object whose fields are fixed at
 * construction. Callers either inflate the layout or hand an existing root to bind. bind is the
 * only place that checks the child exists, and both inflate overloads reach it.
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

import com.welsalia.tpsq.R;

public final class JunkComAhzyTpsqYnoale4ActivityKhcchd3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextFqujmp;

  private JunkComAhzyTpsqYnoale4ActivityKhcchd3Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextFqujmp) {
    this.rootView = rootView;
    this.tvTextFqujmp = tvTextFqujmp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JunkComAhzyTpsqYnoale4ActivityKhcchd3Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JunkComAhzyTpsqYnoale4ActivityKhcchd3Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed as attachToRoot even when attaching is asked for. With true, the inflater
    // would return the parent instead of the inflated root, and bind needs the root itself.
    View root = inflater.inflate(R.layout.junk_com_welsalia_tpsq_ynoale4_activity_khcchd3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JunkComAhzyTpsqYnoale4ActivityKhcchd3Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_fqujmp;
      TextView tvTextFqujmp = ViewBindings.findChildViewById(rootView, id);
      if (tvTextFqujmp == null) {
        break missingId;
      }

      return new JunkComAhzyTpsqYnoale4ActivityKhcchd3Binding((LinearLayout) rootView,
          tvTextFqujmp);
    }
    // This is reached only after the break. getResourceName turns the numeric id into its
    // package:type/name form, so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
