/*
 * Shows each SpinnerItemModel by its getName text, and selection returns the whole item, so
 * callers can read its id.
 */
package com.brivitix.ananda.ui.adapter;

import android.content.Context;

import com.brivitix.ananda.data.model.SpinnerItemModel;

import java.util.List;

/**
 * Spinner adapter over {@link SpinnerItemModel}s.
 */
public final class SpinnerAdapter extends NamedItemAdapter<SpinnerItemModel> {

    public SpinnerAdapter(Context context, List<SpinnerItemModel> items) {
        super(context, items);
    }

    @Override
    String nameOf(SpinnerItemModel item) {
        return item.getName();
    }
}
