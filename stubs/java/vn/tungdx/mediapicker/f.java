/*
 * Stand-in for mediapicker's options (vn.tungdx.mediapicker.f, built by f.a_2): crop on or off,
 * fixed aspect ratio and the size of the cropped picture.
 */
package vn.tungdx.mediapicker;

import android.content.Intent;

public class f {
    private final int aspectX;
    private final int aspectY;
    private final boolean canCrop;
    private final boolean fixAspectRatio;
    private final int cropWidth;
    private final int cropHeight;

    f(a_2 builder) {
        aspectX = builder.aspectX;
        aspectY = builder.aspectY;
        canCrop = builder.canCrop;
        fixAspectRatio = builder.fixAspectRatio;
        cropWidth = builder.cropWidth;
        cropHeight = builder.cropHeight;
    }

    /** The crop extras that the system's picker reads. */
    public void putCropExtras(Intent intent) {
        if (!canCrop) {
            return;
        }
        intent.putExtra("crop", "true");
        intent.putExtra("scale", fixAspectRatio);
        intent.putExtra("aspectX", aspectX);
        intent.putExtra("aspectY", aspectY);
        if (cropWidth > 0 && cropHeight > 0) {
            intent.putExtra("outputX", cropWidth);
            intent.putExtra("outputY", cropHeight);
        }
    }

    public static class a_2 {
        private int aspectX = 1;
        private int aspectY = 1;
        private boolean canCrop;
        private boolean fixAspectRatio;
        private int cropWidth;
        private int cropHeight;

        public a_2 setAspectX(int x) {
            aspectX = x;
            return this;
        }

        public a_2 setAspectY(int y) {
            aspectY = y;
            return this;
        }

        public a_2 setCanCrop(boolean crop) {
            canCrop = crop;
            return this;
        }

        public a_2 setFixAspectRatio(boolean fixed) {
            fixAspectRatio = fixed;
            return this;
        }

        public a_2 setCropWidth(int width) {
            cropWidth = width;
            return this;
        }

        public a_2 setCropHeight(int height) {
            cropHeight = height;
            return this;
        }

        public f build() {
            return new f(this);
        }
    }
}
