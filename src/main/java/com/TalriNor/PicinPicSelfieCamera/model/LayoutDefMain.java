package com.TalriNor.PicinPicSelfieCamera.model;

import java.io.Serializable;
import java.util.ArrayList;

public class LayoutDefMain implements Serializable {
    public ArrayList<LayoutDefinitionCategory> categories;
    public ArrayList<StickerCategory> stickerCategories;

    public LayoutDefMain(ArrayList<LayoutDefinitionCategory> categories,
                         ArrayList<StickerCategory> stickerCategories) {
        this.categories = categories;
        this.stickerCategories = stickerCategories;
    }
}
