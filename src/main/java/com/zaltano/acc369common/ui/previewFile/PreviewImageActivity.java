package com.zaltano.acc369common.ui.previewFile;

import android.net.Uri;
import android.os.Bundle;
<<<<<<< HEAD
<<<<<<< HEAD
=======
>>>>>>> bind-a
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
<<<<<<< HEAD
=======
import android.widget.ImageView;
>>>>>>> paper
=======
>>>>>>> bind-a

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;

import java.io.File;

/**
<<<<<<< HEAD
<<<<<<< HEAD
 * Shows one picture full screen: extra "uri", else "imageUrl" (a local file when "isLocal", else a URL),
 * with "thumbnailImageUrl" while it loads and "title" above it. A tap closes it.
=======
 * Shows one image: "uri" if given, else "imageUrl" (a local file with "isLocal", else a url),
 * under the title "title". A tap closes it.
>>>>>>> paper
=======
 * Shows one picture full screen: extra "uri", else "imageUrl" (a local file when "isLocal", else a URL),
 * with "thumbnailImageUrl" while it loads and "title" above it. A tap closes it.
>>>>>>> bind-a
 */
public class PreviewImageActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
<<<<<<< HEAD
<<<<<<< HEAD
=======
>>>>>>> bind-a
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setGravity(Gravity.CENTER);
        title.setText(getIntent().getStringExtra("title"));
        ImageView image = new ImageView(this);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        image.setOnClickListener(v -> finish());
        root.addView(title, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        root.addView(image, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);

        Uri uri = getIntent().getParcelableExtra("uri");
        String imageUrl = getIntent().getStringExtra("imageUrl");
        Object source = uri != null ? uri : getIntent().getBooleanExtra("isLocal", false) ? new File(imageUrl) : imageUrl;
        String thumbnail = getIntent().getStringExtra("thumbnailImageUrl");
        Glide.with(this).load(source).thumbnail(thumbnail == null ? null : Glide.with(this).load(thumbnail)).into(image);
<<<<<<< HEAD
=======
        ImageView image = new ImageView(this);
        setContentView(image);
        setTitle(getIntent().getStringExtra("title"));
        Uri uri = getIntent().getParcelableExtra("uri");
        String url = getIntent().getStringExtra("imageUrl");
        Object source = uri != null ? uri : getIntent().getBooleanExtra("isLocal", false) && url != null ? new File(url) : url;
        Glide.with(this).load(source).into(image);
        image.setOnClickListener(v -> finish());
>>>>>>> paper
=======
>>>>>>> bind-a
    }
}
