/*
 * Confirm/cancel tip dialog with a title, a message, optional confirm text and a cancel button
 * that can be hidden. The three constructors differ only in how the title is chosen. Views are
 * built in onCreate. Any button tap dismisses the dialog, after first passing confirm taps to
 * clickListener. destroy(), detaching from the window and the back key also dismiss it, without
 * calling back.
 */
package lannevo.com.bivip.share.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import lannevo.com.bivip.R;
import lannevo.com.bivip.share.vp.presenters.BasePresenter;

public class DialogTip extends Dialog implements DialogInterface.OnDismissListener, DialogInterface.OnShowListener, View.OnClickListener, BasePresenter {
    private Context context;
    private TextView titleView;
    private TextView contentView;
    private TextView confirmView;
    private TextView cancelView;
    private View.OnClickListener clickListener;

    private String title;
    private String content;
    private String confirmText;
    private boolean showCancel = true;

    /**
     * The title is always the R.string.tip resource.
     */
    public DialogTip(Context context, String content, View.OnClickListener clickListener) {
        super(context, R.style.DialogZoomStyle);
        if (context instanceof FragmentActivity) {
            ((FragmentActivity) context).getLifecycle().addObserver(this);
        }
        setOnShowListener(this);
        setOnDismissListener(this);
        this.context = context;
        this.title = context.getString(R.string.tip);
        this.content = content;
        this.clickListener = clickListener;
    }

    /**
     * The title is used exactly as given, even when it is null or empty.
     */
    public DialogTip(Context context, String title, String content, View.OnClickListener clickListener) {
        super(context, R.style.DialogZoomStyle);
        if (context instanceof FragmentActivity) {
            ((FragmentActivity) context).getLifecycle().addObserver(this);
        }
        setOnShowListener(this);
        setOnDismissListener(this);
        this.context = context;
        this.title = title;
        this.content = content;
        this.clickListener = clickListener;
    }

    public DialogTip(Context context, String title, String content, String confirmText, View.OnClickListener clickListener) {
        super(context, R.style.DialogZoomStyle);
        if (context instanceof FragmentActivity) {
            ((FragmentActivity) context).getLifecycle().addObserver(this);
        }
        setOnShowListener(this);
        setOnDismissListener(this);
        this.context = context;
        // A null or empty title falls back to R.string.tip.
        if (TextUtils.isEmpty(title)) {
            this.title = context.getString(R.string.tip);
        } else {
            this.title = title;
        }
        this.content = content;
        this.confirmText = confirmText;
        this.clickListener = clickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_tip, null);
        setContentView(contentView);
        confirmView = (TextView) contentView.findViewById(R.id.conform);
        cancelView = (TextView) contentView.findViewById(R.id.cancel);
        titleView = (TextView) contentView.findViewById(R.id.tvTitle);
        this.contentView = (TextView) contentView.findViewById(R.id.tvContent);
        titleView.setText(title);
        this.contentView.setText(content);
        // When confirmText is null or empty, the confirm button keeps the text from the layout.
        if (!TextUtils.isEmpty(confirmText)) {
            confirmView.setText(confirmText);
        }
        // Applies the showCancel value chosen before the dialog was created.
        cancelView.setVisibility(showCancel ? View.VISIBLE : View.GONE);
        cancelView.setOnClickListener(this);
        confirmView.setOnClickListener(this);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {

    }

    @Override
    public void onShow(DialogInterface dialog) {

    }

    /**
     * Works before or after creation. Before it, the value is stored and applied in initView;
     * after it, the view is updated directly.
     */
    public void setShowCancel(boolean showCancel) {
        this.showCancel = showCancel;
        if (cancelView != null) {
            cancelView.setVisibility(showCancel ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void destroy() {
        dismiss();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        dismiss();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.conform:
                if (clickListener != null) {
                    // The callback runs before the dismiss below and receives the confirm view.
                    clickListener.onClick(v);
                }
                break;
            case R.id.cancel:
                // Cancel gives no callback; it only dismisses.
                break;
            default:
                break;
        }
        // Every tap handled here closes the dialog, whatever the view id.
        this.dismiss();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back closes the dialog without calling clickListener and consumes the key.
            this.dismiss();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
