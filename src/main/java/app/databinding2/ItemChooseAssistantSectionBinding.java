/*
 * Binds one section item in an assistant-choice list: a section layout, an image and a text, with
 * no data variables. The public constructor scans the root once with mapBindings. The private
 * constructor casts the slots and passes them to ImageLinearTextBinding, then tags the root and
 * marks a rebind as pending. executeBindings only resets the dirty flag, so no view is changed by
 * a rebind.
 */
package app.databinding2;

import android.view.View;

import com.evsaria.R;

public class ItemChooseAssistantSectionBinding extends ImageLinearTextBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Puts the section layout, image and text ids in slots 1 to 3. Slot 0 is the root.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_choose_assistant_section, 1);
        sViewsWithIds.put(R.id.item_choose_assistant_image_view, 2);
        sViewsWithIds.put(R.id.item_choose_assistant_section_text_view, 3);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemChooseAssistantSectionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Length 4 holds slot 0 plus the three id slots.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4,
                sIncludes, sViewsWithIds));
    }

    private ItemChooseAssistantSectionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                              Object[] bindings) {
        // Slots follow the superclass parameter order: image (slot 2), then LinearLayout (slot 1),
        // then text (slot 3).
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.TextView) bindings[3]
        );
        // The cast requires the layout root in slot 0 to be a ConstraintLayout.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after the all-ones initializer and leaves the flags at 0x1. hasPendingBindings is
        // true until executeBindings clears them.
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
