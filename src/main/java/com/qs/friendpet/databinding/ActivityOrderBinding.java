/*
 * Binds the activity_order layout. The header child is wrapped in a nested TopBinding, and a
 * SlidingTabLayout and a ViewPager are held directly. inflate builds the tree and calls bind,
 * which looks up header, slidingTabLayout and viewpager in that order. bind throws naming the
 * first one absent; otherwise it returns one instance holding the nested binding, both views and
 * the root.
 */
package com.qs.friendpet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.qs.friendpet.R;

public final class ActivityOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding object rather than the header view itself; that binding is created from
   * the header view inside bind.
   */
  @NonNull
  public final TopBinding header;

  @NonNull
  public final SlidingTabLayout slidingTabLayout;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Private; reached only from bind, once the nested binding and both views have been resolved.
   */
  private ActivityOrderBinding(@NonNull LinearLayout rootView, @NonNull TopBinding header,
      @NonNull SlidingTabLayout slidingTabLayout, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.header = header;
    this.slidingTabLayout = slidingTabLayout;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent with a null parent fails at addView; parent is otherwise used only for
    // LayoutParams.
    View root = inflater.inflate(R.layout.activity_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.header;
      // The header is first found as a plain View, so a missing header is reported by this
      // method's own message before TopBinding.bind runs.
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // The nested binding is built before the remaining lookups. If slidingTabLayout or viewpager
      // is then missing, it is discarded when the exception is thrown.
      TopBinding binding_header = TopBinding.bind(header);

      id = R.id.slidingTabLayout;
      SlidingTabLayout slidingTabLayout = (SlidingTabLayout) rootView.findViewById(id);
      if (slidingTabLayout == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = (ViewPager) rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout; any other root type throws a
      // ClassCastException.
      return new ActivityOrderBinding((LinearLayout) rootView, binding_header, slidingTabLayout,
          viewpager);
    }
    // Names the id that the last failed lookup left in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
