/*
 * Forwards a click to IndexFragment.filterClick together with the six adapters captured when the
 * listener was built, so a view's click hands the fragment both the adapters it works on and the
 * view that was clicked.
 */
package com.qs.friendpet.view.index;

import android.view.View;

import com.qs.friendpet.adapter.ClassAdapter;
import com.qs.friendpet.adapter.ClassThreeAdapter;

public final  class FilterClickListener implements View.OnClickListener {
    public final IndexFragment fragment;
    public final ClassAdapter firstAdapter;
    public final ClassAdapter secondAdapter;
    public final ClassAdapter thirdAdapter;
    public final ClassAdapter fourthAdapter;
    public final ClassAdapter fifthAdapter;
    public final ClassThreeAdapter threeAdapter;

    public FilterClickListener(IndexFragment fragment, ClassAdapter firstAdapter, ClassAdapter secondAdapter, ClassAdapter thirdAdapter, ClassAdapter fourthAdapter, ClassAdapter fifthAdapter, ClassThreeAdapter threeAdapter) {
        this.fragment = fragment;
        this.firstAdapter = firstAdapter;
        this.secondAdapter = secondAdapter;
        this.thirdAdapter = thirdAdapter;
        this.fourthAdapter = fourthAdapter;
        this.fifthAdapter = fifthAdapter;
        this.threeAdapter = threeAdapter;
    }

    @Override
    public final void onClick(View view) {
        // Arguments go in the same order as the constructor takes them, with the clicked view
        // added last; the listener keeps no state of its own beyond these final references.
        fragment.filterClick(firstAdapter, secondAdapter, thirdAdapter, fourthAdapter, fifthAdapter, threeAdapter, view);
    }
}
