/*
 * Bottom-styled dialog that loads imageUrl into an ImageView through GlideUtils and offers a save
 * button and a close icon. Both controls are handled by helper listeners that receive this dialog.
 * It dismisses itself on destroy, on detach from the window, and on back.
 */
package lannevo.com.bivip.share.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import lannevo.com.bivip.R;
import lannevo.com.bivip.share.vp.presenters.BasePresenter;
import lannevo.com.bivip.utils.GlideUtils;

public class DialogEventImage extends Dialog implements BasePresenter {
    /**
     * Package-private so the helper listeners in this package can reach the caller's callback.
     */
    View.OnClickListener clickListener;
    private String imageUrl;

    public DialogEventImage(Context context, String imageUrl, View.OnClickListener clickListener) {
        super(context, R.style.DialogStyleBottom);
        if (context instanceof FragmentActivity) {
            ((FragmentActivity) context).getLifecycle().addObserver(this);
        }
        this.imageUrl = imageUrl;
        this.clickListener = clickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_event_image, null);
        setContentView(contentView);
        ImageView eventImage = contentView.findViewById(R.id.ivEventImage);
        // The image is loaded when the dialog is first shown, because initView runs from onCreate.
        GlideUtils.load(eventImage, imageUrl);
        Button saveButton = contentView.findViewById(R.id.save);
        saveButton.setOnClickListener(new EventImageClickListener(this));
        ImageView cancelButton = contentView.findViewById(R.id.ivClose);
        cancelButton.setOnClickListener(new EventImageDismissListener(this));
    }

    @Override
    public void destroy() {
        dismiss();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Dismissing on detach keeps the dialog from counting as showing once its window is gone.
        dismiss();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back dismisses directly and reports true, so the key goes no further.
            this.dismiss();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
