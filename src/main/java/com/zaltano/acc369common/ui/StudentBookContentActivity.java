package com.zaltano.acc369common.ui;

import android.os.Bundle;

import com.zaltano.acc369common.data.network.BookTaskChapter;

/**
 * The exercise-book pages of the chosen chapter ("currentChapter"), each showing the student's
 * answered picture where there is one ("studentBookContents"), paged like the original scans.
 */
public class StudentBookContentActivity extends BookOriginalScanActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        BookTaskChapter chapter = (BookTaskChapter) getIntent().getSerializableExtra("currentChapter");
        getIntent().putExtra("bookContents", getIntent().getSerializableExtra("studentBookContents"));
        getIntent().putExtra("title", chapter == null ? "" : chapter.chapterName);
        super.onCreate(savedInstanceState);
    }
}
