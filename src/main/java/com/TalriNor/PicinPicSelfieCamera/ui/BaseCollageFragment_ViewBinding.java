package com.TalriNor.PicinPicSelfieCamera.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;

/** The base binds no views; subclasses end their unbind() here. */
public class BaseCollageFragment_ViewBinding implements Unbinder {
    private BaseCollageFragment target;

    @UiThread
    public BaseCollageFragment_ViewBinding(BaseCollageFragment target, View source) {
        this.target = target;
    }

    @Override
    @CallSuper
    public void unbind() {
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;
    }
}
