/*
 * Edits the signed-in user's profile: initData fills the labels from UserSession and registers a
 * MyInfoPresenter, and onClick sends each row tap to a dialog, an editor screen or another
 * activity. Results come back through onActivityResult. A new nickname is shown at once. A picked
 * picture is copied to the cache, shown, and uploaded to OSS under a fresh key while a saving
 * spinner is up. Saving goes through updateProfile to the presenter, whose outcome arrives in
 * onSaveSuccess, onSaveFinished or onError, and each of these takes the spinner down.
 */
package lannevo.com.bivip.account;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import lannevo.com.bivip.R;
import lannevo.com.bivip.account.presenters.MyInfoPresenter;
import lannevo.com.bivip.account.presenters.impl.MyInfoPresenterImpl;
import lannevo.com.bivip.account.view.MyInfoView;
import lannevo.com.bivip.event.Version;
import lannevo.com.bivip.network.OssUploader;
import lannevo.com.bivip.share.BaseUpdateActivity;
import lannevo.com.bivip.share.EditActivity;
import lannevo.com.bivip.share.views.DatePickerDialog;
import lannevo.com.bivip.utils.GlideUtils;
import lannevo.com.bivip.utils.NumberFormatUtils;
import lannevo.com.bivip.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * Profile editor: avatar (picked, cropped, put to OSS, then saved), gender, birthday and nickname,
 * with links to real-name authentication and the password change.
 */
public class ProfileEditorActivity extends BaseUpdateActivity implements MyInfoView {
    /**
     * initData writes to the text and image views without null checks, so they must be bound
     * before it runs.
     */
    TextView tvTitle;
    ImageView ivAvatar;
    TextView tvBirthday;
    TextView tvGender;
    TextView tvNick;
    TextView tvRealNameAuth;
    TextView tvPhone;
    RelativeLayout rlRealNameAuth;

    /**
     * Created and registered in initData; updateProfile dereferences it, so updateProfile must not
     * be called before initData.
     */
    MyInfoPresenter presenter;
    /**
     * Public URL of the avatar being uploaded, assigned in onActivityResult just before the upload
     * begins.
     */
    String avatarUrl;

    @Override
    public int initTitleBar() {
        return R.layout.activity_profile_editor;
    }

    @Override
    public void initData() {
        presenter = new MyInfoPresenterImpl(this);
        addPresenter(presenter);
        tvTitle.setText(R.string.profile_editor_title);
        GlideUtils.loadCircle(ivAvatar, UserSession.getPhone(), R.drawable.default_image);
        tvNick.setText(UserSession.getCity());
        // A UserSession.getAge() value of 2 shows female; any other value, including 0, shows
        // male.
        tvGender.setText(UserSession.getAge() == 2 ? R.string.female : R.string.male);
        tvBirthday.setText(UserSession.getAddress());
        tvPhone.setText(UserSession.getUserId());
        // c_level: "0" not authenticated, "1" ID photos pending, anything else done
        tvRealNameAuth.setText("0".equals(UserSession.getCompany()) ? R.string.profile_auth_none
                : "1".equals(UserSession.getCompany()) ? R.string.profile_auth_photo : R.string.profile_auth_done);
    }

    /**
     * A tap whose id is not listed falls through the switch and does nothing. Avatar picking is
     * not started here; it is handed to ProfileEditorAvatarPickCallback through
     * requestPermissions2 together with the camera and storage permissions.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rlAvatar:
                requestPermissions2(new ProfileEditorAvatarPickCallback(this), 1,
                        Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                break;
            case R.id.rlGender:
                new DatePickerDialog(this, true, new ProfileEditorGenderCallback(this)).show();
                break;
            case R.id.rlBirthday:
                new DatePickerDialog(this, false, new ProfileEditorBirthdayCallback(this)).show();
                break;
            case R.id.rlNick:
                // The nickname editor receives the current text and a 20-character limit, and its
                // result comes back under request code 3.
                startActivityForResult(new Intent(this, EditActivity.class)
                        .putExtra("title", getString(R.string.profile_nick))
                        .putExtra("content", tvNick.getText().toString())
                        .putExtra("maxLength", 20), 3);
                break;
            case R.id.rlRealNameAuth:
                // A status of "0" or "1" opens the matching flow; any other status means
                // authentication is done, and the tap does nothing.
                if ("0".equals(UserSession.getCompany())) {
                    startActivity(new Intent(this, AuthenticationActivity.class));
                } else if ("1".equals(UserSession.getCompany())) {
                    startActivity(new Intent(this, IDCardQualityActivity.class));
                }
                break;
            case R.id.llChangePassword:
                startActivity(new Intent(this, ForgotPasswordActivity.class)
                        .putExtra("forget_password_title", getString(R.string.profile_change_password)));
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or edit, or one that returns no Intent, leaves the screen unchanged.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == 3) {
            tvNick.setText(data.getStringExtra("content"));
        } else if (requestCode == 1) {
            // The picture is copied to one fixed cache file, so each new pick overwrites
            // avatar.jpg. If the copy fails, nothing is shown or uploaded.
            String path = copyToFile(this, data.getData(), new File(getCacheDir(), "avatar.jpg"));
            if (path == null) {
                return;
            }
            // The timestamp keeps each key unique. For example, level 7 at millisecond 1000 gives
            // avatar/7_1000.jpg, and avatarUrl becomes the OSS base URL followed by that key.
            String key = "avatar/" + UserSession.getLevel() + "_" + System.currentTimeMillis() + ".jpg";
            avatarUrl = NumberFormatUtils.getOssBaseUrl() + key;
            GlideUtils.loadCircle(ivAvatar, path, R.drawable.default_image);
            // The spinner goes up before the upload starts; onSaveSuccess, onSaveFinished and
            // onError each take it down.
            showProgress();
            new OssUploader(this, new ProfileEditorUploadCallback(this)).upload(key, path);
        }
    }

    /** Copies the picked picture to file; null when it cannot be read. */
    static String copyToFile(Context context, Uri uri, File file) {
        // try-with-resources closes both streams. Any failure returns null, including a null
        // stream from the resolver, which makes read throw.
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buf = new byte[8192];
            // Copies in 8 KB chunks until read returns 0 or -1.
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            return file.getPath();
        } catch (Exception e) {
            return null;
        }
    }

    void showProgress() {
        showLoading(getString(R.string.saving));
    }

    void updateProfile(String nick, String sex, String birthday, String avatar) {
        presenter.updateMyInfo(nick, sex, birthday, avatar);
    }

    @Override
    public void onSaveSuccess() {
        hideLoading();
        ToastUtils.showToast(R.string.profile_saved);
        // Posts a Version event on the default EventBus, so any subscriber for that type learns
        // the profile was saved.
        EventBus.getDefault().post(new Version());
    }

    @Override
    public void onSaveFinished() {
        hideLoading();
    }

    @Override
    public void onError() {
        hideLoading();
    }
}
