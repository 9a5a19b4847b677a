/*
 * Stand-in for SmartRefreshLayout 1.x RefreshKernel (not served): only the members this app calls.
 */
package com.scwang.smartrefresh.layout.api;

public interface RefreshKernel {

    /** Fills the strip that the given header or footer uncovers with a colour (0 = none). */
    RefreshKernel requestDrawBackgroundFor(RefreshInternal internal, int backgroundColor);
}
