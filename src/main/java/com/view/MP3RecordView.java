package com.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The voice-answer recorder view of the file-answer pages. Only its place in the layout for now: the
 * recording itself (setRootView, OnRecordCompleteListener) comes with the files issue.
 */
public class MP3RecordView extends View {

    public MP3RecordView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
