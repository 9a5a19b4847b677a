/*
 * Stand-in for OpenInstall (com.c.a): install attribution needs the OpenInstall service, which
 * cannot be reached here, so getInstall reports an install with no channel and no data, on the
 * main thread.
 */
package com.c.a;

import android.os.Handler;
import android.os.Looper;

public class a_2 {

    public static void getInstall(final com.c.a.g.a_2 adapter) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                adapter.onInstall(new com.c.a.h.a_2("", ""));
            }
        });
    }
}
