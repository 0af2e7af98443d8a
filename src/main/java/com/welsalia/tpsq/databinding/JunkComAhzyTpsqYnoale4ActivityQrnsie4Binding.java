/*
 * Ties one layout to a small immutable object holding its LinearLayout root and one TextView.
 * Control always flows inflate to bind to the private constructor, or straight into bind for an
 * existing view. bind is where a missing child turns into an exception.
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

public final class JunkComAhzyTpsqYnoale4ActivityQrnsie4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextVhqdvn;

  private JunkComAhzyTpsqYnoale4ActivityQrnsie4Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextVhqdvn) {
    this.rootView = rootView;
    this.tvTextVhqdvn = tvTextVhqdvn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JunkComAhzyTpsqYnoale4ActivityQrnsie4Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false. The root is therefore left unattached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JunkComAhzyTpsqYnoale4ActivityQrnsie4Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.junk_com_welsalia_tpsq_ynoale4_activity_qrnsie4, parent, false);
    if (attachToParent) {
      // The root is added as the last child of parent, after inflation, and only when asked.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JunkComAhzyTpsqYnoale4ActivityQrnsie4Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_vhqdvn;
      // The search covers rootView and its descendants. A null result means the layout lacks this
      // id, so control jumps to the throw.
      TextView tvTextVhqdvn = ViewBindings.findChildViewById(rootView, id);
      if (tvTextVhqdvn == null) {
        break missingId;
      }

      return new JunkComAhzyTpsqYnoale4ActivityQrnsie4Binding((LinearLayout) rootView,
          tvTextVhqdvn);
    }
    // This runs only via the break, and id is always set by then.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
