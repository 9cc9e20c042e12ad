/*
 * Inflates data-binding layouts through DataBindingUtil with no parent, as the app does, and
 * checks the binding class and view fields that come back. Four tests each pick one layout and
 * check its implementation class, its field ids or its root. viewBindingsFindTheirViews calls the
 * static inflate of view-binding classes instead. The last test reads DataBinderMapperImpl's
 * private BINDINGS table by reflection, inflates every layout in it and collects every failure
 * before asserting once.
 */
package com.zaltano.smartscool.k12_student;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/** One layout per binding family of app.databinding A..L, inflated as the app does, and every layout the mapper holds. */
@RunWith(RobolectricTestRunner.class)
public class BindingATest {

    /**
     * The generic return lets each test assign to the binding type it expects; a wrong type fails
     * with a ClassCastException at that assignment.
     */
    private static <T extends ViewDataBinding> T inflate(int layoutId) {
        // With a null parent and attachToParent false, the layout's own root becomes the binding
        // root and has no parent.
        return DataBindingUtil.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()), layoutId, null, false);
    }

    @Test
    public void firstCommitImplFindsItsTaggedView() {
        app.databinding.ErrorBookListActivityBinding binding = inflate(R.layout.activity_errorbook_list_layout);
        // The declared type is ErrorBookListActivityBinding, but the object must be a
        // ClassResourceBindingImpl, so code typed on either class gets the same instance.
        assertTrue(binding instanceof app.databinding.ClassResourceBindingImpl);
        assertNotNull(binding.imageView);
        assertNotNull(binding.recyclerView);
    }

    @Test
    public void newImplGivesTheClickedViewsTheIdsTheScreenCompares() {
        app.databinding.FragmentStudyBinding binding = inflate(R.layout.fragment_study);
        // Field names and view ids differ: titleText must carry indicator_all and dateText
        // indicator_u.
        assertEquals(R.id.indicator_all, binding.titleText.getId());
        assertEquals(R.id.indicator_u, binding.dateText.getId());
        assertNotNull(binding.refreshLayout);
    }

    @Test
    public void twoFileClassIsOneBinding() {
        app.databinding.DownloadSelectorDialogBinding binding = inflate(R.layout.dialog_download_selector_layout);
        // The implementation is the Impl class nested inside the binding class itself.
        assertTrue(binding instanceof app.databinding.DownloadSelectorDialogBinding.Impl);
        assertEquals(R.id.btn2, binding.confirmButton.getId());
    }

    @Test
    public void orphanImplIsItsBaseLayoutsBinding() {
        app.databinding.BookOverviewBinding binding = inflate(R.layout.fragment_book_overview_layout);
        // The scroll view is the layout's root, so the root and the scrollView field are one
        // object.
        assertSame(binding.getRoot(), binding.scrollView);
        assertEquals(R.id.ll_error_count, binding.contentLayout.getId());
    }

    @Test
    public void viewBindingsFindTheirViews() {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        // View-binding classes have their own static inflate and do not go through
        // DataBindingUtil.
        app.databinding.ClassRecordSelectedBinding binding = app.databinding.ClassRecordSelectedBinding.inflate(inflater);
        assertSame(binding.getRoot(), binding.contentLayout);
        assertNotNull(binding.semesterList);
        assertNotNull(app.databinding.ExportPayTipBinding.inflate(inflater).payClose);
        assertNotNull(app.databinding.ExportTimeSetBinding.inflate(inflater).calendarList);
        assertNotNull(app.databinding.IndicateItemBinding.inflate(inflater).tv);
        assertEquals(R.id.listView, app.databinding.ListBinding.inflate(inflater).listView.getId());
    }

    @Test
    public void everyMappedLayoutInflatesAndBindsAllItsViews() throws Exception {
        // BINDINGS is private and static, hence setAccessible and a null receiver; its keys are
        // the layout ids that get inflated below.
        Field field = DataBinderMapperImpl.class.getDeclaredField("BINDINGS");
        field.setAccessible(true);
        SparseArray<?> bindings = (SparseArray<?>) field.get(null);
        List<String> failures = new ArrayList<>();
        for (int i = 0; i < bindings.size(); i++) {
            int layoutId = bindings.keyAt(i);
            // The resource entry name makes a failure readable, for example fragment_study instead
            // of a bare number.
            String name = RuntimeEnvironment.getApplication().getResources().getResourceEntryName(layoutId);
            try {
                ViewDataBinding binding = inflate(layoutId);
                // Walks from the concrete class up to, but not including, ViewDataBinding, so view
                // fields declared in abstract binding bases are checked too.
                for (Class<?> c = binding.getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
                    for (Field f : c.getDeclaredFields()) {
                        // Only instance fields whose type is View or a subclass; static fields and
                        // non-view fields are skipped.
                        if (View.class.isAssignableFrom(f.getType()) && !Modifier.isStatic(f.getModifiers())) {
                            f.setAccessible(true);
                            // A null view field means the binding found no view for that field in
                            // the inflated layout.
                            if (f.get(binding) == null) {
                                failures.add(name + ": " + c.getSimpleName() + "." + f.getName() + " is null");
                            }
                        }
                    }
                }
            } catch (RuntimeException e) {
                // An inflation or binding error for one layout is recorded, and the loop goes on
                // to the next layout.
                failures.add(name + ": " + e);
            }
        }
        // The message lists every failure at once, one entry per null field or exception.
        assertTrue(failures.toString(), failures.isEmpty());
    }
}
