/*
 * Zoom-styled dialog that shows scrollable text from dialog_asset_bib with confirm and cancel
 * buttons. Both buttons are wired to helper listeners that receive this dialog. It observes a
 * FragmentActivity host's lifecycle, and destroy, back and the helpers are its ways to close.
 */
package lannevo.com.bivip.share.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.method.ScrollingMovementMethod;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import lannevo.com.bivip.R;
import lannevo.com.bivip.share.vp.presenters.BasePresenter;

public class DialogAssetBib extends Dialog implements BasePresenter {

    /**
     * Package-private, so the listener classes in this package can reach it through the dialog.
     */
    View.OnClickListener confirmListener;

    public DialogAssetBib(Context context, View.OnClickListener confirmListener) {
        super(context, R.style.DialogZoomStyle);
        // The dialog is added as a lifecycle observer only for a FragmentActivity; with any other
        // Context it is not.
        if (context instanceof FragmentActivity) {
            ((FragmentActivity) context).getLifecycle().addObserver(this);
        }
        this.confirmListener = confirmListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The views are built in onCreate, which runs when the dialog is first shown, not at
        // construction.
        initView();
    }

    private void initView() {
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_asset_bib, null);
        setContentView(contentView);
        TextView content = findViewById(R.id.tvContent);
        // Lets the TextView scroll long text inside its own bounds.
        content.setMovementMethod(ScrollingMovementMethod.getInstance());
        Button confirm = contentView.findViewById(R.id.conform);
        confirm.setOnClickListener(new AssetBibClickListener(this));
        Button cancel = contentView.findViewById(R.id.cancel);
        cancel.setOnClickListener(new AssetBibDismissListener(this));
    }

    @Override
    public void destroy() {
        dismiss();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the dialog and consumes the key, so the confirm listener is not involved.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            this.dismiss();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
