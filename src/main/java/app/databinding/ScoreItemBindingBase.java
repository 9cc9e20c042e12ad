/*
 * Holds four view references of a question-score item plus one bindable TemplateInfo property. A
 * subclass supplies the views through the constructor and must implement setTemplateInfo.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zaltano.acc369common.model.bean.TemplateInfo;

/** Typed handles to the views of R.layout.adapter_set_question_item; ScoreItemBinding maps them. */
public abstract class ScoreItemBindingBase extends ViewDataBinding {
    @NonNull
    public final CardView cardView;

    @NonNull
    public final EditText scoreEdit;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView typeNameText;

    @Bindable
    protected TemplateInfo mTemplateInfo;

    /**
     * Accepts null, as its annotation states; how the value reaches the views is decided by the
     * implementing subclass.
     */
    public abstract void setTemplateInfo(@Nullable TemplateInfo templateInfo);

    protected ScoreItemBindingBase(Object bindingComponent, View root, int localFieldCount,
            CardView cardView, EditText scoreEdit, TextView countText, TextView typeNameText, TextView scoreDescText) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.scoreEdit = scoreEdit;
        this.countText = countText;
        this.typeNameText = typeNameText;
    }
}
