package com.zhy.adapter.recyclerview.base;

/**
 * Part of the stand-in for hongyang's base-rvadapter (com.zhy.adapter.recyclerview): one kind of
 * row of a MultiItemTypeAdapter, with its layout, which items it shows, and how it fills a row.
 */
public interface ItemViewDelegate<T> {
    int getItemViewLayoutId();

    boolean isForViewType(T item, int position);

    void convert(ViewHolder holder, T t, int position);
}
