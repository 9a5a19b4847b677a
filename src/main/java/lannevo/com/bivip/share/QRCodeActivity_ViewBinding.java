/*
 * Fills the activity's scanner view field from the layout and clears it on unbind. unbind works
 * only once: it nulls the target, so a second call throws IllegalStateException.
 */
package lannevo.com.bivip.share;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import lannevo.com.bivip.R;

public class QRCodeActivity_ViewBinding implements Unbinder {
    private QRCodeActivity target;

    public QRCodeActivity_ViewBinding(QRCodeActivity target, View source) {
        this.target = target;

        // Fails if the id is missing or the view is not a ZXingView.
        target.zxingView = Utils.findRequiredViewAsType(source, R.id.zxingView, "field 'zxingView'", ZXingView.class);
    }

    @Override
    public void unbind() {
        QRCodeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.zxingView = null;
    }
}
