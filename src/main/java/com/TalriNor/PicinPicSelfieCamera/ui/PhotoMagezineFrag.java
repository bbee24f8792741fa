package com.TalriNor.PicinPicSelfieCamera.ui;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.TalriNor.PicinPicSelfieCamera.R;
import com.TalriNor.PicinPicSelfieCamera.adapter.ItemAdapter;
import com.TalriNor.PicinPicSelfieCamera.baseclass.BaseActivity;
import com.TalriNor.PicinPicSelfieCamera.model.Frame;
import com.TalriNor.PicinPicSelfieCamera.model.LayoutDefinition;
import com.TalriNor.PicinPicSelfieCamera.model.LayoutDefinitionCategory;
import com.TalriNor.PicinPicSelfieCamera.utility.ICallBack;
import com.seu.magicfilter.utils.MagicFilterType;
import com.seu.magicfilter.widget.MagicImageView;

import java.util.ArrayList;
import java.util.Arrays;

public class PhotoMagezineFrag extends BaseCollageFragment implements ICallBack, SeekBar.OnSeekBarChangeListener {
    View contCat;
    SeekBar sbBlur;
    View bottomTools;
    RecyclerView rvFilters;
    View contFilter;
    LinearLayout bPip;
    MagicImageView magicImageView;
    LinearLayout foreground;
    LinearLayout background;

    private Unbinder unbinder;
    private Bitmap photo;
    private Bitmap picture;
    private LayoutDefinition layout;
    private MagicFilterType foregroundFilter = MagicFilterType.NONE;
    private MagicFilterType backgroundFilter = MagicFilterType.NONE;
    private boolean filterForeground;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pip, container, false);
        unbinder = ButterKnife.bind(this, view);
        photo = BaseActivity.decodeBitmap(getContext(), selectedImages.get(0));

        ArrayList<LayoutDefinition> layouts = new ArrayList<>();
        for (LayoutDefinitionCategory category : frameList.categories) {
            layouts.addAll(category.layoutDefinitions);
        }
        ((RecyclerView) contCat).setAdapter(new ItemAdapter(layouts, this));
        rvFilters.setAdapter(new ItemAdapter(Arrays.asList(MagicFilterType.values()), this));
        sbBlur.setOnSeekBarChangeListener(this);

        layout = layouts.get(0);
        compose();
        return view;
    }

    /** A tapped layout, or a filter for the layer chosen. */
    @Override
    public void onComplete(Object result) {
        if (result instanceof LayoutDefinition) {
            layout = (LayoutDefinition) result;
        } else if (filterForeground) {
            foregroundFilter = (MagicFilterType) result;
        } else {
            backgroundFilter = (MagicFilterType) result;
        }
        compose();
    }

    /**
     * The layout at its size: the photo blurred over all of it, then centre-cropped into the photo
     * frame, each through its filter; the overlay frame's drawable on top.
     */
    private void compose() {
        picture = Bitmap.createBitmap(layout.width, layout.height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(picture);
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        paint.setColorFilter(backgroundFilter.getColorFilter());
        canvas.drawBitmap(blur(photo, sbBlur.getProgress()), null, new Rect(0, 0, layout.width, layout.height), paint);
        paint.setColorFilter(foregroundFilter.getColorFilter());
        for (Frame frame : layout.frames) {
            Rect rect = new Rect(frame.x, frame.y, frame.x + frame.width, frame.y + frame.height);
            if (frame.isOverlay) {
                Drawable drawable = ContextCompat.getDrawable(getContext(), Integer.parseInt(frame.path));
                drawable.setBounds(rect);
                drawable.draw(canvas);
            } else {
                canvas.drawBitmap(photo, centerCrop(photo, rect), rect, paint);
            }
        }
        magicImageView.setImageBitmap(picture);
    }

    /** Shrinks the photo radius + 1 times; drawn back at full size, it is blurred. */
    private static Bitmap blur(Bitmap bitmap, int radius) {
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, bitmap.getWidth() / (radius + 1)),
                Math.max(1, bitmap.getHeight() / (radius + 1)), true);
    }

    /** The middle part of bitmap that has the shape of rect. */
    private static Rect centerCrop(Bitmap bitmap, Rect rect) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        if (width * rect.height() > height * rect.width()) {
            int cropWidth = height * rect.width() / rect.height();
            return new Rect((width - cropWidth) / 2, 0, (width + cropWidth) / 2, height);
        }
        int cropHeight = width * rect.height() / rect.width();
        return new Rect(0, (height - cropHeight) / 2, width, (height + cropHeight) / 2);
    }

    public void onClick(View view) {
        if (view == bPip) {
            contFilter.setVisibility(View.GONE);
            contCat.setVisibility(View.VISIBLE);
        } else {
            filterForeground = view == foreground;
            contCat.setVisibility(View.GONE);
            contFilter.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        compose();
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() != R.id.menu_done) {
            return super.onOptionsItemSelected(item);
        }
        for (Frame frame : layout.frames) {
            if (!frame.isOverlay) {
                frame.bitmap = picture;
                BaseActivity.selectedFrame = frame;
            }
        }
        getActivity().setResult(Activity.RESULT_OK);
        getActivity().finish();
        return true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
