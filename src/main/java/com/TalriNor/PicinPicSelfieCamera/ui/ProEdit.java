package com.TalriNor.PicinPicSelfieCamera.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.TalriNor.PicinPicSelfieCamera.R;
import com.TalriNor.PicinPicSelfieCamera.adapter.ItemAdapter;
import com.TalriNor.PicinPicSelfieCamera.baseclass.BaseActivity;
import com.TalriNor.PicinPicSelfieCamera.model.SaveSerializableFile;
import com.TalriNor.PicinPicSelfieCamera.model.Sticker;
import com.TalriNor.PicinPicSelfieCamera.model.StickerCategory;
import com.TalriNor.PicinPicSelfieCamera.utility.Constants;
import com.TalriNor.PicinPicSelfieCamera.utility.ICallBack;
import com.seu.magicfilter.utils.MagicFilterType;
import com.seu.magicfilter.widget.MagicImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;

public class ProEdit extends Fragment implements ICallBack {
    RelativeLayout liststicker;
    MagicImageView magicImageView;
    RecyclerView rvFilters;
    View imgCompare;
    TextView textnew;

    private Unbinder unbinder;
    private MagicFilterType filter = MagicFilterType.NONE;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        if (savedInstanceState == null) {
            // The activity's own call, so SubActivity.onActivityResult sees PHOTO_EDIT.
            getActivity().startActivityForResult(new Intent(getActivity(), SubActivity.class)
                    .setAction(PhotoMagezineFrag.class.getName())
                    .putExtras(getArguments()), SubActivity.PHOTO_EDIT);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_edit, container, false);
        unbinder = ButterKnife.bind(this, view);
        magicImageView.setImageBitmap(BaseActivity.decodeBitmap(getContext(),
                getArguments().getStringArrayList(Constants.SELECTED_IMAGES).get(0)));
        rvFilters.setAdapter(new ItemAdapter(Arrays.asList(MagicFilterType.values()), this));
        imgCompare.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getActionMasked();
                boolean pressed = action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL;
                magicImageView.setFilter(pressed ? MagicFilterType.NONE : filter);
                return true;
            }
        });
        for (StickerCategory category : SaveSerializableFile.getInstance().getFrameList(getContext()).stickerCategories) {
            for (Sticker sticker : category.stickers) {
                ImageView image = new ImageView(getContext());
                sticker.setImage(image, getContext());
                liststicker.addView(image, 96, 96);
            }
        }
        return view;
    }

    /** A tapped filter. */
    @Override
    public void onComplete(Object result) {
        filter = (MagicFilterType) result;
        magicImageView.setFilter(filter);
    }

    /** Makes bitmap the picture being edited, unfiltered. */
    public void changeImage(Bitmap bitmap) {
        magicImageView.setImageBitmap(bitmap);
        onComplete(MagicFilterType.NONE);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() != R.id.menu_done) {
            return super.onOptionsItemSelected(item);
        }
        File dir = new File(getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES), Constants.APP_NAME);
        dir.mkdirs();
        File file = new File(dir, "PIP_" + System.currentTimeMillis() + ".jpg");
        try {
            FileOutputStream out = new FileOutputStream(file);
            magicImageView.getBitmap().compress(Bitmap.CompressFormat.JPEG, 95, out);
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
            return true;
        }
        Bundle args = new Bundle();
        args.putString(DoneFragment.PATH, file.getAbsolutePath());
        ((BaseActivity) getActivity()).replaceFragment(DoneFragment.class.getName(), null, args);
        return true;
    }

    /** Leaves for home; SubActivity always asks with true. */
    public void backoperate(boolean leave) {
        getActivity().finish();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
