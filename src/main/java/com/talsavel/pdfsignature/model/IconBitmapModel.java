/*
 * Pairs an icon name with its bitmap in a mutable holder; the constructor sets both fields, and
 * each getter or setter reads or replaces one of them.
 */
package com.talsavel.pdfsignature.model;

import android.graphics.Bitmap;

public class IconBitmapModel {
    String IconName;
    Bitmap IconBitmap;

    public IconBitmapModel(String IconName, Bitmap IconBitmap) {
        this.IconName = IconName;
        this.IconBitmap = IconBitmap;
    }

    public String getIconName() {
        return IconName;
    }

    public void setIconName(String IconName) {
        this.IconName = IconName;
    }

    public Bitmap getIconBitmap() {
        return IconBitmap;
    }

    public void setIconBitmap(Bitmap IconBitmap) {
        this.IconBitmap = IconBitmap;
    }
}
