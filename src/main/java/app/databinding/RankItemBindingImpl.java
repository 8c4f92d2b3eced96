/*
 * Binds the ranking row layout to RankItemBinding2. The root and five id-mapped views fill a
 * six-slot array and are passed to the base constructor in its parameter order. With no variables
 * or includes, invalidateAll only sets a dirty flag and requests a rebind, executeBindings clears
 * it, and hasPendingBindings reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.evsaria.ssp.R;

public class RankItemBindingImpl extends RankItemBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 5 are filled by id, and slot 0 is the row root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.position_tv, 1);
        sViewsWithIds.put(R.id.profile_pic, 2);
        sViewsWithIds.put(R.id.name_tv, 3);
        sViewsWithIds.put(R.id.guide_number_end, 4);
        sViewsWithIds.put(R.id.guide_image_end, 5);
    }

    public RankItemBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RankItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 (name_tv) goes to nameTextView and slot 1 (position_tv) goes to positionTextView;
        // both are TextView, so a mix-up here would not fail a cast.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (Guideline) bindings[5]
            , (Guideline) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (ImageView) bindings[2]
            );
        // root is the base field holding slot 0, so this clears the row root's tag.
        this.root.setTag(null);
        setRootTag(root);
        // rebind
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: field changes never mark this row dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is accepted and nothing is kept.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the same lock that writes the flag.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // rebind
        synchronized(this) {
            // Any nonzero value means pending; executeBindings resets it to 0.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    // dirty flag
    private long dirtyFlags = -1;
}
