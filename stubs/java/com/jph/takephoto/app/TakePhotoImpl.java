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
    private final Activity activity;
    private final TakeResultListener listener;
    private TakePhotoOptions options;
    private CompressConfig compressConfig;

    public TakePhotoImpl(Activity activity, TakeResultListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void setTakePhotoOptions(TakePhotoOptions options) {
        this.options = options;
    }

    @Override
    public void onEnableCompress(CompressConfig config, boolean showCompressDialog) {
        this.compressConfig = config;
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
