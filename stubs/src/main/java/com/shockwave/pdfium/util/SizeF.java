// Stand-in for pdfium-android's SizeF (com.shockwave.pdfium), written for this app from android-pdf-viewer's calls; not the real library.
package com.shockwave.pdfium.util;

public class SizeF {

    private final float width;
    private final float height;

    public SizeF(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }

    @Override
    public String toString() {
        return width + "x" + height;
    }
}
