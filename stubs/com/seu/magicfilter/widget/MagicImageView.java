package com.seu.magicfilter.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.seu.magicfilter.utils.MagicFilterType;

/**
 * Stand-in for the GPU filter library's image view (not served by any registry): an ImageView that
 * keeps the bitmap it is given, shows it through the chosen filter and gives back the filtered
 * bitmap.
 */
public class MagicImageView extends ImageView {
    private Bitmap source;
    private MagicFilterType filter = MagicFilterType.NONE;

    public MagicImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        source = bitmap;
        super.setImageBitmap(bitmap);
    }

    public void setFilter(MagicFilterType filter) {
        this.filter = filter;
        setColorFilter(filter.getColorFilter());
    }

    /** The kept bitmap drawn through the chosen filter. */
    public Bitmap getBitmap() {
        Bitmap result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        paint.setColorFilter(filter.getColorFilter());
        new Canvas(result).drawBitmap(source, 0, 0, paint);
        return result;
    }
}
