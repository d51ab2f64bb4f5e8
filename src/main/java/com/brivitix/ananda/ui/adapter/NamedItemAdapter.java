/*
 * Adapts a list of items for a Spinner: subclasses supply only nameOf, and both the closed spinner
 * row and each drop-down row inflate the platform's stock layout and put that name into its text1
 * view. The list reference is kept as given, not copied, so later changes to it appear once the
 * adapter is notified.
 */
package com.brivitix.ananda.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * The spinner adapters' shared part: each row shows the item's name, and getItem (so
 * AdapterView.getItemAtPosition) gives back the item itself.
 */
abstract class NamedItemAdapter<T> extends BaseAdapter {

    private final LayoutInflater inflater;
    private final List<T> items;

    NamedItemAdapter(Context context, List<T> items) {
        this.inflater = LayoutInflater.from(context);
        this.items = items;
    }

    abstract String nameOf(T item);

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids shift whenever the list's order changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return bindName(position, convertView, parent, android.R.layout.simple_spinner_item);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return bindName(position, convertView, parent, android.R.layout.simple_spinner_dropdown_item);
    }

    private View bindName(int position, View convertView, ViewGroup parent, int layout) {
        // A recycled row is reused as is and only its text is overwritten below.
        View view = convertView != null ? convertView : inflater.inflate(layout, parent, false);
        ((TextView) view.findViewById(android.R.id.text1)).setText(nameOf(getItem(position)));
        return view;
    }
}
