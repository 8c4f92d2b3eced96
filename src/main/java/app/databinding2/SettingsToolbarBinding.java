/*
 * Concrete binding for a settings toolbar whose root view is itself the AppBarLayout. Five ids map
 * to slots 1 to 5, and the public constructor fills a six-slot array with mapBindings. The private
 * constructor passes slot 0 as the app bar, along with the other views, to the superclass, then
 * tags the root and marks the binding dirty.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.evsaria.R;

public class SettingsToolbarBinding extends AuthAppBarBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.toolbar_settings, 1);
        viewsWithIds.put(R.id.back_Button, 2);
        viewsWithIds.put(R.id.title_TextView, 3);
        viewsWithIds.put(R.id.progressBar, 4);
        viewsWithIds.put(R.id.link_button, 5);
    }
    // non-zero while a rebind is pending
    private long mDirtyFlags = -1L;

    public SettingsToolbarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }
    private SettingsToolbarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root, so appBar and the root are the same view and no separate root field
        // is kept. After it, the order is slots 2, 5, 4, 3, 1.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[0]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.evsaria.core.util.customui.HtmlMaterialButton) bindings[5]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // appBar is the root here, so this clears the root's tag before setRootTag stores the
        // binding on it.
        this.appBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings() clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and keeps no value.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
