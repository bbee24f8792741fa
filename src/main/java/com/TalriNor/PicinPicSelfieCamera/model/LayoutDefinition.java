package com.TalriNor.PicinPicSelfieCamera.model;

import java.io.Serializable;
import java.util.ArrayList;

public class LayoutDefinition implements Serializable {
    public int id;
    public ArrayList<Frame> frames;
    public String previewPath;
    public String iconPath;
    public int width;
    public int height;
    public int framesCount;

    public LayoutDefinition(int id, ArrayList<Frame> frames, String previewPath, String iconPath,
                            int width, int height, int framesCount) {
        this.id = id;
        this.frames = frames;
        this.previewPath = previewPath;
        this.iconPath = iconPath;
        this.width = width;
        this.height = height;
        this.framesCount = framesCount;
    }
}
