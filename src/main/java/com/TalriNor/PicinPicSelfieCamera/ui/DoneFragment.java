package com.TalriNor.PicinPicSelfieCamera.ui;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/** The saved picture and its path. */
public class DoneFragment extends Fragment {
    public static final String PATH = "path";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        String path = getArguments().getString(PATH);
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        ImageView image = new ImageView(getContext());
        image.setImageBitmap(BitmapFactory.decodeFile(path));
        layout.addView(image, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        TextView text = new TextView(getContext());
        text.setText(path);
        layout.addView(text);
        return layout;
    }

    /** Back here returns home. */
    public void onBack() {
        getActivity().finish();
    }
}
