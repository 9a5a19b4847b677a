package com.scwang.smartrefresh.layout.api;

/**
 * Stand-in for SmartRefreshLayout 1.x RefreshHeader (not served).
 */
public interface RefreshHeader extends RefreshInternal {
}
