/*
 * Shows each CalculatorItem by its getName text in the spinner and its drop-down, while selection
 * hands back the CalculatorItem itself.
 */
package com.brivitix.ananda.ui.adapter;

import android.content.Context;

import com.brivitix.ananda.data.model.CalculatorItem;

import java.util.List;

/**
 * Spinner adapter of the premium calculators over {@link CalculatorItem}s.
 */
public final class CalculatorSpinnerAdapter extends NamedItemAdapter<CalculatorItem> {

    public CalculatorSpinnerAdapter(Context context, List<CalculatorItem> items) {
        super(context, items);
    }

    @Override
    String nameOf(CalculatorItem item) {
        return item.getName();
    }
}
