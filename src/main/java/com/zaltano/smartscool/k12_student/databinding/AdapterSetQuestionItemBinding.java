/*
 * Gives a set-question score row the names etScore, tvCount and tvQuestionTypeName. The
 * constructor copies these references from three ScoreItemBinding fields after super(...) returns,
 * so they point at the same widgets as those fields.
 */
package com.zaltano.smartscool.k12_student.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.databinding.ScoreItemBinding;

/**
 * R.layout.adapter_set_question_item under the names its other callers read; the views are those
 * ScoreItemBinding finds.
 */
public class AdapterSetQuestionItemBinding extends ScoreItemBinding {
    @NonNull
    public final EditText etScore;
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final TextView tvQuestionTypeName;

    public AdapterSetQuestionItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        this.etScore = scoreEdit;
        this.tvCount = countText;
        this.tvQuestionTypeName = typeNameText;
    }
}
