/*
 * Binds ShareActivity's views and click handler to the inflated layout, and undoes the binding.
 * The constructor looks up the four buttons as required views, casts each into its activity field
 * and gives each its own click listener object; the bottom container is looked up without being
 * required. The click views are kept so unbind can detach their listeners. unbind also clears the
 * activity fields and may run only once.
 */
package lannevo.com.bivip.share;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lannevo.com.bivip.R;

public class ShareActivity_ViewBinding implements Unbinder {
    private ShareActivity target;

    /**
     * These click views are held only so unbind can remove their listeners.
     */
    private View cancelShareClick;
    private View wechatFriendClick;
    private View wechatCircleClick;
    private View saveImgClick;

    public ShareActivity_ViewBinding(ShareActivity target, View source) {
        this.target = target;

        // findRequiredView fails with a message naming the field and method when the id is missing
        // from the layout.
        View view = Utils.findRequiredView(source, R.id.cancelShare, "field 'cancelShare' and method 'onViewClicked'");
        target.cancelShare = Utils.castView(view, R.id.cancelShare, "field 'cancelShare'", TextView.class);
        cancelShareClick = view;
        // Each listener object receives this binding and the activity.
        view.setOnClickListener(new ShareActivityClickA(this, target));
        // Plain findViewById, so a missing bottom container leaves the field null instead of
        // failing.
        target.shareInviteBottom = source.findViewById(R.id.constraintLayout);
        view = Utils.findRequiredView(source, R.id.wechat_friend, "field 'wechatFriend' and method 'onViewClicked'");
        target.wechatFriend = Utils.castView(view, R.id.wechat_friend, "field 'wechatFriend'", LinearLayout.class);
        wechatFriendClick = view;
        view.setOnClickListener(new ShareActivityClickB(this, target));
        view = Utils.findRequiredView(source, R.id.wechat_circle, "field 'wechatCircle' and method 'onViewClicked'");
        target.wechatCircle = Utils.castView(view, R.id.wechat_circle, "field 'wechatCircle'", LinearLayout.class);
        wechatCircleClick = view;
        view.setOnClickListener(new ShareActivityClickC(this, target));
        view = Utils.findRequiredView(source, R.id.saveImg, "field 'saveImg' and method 'onViewClicked'");
        target.saveImg = Utils.castView(view, R.id.saveImg, "field 'saveImg'", LinearLayout.class);
        saveImgClick = view;
        view.setOnClickListener(new ShareActivityClickD(this, target));
    }

    @Override
    public void unbind() {
        ShareActivity target = this.target;
        // A second unbind throws, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cancelShare = null;
        target.shareInviteBottom = null;
        target.wechatFriend = null;
        target.wechatCircle = null;
        target.saveImg = null;

        cancelShareClick.setOnClickListener(null);
        cancelShareClick = null;
        wechatFriendClick.setOnClickListener(null);
        wechatFriendClick = null;
        wechatCircleClick.setOnClickListener(null);
        wechatCircleClick = null;
        saveImgClick.setOnClickListener(null);
        saveImgClick = null;
    }
}
