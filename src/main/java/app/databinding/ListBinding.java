/*
 * Binds the list layout, whose root is itself a ListView, without any data-binding cycle. inflate
 * creates the view and passes it to bind, which casts it, so rootView and listView always refer to
 * the same object.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaltano.smartscool.k12_student.R;

public final class ListBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    private final ListView rootView;

    @NonNull
    public final ListView listView;

    private ListBinding(@NonNull ListView rootView, @NonNull ListView listView) {
        this.rootView = rootView;
        this.listView = listView;
    }

    @Override()
    @NonNull
    public ListView getRoot() {
        return rootView;
    }

    @NonNull
    public static ListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated without attaching so that the ListView, not parent, is returned for bind to
        // cast; a true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException unless the root is a ListView.
        ListView listView = (ListView) rootView;

        return new ListBinding((ListView) rootView, listView);
    }
}
