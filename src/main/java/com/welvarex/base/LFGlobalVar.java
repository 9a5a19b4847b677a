/*
 * Holds one card bitmap shared across screens; setCardBitmap recycles the previous bitmap before
 * storing the new one.
 */
package com.welvarex.base;

import android.graphics.Bitmap;

/**
 * Description 全局变量
 */

public class LFGlobalVar {

    public static Bitmap sCardBitmap;

    public static void releaseBitmap() {
        if (sCardBitmap != null && !sCardBitmap.isRecycled()) {
            sCardBitmap.recycle();   // 回收图片所占的内存
            sCardBitmap = null;
        }
    }

    public static void setCardBitmap(Bitmap cardBitmap) {
        releaseBitmap();
        sCardBitmap = cardBitmap;
    }

}
