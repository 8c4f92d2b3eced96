/*
 * Binds a screen with a chip group, a list and empty-state texts. It passes its views and the
 * bindings of two included layouts to the ChipGroupSectionBinding base. mapBindings fills an
 * 11-slot array from the tables in the static block, and the private constructor casts each slot.
 * The inherited header and footer bindings join every pass: executeBindings runs both,
 * hasPendingBindings is true if this binding or either child is pending, and invalidateAll marks
 * all three before scheduling a rebind.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evsaria.R;
import com.google.android.material.chip.ChipGroup;

public class ChipGroupBinding2 extends ChipGroupSectionBinding  {

    private static final IncludedLayouts includes;
    private static final SparseIntArray viewIds;
    
    // Included layouts and view ids mapped to their slot in the bindings array
    static {
        includes = new ViewDataBinding.IncludedLayouts(11);
        // The views in slots 1 and 2 each hold one include, and their bindings land in slots 5 and
        // 6, between the plain views.
        includes.setIncludes(1, new String[] {"layout_app_bar"}, new int[] {5}, new int[] {R.layout.layout_app_bar});
        includes.setIncludes(2, new String[] {"layout_messaging_search"}, new int[] {6}, new int[] {R.layout.layout_messaging_search});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.chipGroup_Divider, 3);
        viewIds.put(R.id.loading_Layout, 4);
        // Slots 5 and 6 are taken by the includes, so the id map skips from 4 to 7.
        viewIds.put(R.id.chipGroup, 7);
        viewIds.put(R.id.recyclerView, 8);
        viewIds.put(R.id.empty_TextView, 9);
        viewIds.put(R.id.empty_search_TextView, 10);
    }

    /**
     * Starts at -1, which counts as pending until invalidateAll sets it.
     */
    private long dirtyFlags = -1;

    private final CoordinatorLayout coordinatorLayout;

    private final LinearLayout topLayout;

    private final LinearLayout bottomLayout;

    public ChipGroupBinding2(DataBindingComponent bindingComponent, View root) {

        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includes, viewIds));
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
            dirtyFlags = 0;
        }
        executeBindingsOn(header);
        // The header is refreshed before the footer, and each runs only if it has a pending pass.
        executeBindingsOn(footer);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        if (footer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks a pass as due for this binding itself.
            dirtyFlags = 4;
        }
        header.invalidateAll();
        footer.invalidateAll();
        requestRebind();
    }

    private ChipGroupBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2,
            (AppBarLayoutBinding) bindings[5],(ChipGroup) bindings[7],(View) bindings[3],(TextView) bindings[10],(TextView) bindings[9],(View) bindings[4]
            ,(RecyclerView) bindings[8],(TextInputBinding) bindings[6]);

        setContainedBinding(header);
        // The root layout comes from slot 0, and its binding tag is cleared now that lookup is
        // done.
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.topLayout = (LinearLayout) bindings[1];
        this.topLayout.setTag(null);
        this.bottomLayout = (LinearLayout) bindings[2];
        this.bottomLayout.setTag(null);
        setContainedBinding(footer);
        setRootTag(root);
        invalidateAll();
    }
}
