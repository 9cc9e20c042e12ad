package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.zaltano.framework.view.customview.LocalOfficeView;

/**
 * Base binding for activity_document_interaction: the office view that shows the document. It is also
 * the k12 binding of that layout, so one mapper entry (LocalOfficeBinding) serves both callers.
 */
public abstract class DocumentActivityBinding
        extends com.zaltano.smartscool.k12_student.databinding.ActivityDocumentInteractionBinding {

    @NonNull
    public final LocalOfficeView officeView;

    public DocumentActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LocalOfficeView officeView) {
        super(_bindingComponent, _root, _localFieldCount, officeView);
        this.officeView = officeView;
    }
}
