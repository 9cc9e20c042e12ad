/*
 * Starts the camera app's video capture as soon as it is created and finishes in onActivityResult.
 * There it copies the recorded content Uri into a new file under the app's external "video" files
 * folder.
 */
package com.zaltano.acc369common.ui.record;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.appcompat.app.AppCompatActivity;

import com.zaltano.acc369common.accutils.ToastUtil;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;

/**
 * Records a video with the device's camera app, copies it into the app's files and returns RESULT_OK with its path
 * in "intent_path"; without a camera app it says so and returns RESULT_CANCELED.
 */
public class VideoRecordActivity extends AppCompatActivity {
    private static final int REQUEST_CAPTURE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the capture has already started, so it is not launched twice; its result
        // still reaches onActivityResult.
        if (savedInstanceState != null) return;
        try {
            startActivityForResult(new Intent(MediaStore.ACTION_VIDEO_CAPTURE), REQUEST_CAPTURE);
        } catch (ActivityNotFoundException e) {
            ToastUtil.Toast(this, "没有可用的相机");
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_CANCELED is set first, so a cancelled capture, missing data or a failed copy all
        // return it; only a finished copy replaces it.
        setResult(RESULT_CANCELED);
        if (resultCode == RESULT_OK && data != null && data.getData() != null) {
            File dir = getExternalFilesDir("video");
            dir.mkdirs();
            // The file is named by the current time in milliseconds, so each recording gets a new
            // file. Files.copy needs this, since without options it fails on an existing target.
            File videoFile = new File(dir, System.currentTimeMillis() + ".mp4");
            try (InputStream in = getContentResolver().openInputStream(data.getData())) {
                Files.copy(in, videoFile.toPath());
                setResult(RESULT_OK, new Intent().putExtra("intent_path", videoFile.getAbsolutePath()));
            } catch (IOException | RuntimeException e) {
                ToastUtil.Toast(this, "视频保存失败");
            }
        }
        finish();
    }
}
