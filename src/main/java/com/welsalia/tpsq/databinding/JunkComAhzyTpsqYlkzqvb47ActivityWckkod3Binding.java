/*
 * Builds or wraps the view tree for its layout and exposes the LinearLayout root and one TextView.
 * The one-argument inflate passes a null parent and no attach. Either inflate path goes through
 * bind, so a returned object always holds both views, and neither can change afterwards.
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

public final class JunkComAhzyTpsqYlkzqvb47ActivityWckkod3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextOkiaii;

  private JunkComAhzyTpsqYlkzqvb47ActivityWckkod3Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextOkiaii) {
    this.rootView = rootView;
    this.tvTextOkiaii = tvTextOkiaii;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JunkComAhzyTpsqYlkzqvb47ActivityWckkod3Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JunkComAhzyTpsqYlkzqvb47ActivityWckkod3Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done separately below, so the
    // returned binding is the same whether or not the caller attaches.
    View root = inflater.inflate(R.layout.junk_com_welsalia_tpsq_ylkzqvb47_activity_wckkod3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JunkComAhzyTpsqYlkzqvb47ActivityWckkod3Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_okiaii;
      // findChildViewById gives null when no view under rootView carries this id, and that null
      // sends control out of the labeled block.
      TextView tvTextOkiaii = ViewBindings.findChildViewById(rootView, id);
      if (tvTextOkiaii == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view handed to bind is not a LinearLayout.
      return new JunkComAhzyTpsqYlkzqvb47ActivityWckkod3Binding((LinearLayout) rootView,
          tvTextOkiaii);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
