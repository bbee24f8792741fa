package com.TalriNor.PicinPicSelfieCamera.model;

import android.graphics.Bitmap;

import java.io.Serializable;

public class Frame implements Serializable {
    public int x;
    public int y;
    public int width;
    public int height;
    /** True: path's drawable is drawn over the picture; false: the photo's frame. */
    public boolean isOverlay;
    public String path;
    /** The picture composed for this frame; not saved. */
    public transient Bitmap bitmap;

    public Frame(int x, int y, int width, int height, boolean isOverlay, String path) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.isOverlay = isOverlay;
        this.path = path;
    }
}
