package com.evsaria.core;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Empty, so get returns 0 for every layout id and the tag checks below never fire.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 1 matches the single dependency added.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * This module has no bound layouts, so no binding is ever created.
     *
     * @param bindingComponent The DataBindingComponent passed into DataBindingUtil.
     * @param view             The View for which the ViewDataBinding was requested.
     * @param layoutId         The layout resource id of the View that was inflated.
     * @return Always <code>null</code>.
     * @throws RuntimeException if the layout is known here but the view has no tag.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only id 0 is registered, mapping to "_all"; any other id returns null.
        return BrIdLookup.brNames.get(localId);
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag and an unknown tag both give 0, so callers cannot tell them apart.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIdLookup.layoutIds.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * This module has no bound layouts, so no binding is ever created.
     *
     * @param bindingComponent The DataBindingComponent passed into the DataBindingUtil.
     * @param views            The array of Views for which a Binding was requested.
     * @param layoutId         The layout resource id of the View that was inflated.
     * @return Always <code>null</code>.
     * @throws RuntimeException if the layout is known here but the first view has no tag.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Returns before views[0] is read, so an empty array cannot cause an index error.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    private static class BrIdLookup {
        static final SparseArray<String> brNames = new SparseArray<String>(1);
        static {
            brNames.put(0, "_all");
        }
    }

    private static class LayoutIdLookup {
        /**
         * Empty, so getLayoutId returns 0 for every non-null tag.
         */
        static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);

    }
}
