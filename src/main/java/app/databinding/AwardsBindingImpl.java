/*
 * Binds an awards screen whose only live content is one included badge layout. The constructor
 * maps the views into a five-slot array and passes the typed ones to AchievementsFragmentBinding.
 * invalidateAll marks this binding dirty, invalidates the include and schedules a rebind;
 * executeBindings clears the flag and runs the include's bindings. hasPendingBindings is true
 * while either this binding or the include has work left.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evsaria.ssp.R;

public class AwardsBindingImpl extends AchievementsFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The badge layout sits inside the view in slot 1, and its binding goes to slot 2, which
        // the constructor casts to FourPanelBinding.
        sIncludes.setIncludes(1, 
            new String[] {"layout_badges_ssp_home"},
            new int[] {2},
            new int[] {R.layout.layout_badges_ssp_home});
        sViewsWithIds = new SparseIntArray();
        // Slots 3 and 4 are filled by id lookup; slot 0 is the scroll root and slots 1 and 2 come
        // from the include table.
        sViewsWithIds.put(R.id.award_header, 3);
        sViewsWithIds.put(R.id.awards_recyclerview, 4);
    }
    // views
    @NonNull
    private final NestedScrollView scrollRoot;
    @NonNull
    private final LinearLayout awardsLayout;

    public AwardsBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AwardsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order here must match the parameter order of AchievementsFragmentBinding's
        // constructor, or a cast fails on inflation.
        super(bindingComponent, root, 1
            , (TextView) bindings[3]
            , (RecyclerView) bindings[4]
            , (FourPanelBinding) bindings[2]
            );
        this.setContainedBinding(this.header);
        this.scrollRoot = (NestedScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        this.awardsLayout = (LinearLayout) bindings[1];
        this.awardsLayout.setTag(null);
        setRootTag(root);
        // rebind
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as handled, though nothing is stored.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.header);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings use to write the
            // flag.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // A dirty include makes this binding report pending work even when its own flag is 0.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // rebind
        synchronized(this) {
            // Any nonzero value keeps hasPendingBindings true until executeBindings resets it to
            // 0.
            this.dirtyFlags = 2;
        }
        this.header.invalidateAll();
        requestRebind();
    }

    // dirty flag
    private long dirtyFlags = -1;
}
