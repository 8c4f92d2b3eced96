/*
 * Binds a ConstraintLayout root that holds a single ViewPager2, with no variables or observed
 * fields. The public constructor maps the tree into a two-slot array. The private constructor
 * hands the pager to the superclass, keeps the root, tags it and requests the first rebind.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.evsaria.R;

public class PagerLayoutBinding extends OnboardingParentHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.view_pager2, 1);
    }
    
    private long dirtyFlags = -1;
    @NonNull
    private final ConstraintLayout rootLayout;

    public PagerLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        
        // Two slots: the root in 0 and view_pager2 in 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewIdMap));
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
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return (dirtyFlags != 0);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }


    private PagerLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ViewPager2) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag on the slot-0 view. setRootTag then attaches this binding to root so the
        // binding can be looked up from that view.
        this.rootLayout.setTag(null);
        
        setRootTag(root);
        // Sets the dirty flag and schedules executeBindings, so hasPendingBindings stays true
        // until the rebind runs.
        invalidateAll();
    }

}
