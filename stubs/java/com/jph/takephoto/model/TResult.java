/*
 * Stand-in for TakePhoto's TResult (com.jph.takephoto.model): the picture that was taken.
 */
package com.jph.takephoto.model;

import android.net.Uri;

public class TResult {
    private final Uri image;

    public TResult(Uri image) {
        this.image = image;
    }

    public Uri getImage() {
        return image;
    }
}
