/*
 * Binds a card holding a logo, a title and a badge list by mapping its tree into a 5-slot array.
 * All five views, including the root ConstraintLayout in slot 0, go to the base class, whose field
 * itemLayout exposes the root, so no private root field exists. The refresh methods only maintain
 * a single dirty flag under the binding's monitor.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.evsaria.R;

public class SspBadgesBinding extends RecyclerCardBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with all bits set, so the binding counts as pending until invalidateAll narrows it to
     * 0x1.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids fill slots 1 to 4, and slot 0 is the root found by its binding tag.
        sViewsWithIds.put(R.id.ssp_card_view, 1);
        sViewsWithIds.put(R.id.ssp_logo, 2);
        sViewsWithIds.put(R.id.ssp_title_tv, 3);
        sViewsWithIds.put(R.id.rv_badges, 4);
    }

    public SspBadgesBinding(androidx.databinding.DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, sIncludes, sViewsWithIds));
    }

    private SspBadgesBinding(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (androidx.cardview.widget.CardView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[3]
        );
        // Clears the plain tag that mapBindings used to locate the root, before setRootTag
        // attaches this binding.
        this.itemLayout.setTag(null);
        this.setRootTag(view);
        invalidateAll();

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // With no local fields, bit 0 is the invalidate-all bit.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
        // Accepts any id and drops the value.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
