/*
 * Stand-in for SmartRefreshLayout 1.x SpinnerStyle (not served): Translate moves the header/footer
 * with the content, FixedBehind leaves it still behind the content.
 */
package com.scwang.smartrefresh.layout.constant;

public enum SpinnerStyle {
    Translate,
    FixedBehind
}
