/*
 * Creates a holder of type VH and binds a T item into it.
 */
package com.qs.friendpet.banner.holder;

import android.view.ViewGroup;

public interface IBaseViewHolder<T,VH> {
    VH onCreateHolder(ViewGroup parent, int viewType);
    void onBindView(VH holder, T data, int position, int size, int trueItempositon);
}
