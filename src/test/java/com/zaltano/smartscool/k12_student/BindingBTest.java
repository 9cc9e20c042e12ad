/*
 * Uses the same parentless DataBindingUtil inflation as BindingATest and checks which class each
 * returned binding is and that its fields are wired. Several cases check that a k12_student
 * binding type is served by an app.databinding object.
 */
package com.zaltano.smartscool.k12_student;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** One layout per binding family of app.databinding M..Z, k12 and acc369common, inflated as the app does. */
@RunWith(RobolectricTestRunner.class)
public class BindingBTest {

    private static <T extends ViewDataBinding> T inflate(int layoutId) {
        return DataBindingUtil.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()), layoutId, null, false);
    }

    @Test
    public void orphanImplGetsTheBaseItsCallersRead() {
        app.databinding.ClassRecordDetailBinding binding = inflate(R.layout.activity_class_record_detial_layout);
        // Declared as ClassRecordDetailBinding but must be a SubjectRecordBinding, so code reading
        // either type gets working fields.
        assertTrue(binding instanceof app.databinding.SubjectRecordBinding);
        assertNotNull(binding.recyclerView);
        assertNotNull(binding.firstText);
    }

    @Test
    public void abstractBindingGetsItsNewImpl() {
        app.databinding.StringListItemBinding binding = inflate(R.layout.adapter_base_string_list_item);
        // The container field is the layout's root view.
        assertSame(binding.getRoot(), binding.container);
        assertNotNull(binding.text);
    }

    @Test
    public void missingK12BindingIsTheAppBindingOfItsLayout() {
        // Assigning the result to the k12 type proves the object is one; it must also be an app
        // SelectItemPopupBinding.
        com.zaltano.smartscool.k12_student.databinding.PopwindowsItemSelectLayoutBinding binding =
                inflate(R.layout.popwindows_item_select_layout);
        assertTrue(binding instanceof app.databinding.SelectItemPopupBinding);
        // Two field names on the one object must refer to the same view.
        assertSame(binding.textView, binding.text);
    }

    @Test
    public void conflictingBindingsOfOneLayoutAreOneInstance() {
        app.databinding.AdapterMineFragmentInnerItemBinding binding = inflate(R.layout.adapter_mine_fragment_inner_item);
        // This assignment compiles without a cast only because the app binding type is a subtype
        // of the k12 one, so one instance serves both.
        com.zaltano.smartscool.k12_student.databinding.AdapterMineFragmentInnerItemBinding k12 = binding;
        assertSame(binding.icon, k12.ivIcon);
        // llItem is the root view, and ivIcon is the same view as the app field icon.
        assertSame(binding.getRoot(), k12.llItem);
    }

    @Test
    public void commonLibraryBindingMaps() {
        com.zaltano.acc369common.databinding.AdapterClassListItemLayoutBinding binding =
                inflate(R.layout.adapter_class_list_item_layout);
        // A binding from the common library is reached through the same DataBindingUtil inflation.
        assertNotNull(binding.text);
    }
}
