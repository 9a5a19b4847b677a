/*
 * Stand-in for TakePhoto's TakePhotoOptions (com.jph.takephoto.model): the builder the tree calls;
 * the result does not rotate pictures, so the value is not kept.
 */
package com.jph.takephoto.model;

public class TakePhotoOptions {

    public static class Builder {

        public Builder setCorrectImage(boolean correctImage) {
            return this;
        }

        public TakePhotoOptions create() {
            return new TakePhotoOptions();
        }
    }
}
