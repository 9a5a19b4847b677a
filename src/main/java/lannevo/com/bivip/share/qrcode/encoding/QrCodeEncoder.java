/*
 * Turns text into a QR code bitmap with zxing's QRCodeWriter, painting set modules in the given
 * colour on white. It can also place a logo over the centre of that bitmap. The logo variant
 * builds on the plain one and returns the plain result unchanged when either the code or the logo
 * is null.
 */
package lannevo.com.bivip.share.qrcode.encoding;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.EnumMap;
import java.util.Map;

/**
 * Draws QR code bitmaps with zxing. withMargin keeps the standard quiet zone around the code.
 */
public class QrCodeEncoder {
    /**
     * Requested width and height in pixels.
     */
    private static final int SIZE = 400;

    /** Returns null when the content cannot be encoded. */
    public static Bitmap encode(String content, boolean withMargin, int color) {
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        // The highest error-correction level keeps the code readable when part of it is covered,
        // as it is by the logo.
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        hints.put(EncodeHintType.MARGIN, withMargin ? 4 : 0);
        try {
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, SIZE, SIZE, hints);
            // The size is read from the matrix rather than assumed to equal SIZE.
            int width = matrix.getWidth();
            int height = matrix.getHeight();
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    // Row-major index: pixel (x, y) sits at y * width + x.
                    pixels[y * width + x] = matrix.get(x, y) ? color : Color.WHITE;
                }
            }
            return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
        } catch (WriterException | IllegalArgumentException e) {
            return null;
        }
    }

    /** The same code with the logo drawn in its centre at a fifth of its width. */
    public static Bitmap encode(Bitmap logo, String content, boolean withMargin, int color) {
        Bitmap code = encode(content, withMargin, color);
        if (code == null || logo == null) {
            return code;
        }
        // A mutable copy is needed to draw on, because a bitmap built from a pixel array is
        // immutable.
        Bitmap result = code.copy(Bitmap.Config.ARGB_8888, true);
        // With a 400-pixel code, side is 80 and the logo covers 160..240 on both axes.
        int side = result.getWidth() / 5;
        int left = (result.getWidth() - side) / 2;
        int top = (result.getHeight() - side) / 2;
        new Canvas(result).drawBitmap(logo, null, new Rect(left, top, left + side, top + side), null);
        return result;
    }
}
