package com.seu.magicfilter.utils;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;

/**
 * Stand-in for the GPU filter library's filter types (not served by any registry): none plus three
 * colour-matrix filters that a Paint or an ImageView can apply.
 */
public enum MagicFilterType {
    NONE(null),
    GRAY(new float[]{0.33f, 0.59f, 0.11f, 0, 0, 0.33f, 0.59f, 0.11f, 0, 0, 0.33f, 0.59f, 0.11f, 0, 0, 0, 0, 0, 1, 0}),
    SEPIA(new float[]{0.39f, 0.77f, 0.19f, 0, 0, 0.35f, 0.69f, 0.17f, 0, 0, 0.27f, 0.53f, 0.13f, 0, 0, 0, 0, 0, 1, 0}),
    INVERT(new float[]{-1, 0, 0, 0, 255, 0, -1, 0, 0, 255, 0, 0, -1, 0, 255, 0, 0, 0, 1, 0});

    private final float[] matrix;

    MagicFilterType(float[] matrix) {
        this.matrix = matrix;
    }

    /** The filter as a colour filter, or null for NONE. */
    public ColorMatrixColorFilter getColorFilter() {
        return matrix == null ? null : new ColorMatrixColorFilter(new ColorMatrix(matrix));
    }
}
