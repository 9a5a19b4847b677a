/*
 * Collects both sides of an ID card: tapping a side records it in front and opens a
 * camera-or-album dialog, and the chosen photo comes back in onActivityResult as a cache file that
 * is shown and uploaded to OSS. The presenter first reports images the server already has through
 * showIdCardInfo and later confirms uploads through showIdCardLevel; each sets frontDone or
 * backDone, and Next opens the liveness step only when both are set.
 */
package lannevo.com.bivip.account;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import lannevo.com.bivip.R;
import lannevo.com.bivip.account.presenters.UpLoadIDCardPresenter;
import lannevo.com.bivip.account.presenters.impl.UpLoadIDCardPresenterImpl;
import lannevo.com.bivip.account.view.UpLoadIDCardView;
import lannevo.com.bivip.data.idcard.IdCardInfo;
import lannevo.com.bivip.network.OssUploader;
import lannevo.com.bivip.share.BaseUpdateActivity;
import lannevo.com.bivip.utils.GlideUtils;
import lannevo.com.bivip.utils.ToastUtils;

/**
 * ID-card photos: each side is taken or picked, put to OSS and its URL sent to the server. With
 * both sides in, Next leads to the liveness check.
 */
public class IDCardQualityActivity extends BaseUpdateActivity implements UpLoadIDCardView {
    TextView tvTitle;
    TextView tvName;
    ImageView ivFront;
    ImageView ivBack;

    public UpLoadIDCardPresenter presenter;
    /**
     * Side being worked on; set on each tap and read again when the photo returns, so it links a
     * result to a side.
     */
    private boolean front;
    private boolean frontDone;
    private boolean backDone;

    @Override
    public int initTitleBar() {
        return R.layout.activity_id_card_quality;
    }

    @Override
    public void initData() {
        presenter = new UpLoadIDCardPresenterImpl(this);
        addPresenter(presenter);
        tvTitle.setText(R.string.id_card_title);
        String name = getIntent().getStringExtra(AuthenticationActivity.EXTRA_NAME);
        String cid = getIntent().getStringExtra(AuthenticationActivity.EXTRA_ID_CARD);
        tvName.setText(TextUtils.isEmpty(name) ? "" : name + "  " + cid);
        presenter.loadIdCardStatus();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivFront:
            case R.id.ivBack:
                front = view.getId() == R.id.ivFront;
                Dialog dialog = new Dialog(this);
                dialog.setContentView(R.layout.dialog_choose_photo);
                // The camera option is always constructed with true, while the album option gets
                // the side just recorded.
                dialog.findViewById(R.id.tvCamera).setOnClickListener(new CaptureOptionClickListener(this, true, dialog));
                dialog.findViewById(R.id.tvAlbum).setOnClickListener(new PickOptionClickListener(this, front, dialog));
                dialog.findViewById(R.id.tvCancel).setOnClickListener(new CancelOptionClickListener(this, dialog));
                dialog.show();
                break;
            case R.id.btnNext:
                // Without both flags Next only shows a toast; with both, this screen is finished
                // so going back does not return to it.
                if (frontDone && backDone) {
                    startActivity(new Intent(this, LivenessAuthActivity.class));
                    finish();
                } else {
                    ToastUtils.showToast(R.string.id_card_upload_both);
                }
                break;
        }
    }

    void capturePhoto(boolean fromCamera) {
        requestPermissions2(new CaptureIdCardCallback(this, fromCamera), 3,
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    void pickPhoto(boolean frontSide) {
        requestPermissions2(new PickIdCardCallback(this, frontSide), 4,
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    void openCamera() {
        startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), 3);
    }

    void openGallery() {
        startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), 4);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or empty result leaves the screen as it was.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        // Codes 1 and 2 carry the side in the code itself, 1 for front; codes 3 and 4 rely on
        // front as set by the last tap.
        if (requestCode == 1 || requestCode == 2) {
            front = requestCode == 1;
        }
        // One file per side in the cache dir, so a new photo of the same side overwrites the last.
        // Example: front true gives idcard_front.jpg.
        File file = new File(getCacheDir(), "idcard_" + (front ? "front" : "back") + ".jpg");
        // Code 3 is the camera intent from openCamera, which with no output extra returns a Bitmap
        // in the data extra; it is written as JPEG at quality 90. Every other code copies the
        // returned content URI instead.
        if (requestCode == 3) {
            OutputStream out = null;
            try {
                out = new FileOutputStream(file);
                ((Bitmap) data.getExtras().get("data")).compress(Bitmap.CompressFormat.JPEG, 90, out);
                out.close();
            } catch (Exception e) {
                // A null file marks the failure, which is reported below; the stream is closed if
                // it was opened.
                file = null;
                if (out != null) {
                    try {
                        out.close();
                    } catch (Exception ignored) {
                    }
                }
            }
        } else if (ProfileEditorActivity.copyToFile(this, data.getData(), file) == null) {
            file = null;
        }
        if (file == null) {
            ToastUtils.showToast(R.string.id_card_read_failed);
            return;
        }
        showImageUrl(file.getPath());
        // The millisecond suffix keeps each upload's key apart, e.g.
        // idcard/<level>_front_<millis>.jpg.
        String key = "idcard/" + UserSession.getLevel() + (front ? "_front_" : "_back_") + System.currentTimeMillis() + ".jpg";
        showLoading2();
        new OssUploader(this, new IdCardUploadCallback(this, key)).upload(key, file.getPath());
    }

    @Override
    public void showIdCardInfo(IdCardInfo info) {
        // Sides the server already has count as done, so the user can go Next without uploading
        // them again.
        if (!TextUtils.isEmpty(info.getFrontUrl())) {
            frontDone = true;
            GlideUtils.load(ivFront, info.getFrontUrl());
        }
        if (!TextUtils.isEmpty(info.getBackUrl())) {
            backDone = true;
            GlideUtils.load(ivBack, info.getBackUrl());
        }
    }

    @Override
    public void showImageUrl(String url) {
        GlideUtils.load(front ? ivFront : ivBack, url);
    }

    @Override
    public void showIdCardLevel(String level) {
        hideLoading();
        // The side comes from front as it stands when this callback runs.
        if (front) {
            frontDone = true;
        } else {
            backDone = true;
        }
    }

    @Override
    public void onUploadFailed() {
        hideLoading();
    }
}
