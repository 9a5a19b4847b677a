/*
 * Stand-in for TakePhoto's TakePhotoImpl (com.jph.takephoto.app): turns the camera or gallery
 * activity result into takeSuccess (with the picture's Uri), takeCancel or takeFail.
 */
package com.jph.takephoto.app;

import android.app.Activity;
import android.content.Intent;

import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.model.TakePhotoOptions;

public class TakePhotoImpl implements TakePhoto {
    private final TakeResultListener listener;

    public TakePhotoImpl(Activity activity, TakeResultListener listener) {
        this.listener = listener;
    }

    /** The result does not rotate pictures, so the options are not kept. */
    @Override
    public void setTakePhotoOptions(TakePhotoOptions options) {
    }

    /** The tree passes no config: nothing is compressed. */
    @Override
    public void onEnableCompress(CompressConfig config, boolean showCompressDialog) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_CANCELED) {
            listener.takeCancel();
        } else if (resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            listener.takeSuccess(new TResult(data.getData()));
        } else if (resultCode == Activity.RESULT_OK) {
            listener.takeFail(new TResult(null), "no picture returned");
        }
    }
}
