/*
 * Binds a course list item with a card, an icon and a name view, and binds no data. The public
 * constructor scans the root once with mapBindings. The private constructor casts the slots and
 * hands them to CourseListItemBinding, then tags the root and flags a rebind. executeBindings only
 * clears the dirty flag, so no view is updated by a rebind.
 */
package app.databinding2;

import android.view.View;

import com.evsaria.R;

public class CourseItemBinding extends CourseListItemBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Puts the card, icon and name ids in slots 1 to 3, leaving slot 0 for the root view.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.course_cardView, 1);
        sViewsWithIds.put(R.id.course_icon_iv, 2);
        sViewsWithIds.put(R.id.course_name_tv, 3);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public CourseItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Length 4 covers slots 0 to 3. An id that is not in the layout leaves its slot null.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4,
                sIncludes, sViewsWithIds));
    }

    private CourseItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[3]
        );
        // The cast requires the layout root in slot 0 to be a ConstraintLayout.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x1 after the all-ones initializer has run. hasPendingBindings then
        // reports true until executeBindings resets the flags to 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
