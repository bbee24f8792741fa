package com.TalriNor.PicinPicSelfieCamera.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.TalriNor.PicinPicSelfieCamera.model.LayoutDefMain;
import com.TalriNor.PicinPicSelfieCamera.model.SaveSerializableFile;
import com.TalriNor.PicinPicSelfieCamera.utility.Constants;

import java.util.ArrayList;

/** A collage screen's photos and the layouts for that many photos. */
public class BaseCollageFragment extends Fragment {
    protected ArrayList<String> selectedImages;
    protected LayoutDefMain frameList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        selectedImages = getArguments().getStringArrayList(Constants.SELECTED_IMAGES);
        frameList = SaveSerializableFile.getInstance().getFrameList(getContext(), selectedImages.size());
    }
}
