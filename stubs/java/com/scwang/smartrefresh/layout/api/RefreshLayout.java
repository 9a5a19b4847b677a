/*
 * Stand-in for SmartRefreshLayout 1.x RefreshLayout (not served): only the members this app calls.
 */
package com.scwang.smartrefresh.layout.api;

import android.view.ViewGroup;

public interface RefreshLayout {

    ViewGroup getLayout();
}
