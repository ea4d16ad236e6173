/*
 * Binds the activity_web layout: a TopBinding for the view with ID header, a ProgressBar and a
 * WebView, all under a LinearLayout root. inflate builds the layout and calls bind, which finds
 * each view in order and throws a NullPointerException naming the first ID that is missing. The
 * object is constructed only after all three are resolved.
 */
package com.qs.friendpet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qs.friendpet.R;

public final class ActivityWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the included header as a TopBinding, so its inner views are reached through this field
   * rather than looked up again.
   */
  @NonNull
  public final TopBinding header;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final WebView webView;

  private ActivityWebBinding(@NonNull LinearLayout rootView, @NonNull TopBinding header,
      @NonNull ProgressBar pb, @NonNull WebView webView) {
    this.rootView = rootView;
    this.header = header;
    this.pb = pb;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root and only borrow layout parameters from the
    // parent. Attaching happens below when requested, and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup so the exception below names the failing view. For example, if
    // pb is missing, id holds R.id.pb.
    missingId: {
      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // Binding header can fail on its own if the included layout lacks views TopBinding requires.
      TopBinding binding_header = TopBinding.bind(header);

      id = R.id.pb;
      ProgressBar pb = rootView.findViewById(id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // Casting to LinearLayout throws a ClassCastException if the view passed to bind has another
      // type.
      return new ActivityWebBinding((LinearLayout) rootView, binding_header, pb, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
