/*
 * Bottom-styled dialog with save and cancel controls. Its window is stretched to the display width
 * and anchored to the bottom. Both controls go to helper listeners that receive this dialog, and
 * destroy() dismisses it.
 */
package lannevo.com.bivip.share.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import lannevo.com.bivip.R;
import lannevo.com.bivip.share.vp.presenters.BasePresenter;

public class DialogSavePicture extends Dialog implements BasePresenter {

    /**
     * Package-private so the helper listeners in this package can reach the caller's callback.
     */
    View.OnClickListener clickListener;

    public DialogSavePicture(Context context, View.OnClickListener clickListener) {
        super(context, R.style.DialogStyleBottom);
        // The dialog observes the host's lifecycle only when the context is a FragmentActivity.
        if (context instanceof FragmentActivity) {
            ((FragmentActivity) context).getLifecycle().addObserver(this);
        }
        this.clickListener = clickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_save_picture, null);
        setContentView(contentView);
        Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            // The display width in pixels, for example 1080 on a 1080-pixel-wide screen. The
            // attributes are changed while still inside onCreate.
            lp.width = getContext().getResources().getDisplayMetrics().widthPixels; // 宽度
            lp.gravity = Gravity.BOTTOM;
        }
        View savePicture = contentView.findViewById(R.id.save);
        View cancel = contentView.findViewById(R.id.cancel);
        // Both handlers receive this dialog instead of the callback, so they can close it.
        savePicture.setOnClickListener(new SavePictureClickListener(this));
        cancel.setOnClickListener(new SavePictureDismissListener(this));
    }

    @Override
    public void destroy() {
        dismiss();
    }
}
