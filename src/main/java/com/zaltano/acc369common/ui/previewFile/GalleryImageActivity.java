/*
 * Builds its layout in code: a full-screen ViewPager with a page counter pinned to the top centre.
 * An inline PagerAdapter makes one ImageView per page, loads that page's path into it with Glide,
 * and removes it when the pager drops the page; a page-change listener keeps the counter at
 * "n/total".
 */
package com.zaltano.acc369common.ui.previewFile;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages through the pictures of extra "imagePathList", starting at "index", with "n/total" on top. With
 * "clickClose" a tap closes it; "isScreenShotForbidden" keeps it out of screenshots.
 */
public class GalleryImageActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent().getBooleanExtra("isScreenShotForbidden", false)) {
            // Set before setContentView, so the window is secure from its first frame.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
        List<String> images = getIntent().getStringArrayListExtra("imagePathList");
        // A missing extra becomes an empty list; the pager then has no pages and the counter stays
        // blank.
        if (images == null) {
            images = new ArrayList<>();
        }
        final List<String> paths = images;
        boolean clickClose = getIntent().getBooleanExtra("clickClose", false);
        FrameLayout root = new FrameLayout(this);
        ViewPager pager = new ViewPager(this);
        // ViewPager needs an id to save and restore its current page with the view hierarchy.
        pager.setId(View.generateViewId());
        TextView indicator = new TextView(this);
        root.addView(pager);
        root.addView(indicator, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        setContentView(root);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return paths.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // instantiateItem returns the ImageView itself as the page key, so a page matches
                // only its own view.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView image = new ImageView(GalleryImageActivity.this);
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                if (clickClose) {
                    image.setOnClickListener(v -> finish());
                }
                // Glide.with(activity) ties the load to the activity's lifecycle, so the load
                // stops when the activity is destroyed.
                Glide.with(GalleryImageActivity.this).load(paths.get(position)).into(image);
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
                // position is zero-based, so the third of five pictures reads 3/5.
                indicator.setText((position + 1) + "/" + paths.size());
            }
        });
        int index = getIntent().getIntExtra("index", 0);
        pager.setCurrentItem(index, false);
        // The counter for the starting page is also set here. With index 0 and five pictures it
        // reads 1/5; with no pictures it is empty.
        indicator.setText(paths.isEmpty() ? "" : (index + 1) + "/" + paths.size());
    }
}
