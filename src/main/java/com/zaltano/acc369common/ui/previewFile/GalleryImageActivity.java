package com.zaltano.acc369common.ui.previewFile;

import android.os.Bundle;
<<<<<<< HEAD
<<<<<<< HEAD
=======
>>>>>>> bind-a
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
<<<<<<< HEAD
=======
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
>>>>>>> paper
=======
>>>>>>> bind-a
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
<<<<<<< HEAD
<<<<<<< HEAD
=======
import com.zaltano.acc369common.R;
>>>>>>> paper
=======
>>>>>>> bind-a

import java.util.ArrayList;
import java.util.List;

/**
<<<<<<< HEAD
<<<<<<< HEAD
 * Pages through the pictures of extra "imagePathList", starting at "index", with "n/total" on top. With
 * "clickClose" a tap closes it; "isScreenShotForbidden" keeps it out of screenshots.
=======
 * Pages through images ("imagePathList", urls or paths) from "index"; with "clickClose" a tap
 * closes it, with "isScreenShotForbidden" no screenshots are allowed.
>>>>>>> paper
=======
 * Pages through the pictures of extra "imagePathList", starting at "index", with "n/total" on top. With
 * "clickClose" a tap closes it; "isScreenShotForbidden" keeps it out of screenshots.
>>>>>>> bind-a
 */
public class GalleryImageActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent().getBooleanExtra("isScreenShotForbidden", false)) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
<<<<<<< HEAD
<<<<<<< HEAD
=======
>>>>>>> bind-a
        List<String> images = getIntent().getStringArrayListExtra("imagePathList");
        if (images == null) {
            images = new ArrayList<>();
        }
        final List<String> paths = images;
        boolean clickClose = getIntent().getBooleanExtra("clickClose", false);
        FrameLayout root = new FrameLayout(this);
        ViewPager pager = new ViewPager(this);
        pager.setId(View.generateViewId());
        TextView indicator = new TextView(this);
        root.addView(pager);
        root.addView(indicator, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        setContentView(root);
<<<<<<< HEAD
=======
        setContentView(R.layout.activity_gallery_image);
        List<String> images = getIntent().getStringArrayListExtra("imagePathList");
        final List<String> paths = images == null ? new ArrayList<>() : images;
        boolean clickClose = getIntent().getBooleanExtra("clickClose", false);
        TextView indexView = findViewById(R.id.tv_image_index);
        ViewPager pager = findViewById(R.id.vp_images);
>>>>>>> paper
=======
>>>>>>> bind-a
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
<<<<<<< HEAD
<<<<<<< HEAD
=======
>>>>>>> bind-a
                ImageView image = new ImageView(GalleryImageActivity.this);
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                if (clickClose) {
                    image.setOnClickListener(v -> finish());
                }
                Glide.with(GalleryImageActivity.this).load(paths.get(position)).into(image);
<<<<<<< HEAD
=======
                ImageView image = new ImageView(container.getContext());
                Glide.with(GalleryImageActivity.this).load(paths.get(position)).into(image);
                if (clickClose) {
                    image.setOnClickListener(v -> finish());
                }
>>>>>>> paper
=======
>>>>>>> bind-a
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
<<<<<<< HEAD
<<<<<<< HEAD
=======
>>>>>>> bind-a
                indicator.setText((position + 1) + "/" + paths.size());
            }
        });
        int index = getIntent().getIntExtra("index", 0);
        pager.setCurrentItem(index, false);
        indicator.setText(paths.isEmpty() ? "" : (index + 1) + "/" + paths.size());
<<<<<<< HEAD
=======
                indexView.setText((position + 1) + "/" + paths.size());
            }
        });
        int index = Math.max(0, Math.min(getIntent().getIntExtra("index", 0), paths.size() - 1));
        pager.setCurrentItem(index, false);
        indexView.setText(paths.isEmpty() ? "" : (index + 1) + "/" + paths.size());
>>>>>>> paper
=======
>>>>>>> bind-a
    }
}
