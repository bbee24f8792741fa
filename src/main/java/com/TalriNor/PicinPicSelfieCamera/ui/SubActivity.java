/*
 * Hosts a single fragment chosen by the launching intent's action, which is expected to be a
 * fragment class name. The extras are forwarded to replaceFragment. The same tag decides which
 * menu items onPrepareOptionsMenu shows. A banner ad is loaded, and its visibility follows the
 * connectivity check. An edit result is handed back to a ProEdit fragment, and the back key goes
 * first to the ProEdit or DoneFragment that is visible.
 */
package com.TalriNor.PicinPicSelfieCamera.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.TalriNor.PicinPicSelfieCamera.R;
import com.TalriNor.PicinPicSelfieCamera.baseclass.BaseActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class SubActivity extends BaseActivity {

    /**
     * Request codes compared against requestCode in onActivityResult; only PHOTO_EDIT is handled
     * here.
     */
    public static final int ADD_TEXT = 102;
    @BindView(R.id.toolbar)
    protected Toolbar toolbar;
    /**
     * Holds the intent action, compared against fragment class names with getName.
     */
    private String tag;
    @BindView(R.id.adView)
    AdView adView;
    public static final int PHOTO_EDIT = 101, CAMERA_REQUEST  = 103;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context lets the Calligraphy library apply its custom fonts to this
        // activity's views.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    /**
     * Lets a hosted fragment force the banner shown or hidden, overriding the connectivity-based
     * choice made at creation.
     */
    public void checkAdView(boolean show) {
        if (show) {
            adView.setVisibility(View.VISIBLE);
        } else {
            adView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        // Devices listed with addTestDevice receive test ads instead of live ones.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                .addTestDevice("INSERT_YOUR_TEST_DEVICE_ID_HERE")
                .build();
        adView.loadAd(adRequest);
      // Hides the banner if checkInternet reports no connection, even though a load was already
      // requested.
      showAdView();

        setSupportActionBar(toolbar);
        toolbar.setTitleTextColor(ContextCompat.getColor(this, R.color.black));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        tag = getIntent().getAction();
        Bundle bundle = getIntent().getExtras();
        replaceFragment(tag, null, bundle);

    }

    public void showAdView() {
        if (checkInternet()) {
            adView.setVisibility(View.VISIBLE);
        } else {
            adView.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // The editor shows only the Done action, with a save icon and the edit title; reset, home
        // and delete are hidden.
        if (ProEdit.class.getName().equals(tag)){
            showMenuReset(false);
            showMenuDone(true);
            showMenuHome(false);
            getSupportActionBar().setTitle(R.string.edit);
            showMenuDelete(false);
            setDoneIconSave();

        }
        else if (PhotoMagezineFrag.class.getName().equals(tag)) {
            showMenuDone(true);
        }
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The edited bitmap comes from selectedFrame, which is cleared after use so it is not
        // applied twice; it stays set if no ProEdit is found.
        if (resultCode == RESULT_OK && requestCode == PHOTO_EDIT) {
            ProEdit photoEdit = (ProEdit) getSupportFragmentManager().findFragmentByTag(ProEdit.class.getName());
            if (photoEdit != null) {
                photoEdit.changeImage(selectedFrame.bitmap);
                selectedFrame = null;
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back goes to the visible ProEdit first, then to a visible DoneFragment, and otherwise to
        // the default back behaviour with a slide animation.
        ProEdit photoEdit = (ProEdit) getSupportFragmentManager().findFragmentByTag(ProEdit.class.getName());
        DoneFragment doneFragment = (DoneFragment) getSupportFragmentManager().findFragmentByTag(DoneFragment.class.getName());
        if (photoEdit != null && photoEdit.isVisible()) {
            photoEdit.backoperate(true);
        } else if (doneFragment != null && doneFragment.isVisible()) {
            doneFragment.onBack();
        } else {
            super.onBackPressed();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
        }
    }


}
