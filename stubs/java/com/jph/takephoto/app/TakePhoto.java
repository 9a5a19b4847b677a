/*
 * Stand-in for TakePhoto's TakePhoto (com.jph.takephoto.app): takes a picture through the
 * activity's result and reports it to a TakeResultListener.
 */
package com.jph.takephoto.app;

import android.content.Intent;

import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.model.TakePhotoOptions;

public interface TakePhoto {

    interface TakeResultListener {
        void takeSuccess(TResult result);

        void takeFail(TResult result, String msg);

        void takeCancel();
    }

    void setTakePhotoOptions(TakePhotoOptions options);

    /** config null: no compression. */
    void onEnableCompress(CompressConfig config, boolean showCompressDialog);

    void onActivityResult(int requestCode, int resultCode, Intent data);
}
