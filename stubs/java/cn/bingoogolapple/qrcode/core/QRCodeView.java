/*
 * Stand-in for BGA QRCode's QRCodeView (cn.bingoogolapple.qrcode.core): the scanner view. There is
 * no camera here: the camera frame is read from the image file that the system property
 * bivip.qr.image names, shown as the preview, and decoded off the main thread by the subclass.
 * A missing or unreadable file is reported as a camera error.
 */
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public abstract class QRCodeView extends RelativeLayout {
    /** The system property naming the image file that stands for the camera frame. */
    private static final String FRAME_PROPERTY = "bivip.qr.image";

    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onScanQRCodeOpenCameraError();
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final ImageView preview;
    private Delegate delegate;
    private Bitmap frame;
    private boolean spotting;

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        preview = new ImageView(context);
        preview.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(preview, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    public void startCamera() {
        frame = readFrame(System.getProperty(FRAME_PROPERTY));
        if (frame == null) {
            if (delegate != null) {
                delegate.onScanQRCodeOpenCameraError();
            }
            return;
        }
        preview.setImageBitmap(frame);
    }

    private static Bitmap readFrame(String path) {
        if (path == null) {
            return null;
        }
        try (InputStream in = new FileInputStream(path)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            return null;
        }
    }

    public void stopCamera() {
        stopSpot();
        frame = null;
        preview.setImageDrawable(null);
    }

    /** Reads and decodes the camera's next frame off the main thread; a code found is handed to the delegate on it. */
    public void startSpot() {
        if (frame == null || spotting) {
            return;
        }
        spotting = true;
        new Thread(new Runnable() {
            @Override
            public void run() {
                Bitmap current = readFrame(System.getProperty(FRAME_PROPERTY));
                final String result = current == null ? null : processBitmap(current);
                mainHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!spotting) {
                            return;
                        }
                        spotting = false;
                        // a frame with no code: spotting goes on with the next frame
                        if (result == null) {
                            startSpot();
                        } else if (delegate != null) {
                            delegate.onScanQRCodeSuccess(result);
                        }
                    }
                }, result == null ? 100 : 0);
            }
        }, "qrcode-spot").start();
    }

    public void stopSpot() {
        spotting = false;
    }

    public void onDestroy() {
        stopCamera();
        delegate = null;
    }

    /** The text of the code in the frame, or null when there is none. */
    protected abstract String processBitmap(Bitmap bitmap);
}
