/*
 * Holds one serializable sticker entry that belongs to a category and carries download state. It
 * shows itself in an ImageView through Glide when its path is all digits.
 */
package com.TalriNor.PicinPicSelfieCamera.model;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.TalriNor.PicinPicSelfieCamera.R;
import com.bumptech.glide.Glide;

import java.io.Serializable;

public class Sticker implements Serializable {
    public Integer id;
    public Integer catId;
    public String catName;
    public String path;
    public int progress = 0;
    public boolean isDownloading;

    public Sticker(Integer id, Integer catId, String catName, String path) {
        this.id = id;
        this.catId = catId;
        this.catName = catName;
        this.path = path;
    }

    public void setImage(ImageView imageView, Context context) {
        // Only an all-digit path is loaded: it is parsed to an int and passed to Glide, with
        // graydark shown until loading finishes. Any other path leaves the ImageView unchanged.
        if (TextUtils.isDigitsOnly(path)) {
            Glide.with(context)
                    .load(Integer.parseInt(path))
                    .placeholder(R.color.graydark)
                    .into(imageView);
        }

    }


    /**
     * Copies path and download state from another sticker while keeping this sticker's id, catId
     * and catName.
     */
    public void updateValues(Sticker definition) {
        this.path = definition.path;
        this.isDownloading = definition.isDownloading;
        this.progress = definition.progress;

    }
}
