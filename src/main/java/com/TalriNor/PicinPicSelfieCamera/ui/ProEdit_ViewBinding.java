/*
 * Binds five required views from the editor layout onto a ProEdit target. The binding has no click
 * listeners and no base class. unbind just nulls those fields, and it fails if it is called a
 * second time.
 */
package com.TalriNor.PicinPicSelfieCamera.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.TalriNor.PicinPicSelfieCamera.R;
import com.seu.magicfilter.widget.MagicImageView;

public class ProEdit_ViewBinding implements Unbinder {
    private ProEdit target;

    @UiThread
    public ProEdit_ViewBinding(ProEdit target, View source) {
        this.target = target;

        // Each lookup fails if the source layout lacks the id; the typed variant also checks that
        // the view is of the requested class.
        target.liststicker = Utils.findRequiredViewAsType(source, R.id.liststicker, "field 'liststicker'", RelativeLayout.class);
        target.magicImageView = Utils.findRequiredViewAsType(source, R.id.magicImageView, "field 'magicImageView'", MagicImageView.class);
        target.rvFilters = Utils.findRequiredViewAsType(source, R.id.rvFilters, "field 'rvFilters'", RecyclerView.class);
        target.imgCompare = Utils.findRequiredView(source, R.id.imgCompare, "field 'imgCompare'");
        target.textnew = Utils.findRequiredViewAsType(source, R.id.textnew, "field 'textnew'", TextView.class);
    }


    @Override
    @CallSuper
    public void unbind() {
        // Clearing this.target before the fields are nulled makes any later unbind reach the
        // exception below.
        ProEdit target = this.target;
        if (target != null) {
            this.target = null;
            target.liststicker = null;
            target.magicImageView = null;
            target.rvFilters = null;
            target.imgCompare = null;
            target.textnew = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
