package com.TalriNor.PicinPicSelfieCamera.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.View;
import android.widget.SeekBar;

import com.TalriNor.PicinPicSelfieCamera.R;
import com.TalriNor.PicinPicSelfieCamera.baseclass.BaseActivity;
import com.TalriNor.PicinPicSelfieCamera.utility.Constants;
import com.seu.magicfilter.widget.MagicImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppTest {

    /** Writes a PNG photo, blue with a red top half, as a camera or gallery would. */
    private static void writePhoto(OutputStream out, int width, int height) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        Paint red = new Paint();
        red.setColor(Color.RED);
        new Canvas(bitmap).drawRect(0, 0, width, height / 2, red);
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
    }

    private static String photoUri(int width, int height) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        writePhoto(new FileOutputStream(file), width, height);
        return Uri.fromFile(file).toString();
    }

    /** The editor opened as home opens it, on a picked photo. */
    private static SubActivity editor(int width, int height) throws Exception {
        ArrayList<String> images = new ArrayList<>();
        images.add(photoUri(width, height));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SubActivity.class)
                .setAction(ProEdit.class.getName())
                .putStringArrayListExtra(Constants.SELECTED_IMAGES, images);
        return Robolectric.buildActivity(SubActivity.class, intent).setup().get();
    }

    @Test
    public void splashOpensHomeAfterThreeSeconds() {
        SplashPage splash = Robolectric.buildActivity(SplashPage.class).setup().get();
        ShadowLooper.idleMainLooper(2900, TimeUnit.MILLISECONDS);
        assertNull(shadowOf(splash).getNextStartedActivity());
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // Back before the delay ends opens nothing.
        SplashPage left = Robolectric.buildActivity(SplashPage.class).setup().pause().stop().destroy().get();
        ShadowLooper.idleMainLooper(3000, TimeUnit.MILLISECONDS);
        assertNull(shadowOf(left).getNextStartedActivity());
    }

    @Test
    public void homeOpensEditorOnPickedOrCapturedPhoto() throws Exception {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(home);
        home.findViewById(R.id.gallery).performClick();
        Intent pick = shadow.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals("image/*", pick.getType());
        shadow.clearNextStartedActivities();
        shadow.receiveResult(pick, Activity.RESULT_CANCELED, null);
        assertNull(shadow.getNextStartedActivity());

        String uri = photoUri(2400, 1600);
        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse(uri)));
        Intent editor = shadow.getNextStartedActivity();
        assertEquals(SubActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals(ProEdit.class.getName(), editor.getAction());
        assertEquals(uri, editor.getStringArrayListExtra(Constants.SELECTED_IMAGES).get(0));
        // Sampled down until the longer side is at most IMAGE_SIZE.
        assertEquals(400, BaseActivity.decodeBitmap(home, uri).getHeight());

        home.findViewById(R.id.camera).performClick();
        ShadowActivity.IntentForResult capture = shadow.getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
        assertEquals(SubActivity.CAMERA_REQUEST, capture.requestCode);
        Uri output = capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        writePhoto(home.getContentResolver().openOutputStream(output), 800, 600);
        shadow.clearNextStartedActivities();
        shadow.receiveResult(capture.intent, Activity.RESULT_OK, null);
        uri = shadow.getNextStartedActivity().getStringArrayListExtra(Constants.SELECTED_IMAGES).get(0);
        assertEquals(output.toString(), uri);
        assertEquals(800, BaseActivity.decodeBitmap(home, uri).getWidth());
    }

    @Test
    public void hostShowsEachScreenWithItsMenu() throws Exception {
        SubActivity edit = editor(300, 200);
        ShadowLooper.idleMainLooper();
        assertTrue(edit.getSupportFragmentManager().findFragmentByTag(ProEdit.class.getName()).isVisible());
        Toolbar toolbar = edit.findViewById(R.id.toolbar);
        assertEquals("Edit", toolbar.getTitle().toString());
        Menu menu = toolbar.getMenu();
        assertTrue(menu.findItem(R.id.menu_done).isVisible());
        assertEquals(android.R.drawable.ic_menu_save, shadowOf(menu.findItem(R.id.menu_done).getIcon()).getCreatedFromResId());
        assertFalse(menu.findItem(R.id.menu_reset).isVisible());
        assertFalse(menu.findItem(R.id.menu_home).isVisible());
        assertFalse(menu.findItem(R.id.menu_delete).isVisible());
        assertEquals(View.VISIBLE, edit.findViewById(R.id.adView).getVisibility());

        // The up arrow on the edit screen goes back home.
        shadowOf(edit).clickMenuItem(android.R.id.home);
        assertTrue(edit.isFinishing());

        shadowOf((ConnectivityManager) edit.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertEquals(View.GONE, editor(300, 200).findViewById(R.id.adView).getVisibility());
    }

    private static Bitmap shown(Activity activity) {
        return ((MagicImageView) activity.findViewById(R.id.magicImageView)).getBitmap();
    }

    /** The picture on screen, asserted to differ from before. */
    private static Bitmap changed(Activity activity, Bitmap before) {
        ShadowLooper.idleMainLooper();
        Bitmap after = shown(activity);
        assertFalse(after.sameAs(before));
        return after;
    }

    private static void tap(Activity activity, int listId, int position) {
        ShadowLooper.idleMainLooper();
        ((RecyclerView) activity.findViewById(listId)).findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void pipPictureIsEditedAndSaved() throws Exception {
        SubActivity edit = editor(900, 600);
        ShadowActivity.IntentForResult request = shadowOf(edit).getNextStartedActivityForResult();
        assertEquals(SubActivity.PHOTO_EDIT, request.requestCode);
        SubActivity pip = Robolectric.buildActivity(SubActivity.class, request.intent).setup().get();
        ShadowLooper.idleMainLooper();
        assertTrue(((Toolbar) pip.findViewById(R.id.toolbar)).getMenu().findItem(R.id.menu_done).isVisible());
        Bitmap picture = shown(pip);
        assertEquals(493, picture.getWidth());
        assertEquals(700, picture.getHeight());

        pip.findViewById(R.id.bPip).performClick();
        assertEquals(View.VISIBLE, pip.findViewById(R.id.contCat).getVisibility());
        tap(pip, R.id.contCat, 1);
        picture = changed(pip, picture);
        ((SeekBar) pip.findViewById(R.id.sbBlur)).setProgress(0);
        picture = changed(pip, picture);
        pip.findViewById(R.id.background).performClick();
        assertEquals(View.VISIBLE, pip.findViewById(R.id.contFilter).getVisibility());
        tap(pip, R.id.rvFilters, 1);
        Bitmap background = changed(pip, picture);
        pip.findViewById(R.id.foreground).performClick();
        tap(pip, R.id.rvFilters, 3);
        picture = changed(pip, background);
        // The foreground filter leaves the background alone.
        assertEquals(background.getPixel(100, 100), picture.getPixel(100, 100));

        shadowOf(pip).clickMenuItem(R.id.menu_done);
        assertEquals(Activity.RESULT_OK, shadowOf(pip).getResultCode());
        assertTrue(pip.isFinishing());
        shadowOf(edit).receiveResult(request.intent, Activity.RESULT_OK, null);
        assertTrue(shown(edit).sameAs(picture));

        tap(edit, R.id.rvFilters, 2);
        Bitmap filtered = changed(edit, picture);

        shadowOf(edit).clickMenuItem(R.id.menu_done);
        ShadowLooper.idleMainLooper();
        File[] saved = new File(edit.getExternalFilesDir(Environment.DIRECTORY_PICTURES), Constants.APP_NAME).listFiles();
        assertTrue(saved[0].getName().endsWith(".jpg"));
        // The frame's border, its red toned down once filtered grey.
        int pixel = BitmapFactory.decodeFile(saved[0].getPath()).getPixel(5, 5);
        assertEquals(Color.red(filtered.getPixel(5, 5)), Color.red(pixel), 8);
        assertTrue(edit.getSupportFragmentManager().findFragmentByTag(DoneFragment.class.getName()).isVisible());
        edit.onBackPressed();
        assertTrue(edit.isFinishing());
    }
}
