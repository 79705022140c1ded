package com.talsavel.pdfsignature.util;

/**
 * Scales a width x height box to fit inside a maximum box, keeping its aspect ratio.
 */
public class ScaleImageMatrix {
    private final int width, height;
    private float scaledWidth, scaledHeight;

    public ScaleImageMatrix(int width, int height) {
        this.width = width;
        this.height = height;
        // Until scaleToFit is called, the getters return the original size.
        scaledWidth = width;
        scaledHeight = height;
    }

    public void scaleToFit(float maxWidth, float maxHeight) {
        // The smaller ratio keeps both sides inside the maximum box, and it also scales up.
        // Example: 200x100 into 100x100 gives a scale of 0.5 and a result of 100x50. A zero width
        // or height gives Infinity or NaN.
        float scale = Math.min(maxWidth / width, maxHeight / height);
        scaledWidth = width * scale;
        scaledHeight = height * scale;
    }

    public float getScaledWidth() {
        return scaledWidth;
    }

    public float getScaledHeight() {
        return scaledHeight;
    }
}
