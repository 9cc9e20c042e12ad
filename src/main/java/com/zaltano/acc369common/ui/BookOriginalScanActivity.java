/*
 * Shows scanned answer-sheet pages one by one in a ViewPager, each page's image loaded by Glide
 * from its fileUrl. The page list comes from the "bookContents" extra and the heading from
 * "title". A counter shows the page's own book page number and its place in the list. The counter
 * is set for the first page on start and updated whenever the pager selects a page.
 * StudentBookContentActivity reuses this flow by rewriting those extras before calling onCreate.
 */
package com.zaltano.acc369common.ui;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.zaltano.acc369common.R;
import com.zaltano.acc369common.data.network.BookContent;

import java.util.ArrayList;
import java.util.List;

/**
 * The scanned pages of the student's answer sheet ("bookContents", each page's image at its
 * fileUrl), paged through under the title ("title").
 */
public class BookOriginalScanActivity extends AppCompatActivity {
    private List<BookContent> pages;
    private TextView pageIndexView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_book_original_scan);
        // The extra is cast unchecked. A missing extra becomes an empty list, so the adapter
        // reports zero pages instead of failing on null.
        pages = (List<BookContent>) getIntent().getSerializableExtra("bookContents");
        if (pages == null) {
            pages = new ArrayList<>();
        }
        ((TextView) findViewById(R.id.tv_title)).setText(getIntent().getStringExtra("title"));
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        pageIndexView = findViewById(R.id.tv_page_index);
        ViewPager pager = findViewById(R.id.vp_pages);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // instantiateItem returns the ImageView itself as the page key, so a plain
                // identity check matches view to page.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // Each page gets a fresh ImageView, built in code and fitted whole inside the
                // pager.
                ImageView image = new ImageView(container.getContext());
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                // Glide is tied to this activity, so pending loads are dropped when it is
                // destroyed.
                Glide.with(BookOriginalScanActivity.this).load(pages.get(position).fileUrl).into(image);
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // Removes the page's view once the pager lets go of it; the pager keeps only pages
                // near the current one.
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndex(position);
            }
        });
        // With no pages, showIndex would fail on pages.get(0), so a no-pages message is shown
        // instead.
        if (pages.isEmpty()) {
            pageIndexView.setText("暂无原卷");
        } else {
            showIndex(0);
        }
    }

    private void showIndex(int position) {
        // Joins the book page number with the pager position, e.g. bookPageNo 12 at position 0 of
        // 3 pages gives "第12页（1/3）".
        pageIndexView.setText("第" + pages.get(position).bookPageNo + "页（" + (position + 1) + "/" + pages.size() + "）");
    }
}
