package com.TalriNor.PicinPicSelfieCamera.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.view.View;

import com.TalriNor.PicinPicSelfieCamera.R;
import com.TalriNor.PicinPicSelfieCamera.baseclass.BaseActivity;
import com.TalriNor.PicinPicSelfieCamera.utility.Constants;

import java.io.File;
import java.util.ArrayList;

public class MainActivity extends BaseActivity implements View.OnClickListener {
    /** Apart from SubActivity's 101 to 103. */
    public static final int GALLERY_REQUEST = 104;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        findViewById(R.id.camera).setOnClickListener(this);
        findViewById(R.id.gallery).setOnClickListener(this);
    }

    /** The one file the camera writes into, so the uri outlives a restart. */
    private Uri cameraUri() {
        File file = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "camera.jpg");
        return FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", file);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.gallery) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
            startActivityForResult(intent, GALLERY_REQUEST);
        } else {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    .putExtra(MediaStore.EXTRA_OUTPUT, cameraUri());
            startActivityForResult(intent, SubActivity.CAMERA_REQUEST);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        Uri uri = requestCode == SubActivity.CAMERA_REQUEST ? cameraUri() : data.getData();
        ArrayList<String> images = new ArrayList<>();
        images.add(uri.toString());
        startActivity(new Intent(this, SubActivity.class)
                .setAction(ProEdit.class.getName())
                .putStringArrayListExtra(Constants.SELECTED_IMAGES, images));
    }
}
