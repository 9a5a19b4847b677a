/*
 * Zoom-styled dialog that shows scrollable rule text from the dialog_asset_bib_about layout with a
 * single cancel button. It observes a FragmentActivity host's lifecycle, and destroy, detaching
 * from the window and the back key all dismiss it.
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

public class DialogLevelRule extends Dialog implements BasePresenter {

    public DialogLevelRule(Context context) {
        super(context, R.style.DialogZoomStyle);
        // The dialog is added as a lifecycle observer only when the context is a FragmentActivity.
        if (context instanceof FragmentActivity) {
            ((FragmentActivity) context).getLifecycle().addObserver(this);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        // Inflated in onCreate, so the content exists only after the first show.
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_asset_bib_about, null);
        setContentView(contentView);
        TextView content = contentView.findViewById(R.id.tvContent);
        // Makes the rule text scroll inside the TextView.
        content.setMovementMethod(ScrollingMovementMethod.getInstance());
        Button cancel = contentView.findViewById(R.id.cancel);
        // The only control; its helper listener receives this dialog.
        cancel.setOnClickListener(new LevelRuleDismissListener(this));
    }

    @Override
    public void destroy() {
        dismiss();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Any detach from the window also dismisses the dialog.
        dismiss();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back closes the dialog and consumes the key event.
            this.dismiss();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
