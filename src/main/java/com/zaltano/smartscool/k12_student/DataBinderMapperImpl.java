package com.zaltano.smartscool.k12_student;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;

/** The app's mapper (what the data-binding compiler generates): layout id <-> root tag <-> binding class. */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final SparseArray<BiFunction<DataBindingComponent, View, ViewDataBinding>> BINDINGS = new SparseArray<>();
    private static final Map<String, Integer> LAYOUTS = new HashMap<>();

    static {
        put(R.layout.base_view, "base_view", com.zaltano.acc369common.databinding.BaseViewBindingImpl::new);
        put(R.layout.activity_privacy_policy, "activity_privacy_policy", app.databinding.PolicyWebBinding::new);
        put(R.layout.activity_bind_phone_layout, "activity_bind_phone_layout", app.databinding.ActivityBindPhoneBindingImpl::new);
        put(R.layout.activity_service_agreement, "activity_service_agreement", app.databinding.ActivityServiceAgreementBindingImpl::new);
        put(R.layout.activity_modify_password_layout, "activity_modify_password_layout", com.zaltano.acc369common.databinding.ActivityModifyPasswordLayoutBindingImpl::new);
    }

    private static void put(int layoutId, String name, BiFunction<DataBindingComponent, View, ViewDataBinding> binding) {
        BINDINGS.put(layoutId, binding);
        LAYOUTS.put("layout/" + name + "_0", layoutId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        BiFunction<DataBindingComponent, View, ViewDataBinding> binding = BINDINGS.get(layoutId);
        if (binding == null) {
            return null;
        }
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        Integer tagged = LAYOUTS.get(tag);
        if (tagged == null || tagged != layoutId) {
            throw new IllegalArgumentException("The tag for layout " + layoutId + " is invalid. Received: " + tag);
        }
        return binding.apply(component, view);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        Integer layoutId = tag == null ? null : LAYOUTS.get(tag);
        return layoutId == null ? 0 : layoutId;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return localId == 0 ? "_all" : null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        return Collections.singletonList(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    }
}
