/*
 * Gives photo-taking activities one shared TakePhoto object and the permission handling it needs.
 * getTakePhoto lazily builds a proxied TakePhotoImpl that uses this activity as both its result
 * listener and its permission checker through invoke. A call that must wait for permission is kept
 * in mInvokeParam, and onRequestPermissionsResult passes it back to PermissionManager. Activity
 * results go to that same object, and its outcome reaches the three take callbacks, which here
 * only log.
 */
package com.welvarex.base;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoImpl;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.InvokeParam;
import com.jph.takephoto.model.TContextWrap;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.model.TakePhotoOptions;
import com.jph.takephoto.permission.InvokeListener;
import com.jph.takephoto.permission.PermissionManager;
import com.jph.takephoto.permission.TakePhotoInvocationHandler;
import com.welvarex.utils.LFLog;

import java.io.File;

public class LFBaseTakePhotoActivity extends Activity implements TakePhoto.TakeResultListener, InvokeListener {

    private static final String TAG = "LFBaseTakePhotoActivity";

    private TakePhoto mTakePhoto;
    /**
     * Set only when invoke gets a WAIT result; null until then and never cleared afterwards.
     */
    private InvokeParam mInvokeParam;

    /**
     * Deletes any earlier tmp.jpg in the external storage root and returns a file Uri for that
     * path; the file itself is not created here.
     */
    protected Uri createTmpUri() {
        String file = Environment.getExternalStorageDirectory() + "/tmp.jpg";
        File tmp = new File(file);
        if (tmp.exists()) {
            tmp.delete();
        }
        return Uri.fromFile(tmp);
    }

    /**
     * The aspect values set the crop ratio, for example 3 and 2 for a 3:2 box, while outWidth and
     * outHeight set the output size.
     */
    protected CropOptions getCropOptions(int outWidth, int outHeight, int ratioX, int ratioY) {
        CropOptions.Builder builder = new CropOptions.Builder();
        builder.setAspectX(ratioX)
                .setAspectY(ratioY)
                .setWithOwnCrop(true);
        builder.setOutputX(outWidth)
                .setOutputY(outHeight);
        return builder.create();
    }

    protected TakePhoto getTakePhoto() {
        if (mTakePhoto == null) {
            mTakePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }

        // Options and compression are applied again on every call, including the one from
        // onActivityResult, not only when the object is first built.
        TakePhotoOptions.Builder builder = new TakePhotoOptions.Builder();
        builder.setCorrectImage(true);
        mTakePhoto.setTakePhotoOptions(builder.create());

        mTakePhoto.onEnableCompress(null, true);

        return mTakePhoto;
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // Only a WAIT result stores the call, so a later onRequestPermissionsResult has something
        // to resume.
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.mInvokeParam = invokeParam;
        }
        return type;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Going through getTakePhoto means the result is handled even if no instance had been
        // built yet.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(this, type, mInvokeParam, this);
    }

    @Override
    public void takeCancel() {
        LFLog.i(TAG, "takeCancel");
    }

    @Override
    public void takeFail(TResult result, String msg) {
        LFLog.i(TAG, "takeFail");
    }

    @Override
    public void takeSuccess(TResult result) {
        LFLog.i(TAG, "takeSuccess");
    }
}
