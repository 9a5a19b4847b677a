package lannevo.com.bivip.share.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * A picture of another view that can be laid over the window and animated on its own, then
 * dismissed.
 */
public class SnapshotImageView extends ImageView {

    public SnapshotImageView(Context context) {
        super(context);
    }

    /** Draws v as it is now; a view that is not laid out gives a 1x1 bitmap. */
    public Bitmap captureBitmap(View v) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(v.getWidth(), 1), Math.max(v.getHeight(), 1), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(bitmap));
        return bitmap;
    }

    public void dismiss() {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }
}
