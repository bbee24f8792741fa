/*
 * Binds the magazine fragment's views and click handlers to a PhotoMagezineFrag after the base
 * collage binding has bound its own fields. The constructor looks up each required view by id,
 * stores it on the target, and sends taps on the bPip, foreground and background views to the
 * target's single onClick. Those three views are also kept here so that unbind can detach their
 * listeners. unbind clears every stored reference before delegating to the base class, and it can
 * run only once per binding.
 */
package com.TalriNor.PicinPicSelfieCamera.ui;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.TalriNor.PicinPicSelfieCamera.R;
import com.seu.magicfilter.widget.MagicImageView;

public class PhotoMagezineFrag_ViewBinding extends BaseCollageFragment_ViewBinding {
    private PhotoMagezineFrag target;
    /**
     * Each of these three fields is the raw clickable view, kept only so that unbind can remove
     * its listener.
     */
    private View viewBPip;
    private View viewForeground;
    private View viewBackground;

    @UiThread
    public PhotoMagezineFrag_ViewBinding(PhotoMagezineFrag target, View source) {
        // The base binding runs first, so inherited fields are already set before the subclass
        // fields below are bound.
        super(target, source);

        this.target = target;

        // findRequiredView fails with the quoted description if the layout passed as source lacks
        // this id.
        target.contCat = Utils.findRequiredView(source, R.id.contCat, "field 'contCat'");
        target.sbBlur = Utils.findRequiredViewAsType(source, R.id.sbBlur, "field 'sbBlur'", SeekBar.class);
        target.bottomTools = Utils.findRequiredView(source, R.id.bottomTools, "field 'bottomTools'");
        target.rvFilters = Utils.findRequiredViewAsType(source, R.id.rvFilters, "field 'rvFilters'", RecyclerView.class);
        target.contFilter = Utils.findRequiredView(source, R.id.contFilter, "field 'contFilter'");
        // bPip is looked up once as a plain View and then cast, so the LinearLayout field and the
        // listener share one view instance.
        View view = Utils.findRequiredView(source, R.id.bPip, "field 'bPip' and method 'onClick'");
        target.bPip = Utils.castView(view, R.id.bPip, "field 'bPip'", LinearLayout.class);
        viewBPip = view;
        // The debouncing listener drops rapid repeat taps, so a double tap does not trigger
        // onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All three buttons call the same target.onClick, which must tell them apart by
                // the id of v.
                target.onClick(v);
            }
        });

       target.magicImageView = Utils.findRequiredViewAsType(source, R.id.magicImageView, "field 'magicImageView'", MagicImageView.class);

        View   view2 = Utils.findRequiredView(source, R.id.foreground, "field 'foreground' and method 'onClick'");

        target.foreground = Utils.castView(view2, R.id.foreground, "field 'foreground'", LinearLayout.class);

        viewForeground = view2;

        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {target.onClick(v);
            }
        });

        View   view3 = Utils.findRequiredView(source, R.id.background, "field 'background' and method 'onClick'");

            target.background = Utils.castView(view3, R.id.background, "field 'background'", LinearLayout.class);
            viewBackground = view3;
            view3.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {target.onClick(v);
                }
            });
    }

    @Override
    public void unbind() {
        // The target is read into a local first so that the null check and the clearing below both
        // act on the same reference.
        PhotoMagezineFrag target = this.target;
        if (target != null) {
            this.target = null;
            target.contCat = null;
            target.sbBlur = null;
            target.bottomTools = null;
            target.rvFilters = null;
            target.contFilter = null;
            target.bPip = null;
            target.magicImageView = null;
            target.foreground = null;
            target.background = null;
            // Removing the listeners breaks the link from each view back to the fragment.
            this.viewBPip.setOnClickListener( null);
            this.viewBPip = null;
            this.viewForeground.setOnClickListener( null);
            this.viewForeground = null;
            this.viewBackground.setOnClickListener( null);
            this.viewBackground = null;
            // The base class clears its fields only after this subclass has finished clearing its
            // own.
            super.unbind();
            return;
        }
        // A second call finds target already null and throws instead of clearing again.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
