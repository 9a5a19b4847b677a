/*
 * Declares a contract that exposes a ViewGroup layout, a boolean query and a setter that returns
 * the same contract, so calls can be chained.
 */
package com.scwang.smartrefresh.layout.a;

import android.view.ViewGroup;

public interface i {
    ViewGroup getLayout();


    boolean l();

    i f(boolean enabled);

}
