/*
 * Concrete binding for a list item whose root is a LinearLayout. The id table places four child
 * views in slots 1 to 4, the public constructor collects them with mapBindings, and the private
 * constructor passes them to the superclass, tags the root and marks the binding dirty. No
 * variables or observable fields are bound, so executeBindings only clears the dirty flag.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.evsaria.R;

public class LearningProfileItemBinding2 extends LearningProfileItemBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.learning_profile_layout, 1);
        viewsWithIds.put(R.id.learning_profile_image_view, 2);
        viewsWithIds.put(R.id.learning_profile_text_view, 3);
        viewsWithIds.put(R.id.learning_profile_image_view_enter, 4);
    }
    // views
    private final android.widget.LinearLayout rootLayout10;
    // non-zero while a rebind is pending
    private long mDirtyFlags = -1L;

    public LearningProfileItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: the root at index 0 plus the four ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    private LearningProfileItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass order is slots 2, 4, 1, 3: the circle image, the enter icon, the layout, then
        // the text view.
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout10 = (android.widget.LinearLayout) bindings[0];
        this.rootLayout10.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil.getBinding(root) can find
        // it later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single tracked flag, then requestRebind() requests the rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll() and executeBindings() use for writes.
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
        // Accepts any variable id by returning true, without storing the value.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
