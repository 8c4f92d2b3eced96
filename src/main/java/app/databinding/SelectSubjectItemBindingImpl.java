/*
 * Binds the subject item layout to SelectSubjectItemBinding: the root and four id-mapped views
 * fill a five-slot array, and the section layout, subject image, text and lock image go to the
 * base constructor. The outer root ConstraintLayout is kept privately. With no bound values, the
 * binding cycle is a dirty flag set by invalidateAll and cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.evsaria.ssp.R;

public class SelectSubjectItemBindingImpl extends SelectSubjectItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 4 are filled by id, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_choose_subject_section, 1);
        sViewsWithIds.put(R.id.item_choose_subject_image, 2);
        sViewsWithIds.put(R.id.item_choose_subject_text_view, 3);
        sViewsWithIds.put(R.id.item_locked_subject_image_view, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public SelectSubjectItemBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SelectSubjectItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1, the section layout, fills the base's rootLayout parameter; slots 2 and 4 are
        // both ImageView, so swapping them would pass the casts unnoticed.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ConstraintLayout) bindings[1]
            , (TextView) bindings[3]
            , (ImageView) bindings[4]
            );
        // This rootLayout is the outer root in slot 0, not the section layout passed to the base
        // constructor under the same parameter name.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // rebind
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so no field change schedules a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every id and keeps nothing.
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
            // Read under the lock used for every write to the flag.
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
            // Nonzero until executeBindings runs, so pending work is reported until then.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    // dirty flag
    private long dirtyFlags = -1;
}
