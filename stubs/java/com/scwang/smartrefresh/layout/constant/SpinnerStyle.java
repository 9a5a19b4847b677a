package com.scwang.smartrefresh.layout.constant;

/**
 * Stand-in for SmartRefreshLayout 1.x SpinnerStyle (not served): Translate moves the header/footer
 * with the content, FixedBehind leaves it still behind the content.
 */
public enum SpinnerStyle {
    Translate,
    FixedBehind
}
