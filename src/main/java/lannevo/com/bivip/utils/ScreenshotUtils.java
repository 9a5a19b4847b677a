/*
 * Renders a view into an RGB_565 bitmap and saves bitmaps as JPEG files under the device's DCIM
 * folder. captureView draws a ScrollView's full content height, not only its visible area.
 * saveBitmap replaces any same-named file and then broadcasts a media scan so the file shows up in
 * gallery apps.
 */
package lannevo.com.bivip.utils;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.ScrollView;

import lannevo.com.bivip.BHApplication;
import lannevo.com.bivip.utils.file.AppDownloadManage;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class ScreenshotUtils {
    // 保存到二维码
    private static final String qrFolderName = "media.example" + File.separator + "二维码";
    /**
     * Built once at class initialisation from the external storage path and the folder name above.
     */
    private static final String qrSaveDir = AppDownloadManage.getExternalStoragePath() + File.separator + qrFolderName + File.separator;

    public static Bitmap captureView(View v) {
        Bitmap bitmap = null;
        // 针对ScrollView，按其子控件的总高度生成截图
        if (v instanceof ScrollView) {
            ScrollView s = (ScrollView) v;
            int h = 0;
            // 这里对ScrollView，得到它里面的控件的总高度
            for (int i = 0; i < s.getChildCount(); i++) {
                h += s.getChildAt(i).getHeight();
            }
            // createBitmap throws IllegalArgumentException for a zero width or height, as with a
            // view not yet laid out or a ScrollView without children.
            bitmap = Bitmap.createBitmap(s.getWidth(), h, Bitmap.Config.RGB_565);
            Canvas c = new Canvas(bitmap);
            s.draw(c);
        } else {
            bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.RGB_565);
            Canvas c = new Canvas(bitmap);
            v.layout(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
            Drawable drawable = v.getBackground();
            // RGB_565 has no alpha and a new bitmap starts black, so white is filled in when there
            // is no background.
            if (drawable != null) {
                drawable.draw(c);
            } else {
                c.drawColor(Color.WHITE);
            }
            v.draw(c);
        }
        return bitmap;
    }

    public static boolean saveBitmap(Bitmap bitmap, String bitmapName) {

        // DCIM/Camera is used when it exists, otherwise DCIM; neither folder is created here.
        String folder = Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/";
        if(! new File(folder).exists()) {
            folder = Environment.getExternalStorageDirectory().getPath() + "/DCIM/";
        }

        // bitmapName gets .jpg appended, so "share" becomes share.jpg.
        bitmapName += ".jpg";

        File file = new File(folder, bitmapName);
        boolean was = false;
        if (file.exists()) {
            file.delete();
        }
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            out.close();
            // was becomes true only after compress, flush and close succeed; any exception is
            // printed and false is returned. The close in finally repeats one already done, which
            // FileOutputStream ignores.
            was = true;
            BHApplication.getInstance().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return was;
    }

}
