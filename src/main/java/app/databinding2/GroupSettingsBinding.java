/*
 * Binds the group settings screen, whose app bar comes from an included layout, by mapping the
 * tree into a 12-slot array. Slot 1 is tagged as holding the app bar include, whose binding lands
 * in slot 3 and becomes the contained toolbarLayout. The root CoordinatorLayout and the
 * LinearLayout in slot 1 are kept privately. Every refresh step acts on this binding's flag and
 * then on toolbarLayout, so the toolbar is invalidated, checked and executed together with its
 * parent.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class GroupSettingsBinding extends EditGroupBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;
    /**
     * Starts with all bits set, so the binding counts as pending until invalidateAll narrows it to
     * 0x2.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // Slot 1 holds the include, and slot 3 receives its binding, the AppBarLayoutBinding
        // passed to the super constructor.
        sIncludes.setIncludes(1, new String[]{"layout_app_bar"}, new int[]{3}, new int[]{com.evsaria.R.layout.layout_app_bar});
        sViewsWithIds = new SparseIntArray();
        // Ids fill slots 2 and 4 to 11. With slots 0, 1 and 3 this covers all 12 slots.
        sViewsWithIds.put(com.evsaria.R.id.loading_Layout, 2);
        sViewsWithIds.put(com.evsaria.R.id.camera_container_ImageView, 4);
        sViewsWithIds.put(com.evsaria.R.id.camera_icon_ImageView, 5);
        sViewsWithIds.put(com.evsaria.R.id.group_name_EditText, 6);
        sViewsWithIds.put(com.evsaria.R.id.members_count_TextView, 7);
        sViewsWithIds.put(com.evsaria.R.id.add_Button, 8);
        sViewsWithIds.put(com.evsaria.R.id.recyclerView, 9);
        sViewsWithIds.put(com.evsaria.R.id.leave_group_Button, 10);
        sViewsWithIds.put(com.evsaria.R.id.fragment_Container, 11);
    }

    public GroupSettingsBinding(androidx.databinding.DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 12, sIncludes, sViewsWithIds));
    }

    private GroupSettingsBinding(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 1
                , (com.google.android.material.button.MaterialButton) bindings[8]
                , (AppBarLayoutBinding) bindings[3]
                , (com.evsaria.util.image.CircularImageView) bindings[4]
                , (android.widget.ImageView) bindings[5]
                , (androidx.fragment.app.FragmentContainerView) bindings[11]
                , (com.google.android.material.textfield.TextInputEditText) bindings[6]
                , (com.google.android.material.button.MaterialButton) bindings[10]
                , (android.view.View) bindings[2]
                , (android.widget.TextView) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        );
        // Attaching the child sends its rebind requests through this binding.
        this.setContainedBinding(toolbarLayout);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.setRootTag(view);
        invalidateAll();

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One local field (1 passed to super) puts the invalidate-all bit at 1 << 1, which is
            // 0x2.
            mDirtyFlags = 0x2L;
        }
        // The child is invalidated before the rebind is requested, so the scheduled pass finds it
        // dirty.
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar child alone is enough to report true.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs the toolbar child's pending bindings now, inside this pass, after this binding's
        // flag has been cleared.
        ViewDataBinding.executeBindingsOn(this.toolbarLayout);
    }
}
