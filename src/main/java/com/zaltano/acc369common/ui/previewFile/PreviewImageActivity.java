package com.zaltano.acc369common.ui.previewFile;

import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;

import java.io.File;

/**
 * Shows one image: "uri" if given, else "imageUrl" (a local file with "isLocal", else a url),
 * under the title "title". A tap closes it.
 */
public class PreviewImageActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView image = new ImageView(this);
        setContentView(image);
        setTitle(getIntent().getStringExtra("title"));
        Uri uri = getIntent().getParcelableExtra("uri");
        String url = getIntent().getStringExtra("imageUrl");
        Object source = uri != null ? uri : getIntent().getBooleanExtra("isLocal", false) && url != null ? new File(url) : url;
        Glide.with(this).load(source).into(image);
        image.setOnClickListener(v -> finish());
    }
}
