/*
 * Bottom share sheet with a friend target and a circle target. It is built in the constructor,
 * rewriting the link and creating a SharePresenterImpl. A tap shares either without an image or
 * with a bitmap; the bitmap is the cached one or is loaded by Glide at 120×120 into a target
 * object. After sharing, the click is reported to the presenter when a shareId exists. destroy()
 * recycles any cached bitmap before dismissing.
 */
package lannevo.com.bivip.share.dialog;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import lannevo.com.bivip.R;
import lannevo.com.bivip.account.UserSession;
import lannevo.com.bivip.share.views.glide.GlideApp;
import lannevo.com.bivip.share.vp.presenters.BasePresenter;
import lannevo.com.bivip.share.vp.presenters.impl.SharePresenterImpl;
import lannevo.com.bivip.share.vp.view.ShareCallback;
import lannevo.com.bivip.utils.ShareUtils;
import lannevo.com.bivip.utils.LogUtils;

public class DialogShare extends Dialog implements View.OnClickListener, ShareCallback, BasePresenter {
    private TextView cancelView;
    private View circleView;
    private View friendView;
    String title;
    String description;
    String link;
    private String imageUrl;
    private String shareId;
    /**
     * Sent as the type on every share report.
     */
    private String shareType = "2";
    private SharePresenterImpl presenter;
    /**
     * Reused on later taps while it is set and not recycled. Otherwise the image is reloaded
     * through Glide.
     */
    Bitmap shareBitmap;
    FragmentActivity activity;

    /**
     * Argument order is title, link, description, imageUrl. No shareId is set, so taps never
     * report a share.
     */
    public DialogShare(FragmentActivity activity, String title, String link, String description, String imageUrl) {
        super(activity, R.style.DialogStyleBottom);
        activity.getLifecycle().addObserver(this);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        this.activity = activity;
        this.title = title;
        this.description = description;
        this.link = link;
        this.imageUrl = imageUrl;
        // The views are built here rather than in onCreate, so they exist before show().
        initView();
    }

    /**
     * Here imageUrl comes before description, which is the reverse of the other constructor.
     */
    public DialogShare(FragmentActivity activity, String title, String link, String imageUrl, String description, String shareId) {
        super(activity, R.style.DialogStyleBottom);
        activity.getLifecycle().addObserver(this);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        this.activity = activity;
        this.title = title;
        this.link = link;
        this.description = description;
        this.imageUrl = imageUrl;
        this.shareId = shareId;
        initView();
    }

    private void initView() {
        // If getLevel() is null, this is "userID=null". Only a link ending with that exact text (as
        // WebViewActivity's openers append it) is rewritten, for example "page?userID=7" becomes
        // "page?usercode=" plus the nickname.
        String userIdParam = "userID=" + UserSession.getLevel();
        if (!TextUtils.isEmpty(link) && link.endsWith(userIdParam)) {
            link = link.replace(userIdParam, "");
            link += ("usercode=" + UserSession.getNickName());
        }
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_share, null);
        setContentView(contentView);
        Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = getContext().getResources().getDisplayMetrics().widthPixels; // 宽度
            lp.gravity = Gravity.BOTTOM;
        }
        cancelView = contentView.findViewById(R.id.cancelShare);
        friendView = contentView.findViewById(R.id.llFriend);
        circleView = contentView.findViewById(R.id.llCircle);
        cancelView.setOnClickListener(this);
        friendView.setOnClickListener(this);
        circleView.setOnClickListener(this);
        // The presenter reports back through onShared and onError.
        presenter = new SharePresenterImpl(this);
    }

    @Override
    public void destroy() {
        // The bitmap is nulled after recycling, so a later tap loads a fresh one instead of using
        // a recycled bitmap.
        if (shareBitmap != null && !shareBitmap.isRecycled()) {
            shareBitmap.recycle();
            shareBitmap = null;
        }
        dismiss();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.llFriend:
                if (TextUtils.isEmpty(imageUrl)) {
                    ShareUtils.shareWebpageWithPath(activity, false, title, link, description, "");
                } else {
                    if (shareBitmap != null && !shareBitmap.isRecycled()) {
                        ShareUtils.shareWebpageToWeChat(activity, false, title, link, description, shareBitmap);
                    } else
                        GlideApp.with(getContext()).asBitmap().load(imageUrl).into(new ShareImageFalseTarget(this, 120, 120));
                }
                if (UserSession.getLevel() == null) {
                    // This exit is in the friend branch only: without a level it skips the share
                    // report and the missing-id log. The circle branch has no such check.
                    return;
                }
                if (shareId != null) {
                    presenter.share(shareType, shareId);
                }
                break;
            case R.id.llCircle:
                if (TextUtils.isEmpty(imageUrl)) {
                    ShareUtils.shareWebpageWithPath(activity, true, title, link, description, "");
                } else {
                    if (shareBitmap != null && !shareBitmap.isRecycled()) {
                        ShareUtils.shareWebpageToWeChat(activity, true, title, link, description, shareBitmap);
                    } else
                        GlideApp.with(getContext()).asBitmap().load(imageUrl).into(new ShareImageTrueTarget(this, 120, 120));
                }
                if (shareId != null) {
                    presenter.share(shareType, shareId);
                }
                break;
            case R.id.cancelShare:
                // Cancel dismisses without sharing or logging.
                dismiss();
                return;
            default:
                return;
        }
        // Runs after either share branch that did not return early, and only logs; the sheet stays
        // open.
        if (shareId == null) {
            LogUtils.debugTagged("error", "onViewClicked: 分享ID为空");
        }
    }

    @Override
    public void onShared() {
    }

    @Override
    public void onError() {

    }
}
