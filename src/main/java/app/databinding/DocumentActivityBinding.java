package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.zaltano.framework.view.customview.LocalOfficeView;

/** Base binding for activity_document_interaction: the office view that shows the document. */
public abstract class DocumentActivityBinding extends ViewDataBinding {

    @NonNull
    public final LocalOfficeView officeView;

    public DocumentActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LocalOfficeView officeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.officeView = officeView;
    }
}
