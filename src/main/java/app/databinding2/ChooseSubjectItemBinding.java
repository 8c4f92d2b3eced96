/*
 * Binds an item layout whose ConstraintLayout root holds a section layout, an image and a text
 * view. Those three go to the superclass and the root stays here. Views are found once, by id, at
 * construction. The binding has no variables or observed fields, so the dirty flag is its only
 * state: invalidateAll sets it and executeBindings clears it.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.evsaria.R;

public class ChooseSubjectItemBinding extends ImageTextItemBinding2 {
    private ChooseSubjectItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order: the image is slot 2,
        // the section is slot 1 and the text is slot 3.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.TextView) bindings[3]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    public ChooseSubjectItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array has 4 slots: the root at 0, plus the three ids mapped below at 1 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final android.util.SparseIntArray viewsWithIds;

    static {
        includes = null;
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.item_choose_subject_section, 1);
        viewsWithIds.put(R.id.item_choose_subject_image, 2);
        viewsWithIds.put(R.id.item_choose_subject_text_view, 3);
    }

    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Set to -1 by the initializer, then to 1 by invalidateAll in the constructor. Any nonzero
     * value means pending.
     */
    private long dirtyFlags = -1L;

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
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
        dirtyFlags = 1;
        }
        requestRebind();
    }

}
