/*
 * Stand-in for the com.yang.picker WheelViewAdapter (not served): the item count and the view of
 * one item.
 */
package com.yang.picker.wheel.adapters;

import android.view.View;
import android.view.ViewGroup;

public interface WheelViewAdapter {

    int getItemsCount();

    View getItem(int index, View convertView, ViewGroup parent);
}
