/*
 * Builds a vertical layout in code, a title over an image. The picture is loaded with Glide from
 * the first source present, with an optional thumbnail request shown until the full picture
 * arrives.
 */
package com.zaltano.acc369common.ui.previewFile;

import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;

import java.io.File;

/**
 * Shows one picture full screen: extra "uri", else "imageUrl" (a local file when "isLocal", else a URL),
 * with "thumbnailImageUrl" while it loads and "title" above it. A tap closes it.
 */
public class PreviewImageActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setGravity(Gravity.CENTER);
        title.setText(getIntent().getStringExtra("title"));
        ImageView image = new ImageView(this);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        image.setOnClickListener(v -> finish());
        root.addView(title, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // A height of 0 with weight 1 gives the image all the height left under the title.
        root.addView(image, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);

        Uri uri = getIntent().getParcelableExtra("uri");
        String imageUrl = getIntent().getStringExtra("imageUrl");
        // A Uri wins over imageUrl; isLocal only decides whether imageUrl is read as a file path
        // or passed to Glide as a string.
        Object source = uri != null ? uri : getIntent().getBooleanExtra("isLocal", false) ? new File(imageUrl) : imageUrl;
        String thumbnail = getIntent().getStringExtra("thumbnailImageUrl");
        // The thumbnail request is built only when the extra is present; otherwise null is passed
        // and no thumbnail is loaded.
        Glide.with(this).load(source).thumbnail(thumbnail == null ? null : Glide.with(this).load(thumbnail)).into(image);
    }
}
