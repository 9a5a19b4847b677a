/*
 * Shows a loading message and closes itself after 30 seconds, then calls an optional
 * LoadingTimeoutListener. Each show starts a fresh LoadingCountDownTimer and dismiss cancels it,
 * so the timeout fires only for a dialog left open the full time.
 */
package lannevo.com.bivip.share.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import lannevo.com.bivip.R;

public class LoadingDialog extends Dialog implements DialogInterface.OnDismissListener, DialogInterface.OnShowListener {

    /**
     * onShow multiplies this by 1000, giving a 30000 ms countdown with one-second ticks.
     */
    private final int timeoutSeconds = 30;
    private Context context;
    private String message;
    private TextView messageView;
    LoadingTimeoutListener timeoutListener;
    private CountDownTimer timer;

    public LoadingDialog(Context context) {
        super(context,R.style.LoadingDialogTheme);
        this.context = context;
        // The dialog is its own show and dismiss listener; a caller replacing either one stops the
        // timer from starting or from being cancelled.
        setOnShowListener(this);
        setOnDismissListener(this);
    }

    public LoadingDialog(Context context, LoadingTimeoutListener timeoutListener) {
        this(context);
        this.timeoutListener = timeoutListener;
    }

    private void initView() {
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_loading_layout, null);

        setContentView(contentView);
        messageView = (TextView) contentView.findViewById(R.id.tv_msg);

        if (!TextUtils.isEmpty(message)) {
            messageView.setText(message);
        }
    }

    /**
     * May be called before the view exists: the text is kept and initView applies it. Null or
     * empty text leaves the current message unchanged.
     */
    public void setMessage(String message) {
        this.message = message;
        if (messageView != null && !TextUtils.isEmpty(message)) {
            messageView.setText(message);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    public void onShow(DialogInterface dialog) {
        timer = new LoadingCountDownTimer(this, timeoutSeconds * 1000, 1000);
        timer.start();
    }

    //加载超时监听
    public interface LoadingTimeoutListener {
        void onTimeout();
    }

}
