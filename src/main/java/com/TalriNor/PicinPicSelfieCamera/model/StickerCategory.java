/*
 * Serializable group of stickers identified by catId and catName; the constructor keeps the given
 * list itself, not a copy.
 */
package com.TalriNor.PicinPicSelfieCamera.model;

import java.io.Serializable;
import java.util.ArrayList;

public class StickerCategory implements Serializable {

    public Integer catId;
    public String catName;
    public ArrayList<Sticker> stickers;

    public StickerCategory(Integer catId, String catName, ArrayList<Sticker> stickers) {
        this.catId = catId;
        this.catName = catName;
        this.stickers = stickers;


    }

}
