package com.zaltano.acc369common.ui.previewFile;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.zaltano.acc369common.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages through images ("imagePathList", urls or paths) from "index"; with "clickClose" a tap
 * closes it, with "isScreenShotForbidden" no screenshots are allowed.
 */
public class GalleryImageActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent().getBooleanExtra("isScreenShotForbidden", false)) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
        setContentView(R.layout.activity_gallery_image);
        List<String> images = getIntent().getStringArrayListExtra("imagePathList");
        final List<String> paths = images == null ? new ArrayList<>() : images;
        boolean clickClose = getIntent().getBooleanExtra("clickClose", false);
        TextView indexView = findViewById(R.id.tv_image_index);
        ViewPager pager = findViewById(R.id.vp_images);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return paths.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView image = new ImageView(container.getContext());
                Glide.with(GalleryImageActivity.this).load(paths.get(position)).into(image);
                if (clickClose) {
                    image.setOnClickListener(v -> finish());
                }
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                indexView.setText((position + 1) + "/" + paths.size());
            }
        });
        int index = Math.max(0, Math.min(getIntent().getIntExtra("index", 0), paths.size() - 1));
        pager.setCurrentItem(index, false);
        indexView.setText(paths.isEmpty() ? "" : (index + 1) + "/" + paths.size());
    }
}
