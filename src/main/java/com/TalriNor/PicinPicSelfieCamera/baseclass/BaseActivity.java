package com.TalriNor.PicinPicSelfieCamera.baseclass;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;

import com.TalriNor.PicinPicSelfieCamera.R;
import com.TalriNor.PicinPicSelfieCamera.model.Frame;
import com.TalriNor.PicinPicSelfieCamera.utility.Constants;

import java.io.IOException;
import java.io.InputStream;

public class BaseActivity extends AppCompatActivity {
    /** The frame the PIP screen composed, for the edit screen. */
    public static Frame selectedFrame;
    private Menu menu;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        this.menu = menu;
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        // menu_done is left to the fragment on show.
        return super.onOptionsItemSelected(item);
    }

    private void showMenu(int id, boolean show) {
        menu.findItem(id).setVisible(show);
    }

    public void showMenuReset(boolean show) {
        showMenu(R.id.menu_reset, show);
    }

    public void showMenuDone(boolean show) {
        showMenu(R.id.menu_done, show);
    }

    public void showMenuHome(boolean show) {
        showMenu(R.id.menu_home, show);
    }

    public void showMenuDelete(boolean show) {
        showMenu(R.id.menu_delete, show);
    }

    public void setDoneIconSave() {
        menu.findItem(R.id.menu_done).setIcon(android.R.drawable.ic_menu_save);
    }

    /**
     * Shows the fragment of class name in the container, tagged with its name. No caller passes a
     * back stack name.
     */
    public void replaceFragment(String name, String backStackName, Bundle args) {
        Fragment fragment = Fragment.instantiate(this, name, args);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, fragment, name)
                .commit();
    }

    public boolean checkInternet() {
        ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** The image at uri, sampled so its longer side is at most IMAGE_SIZE; null if unread. */
    public static Bitmap decodeBitmap(Context context, String uri) {
        ContentResolver resolver = context.getContentResolver();
        BitmapFactory.Options options = new BitmapFactory.Options();
        try {
            options.inJustDecodeBounds = true;
            InputStream in = resolver.openInputStream(Uri.parse(uri));
            BitmapFactory.decodeStream(in, null, options);
            in.close();
            options.inSampleSize = 1;
            while (Math.max(options.outWidth, options.outHeight) > Constants.IMAGE_SIZE * options.inSampleSize) {
                options.inSampleSize *= 2;
            }
            options.inJustDecodeBounds = false;
            in = resolver.openInputStream(Uri.parse(uri));
            Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
            in.close();
            return bitmap;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
