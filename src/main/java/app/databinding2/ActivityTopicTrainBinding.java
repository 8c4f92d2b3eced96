/*
 * Binds a screen layout with a toolbar, back button, title, subtitle, progress bar and content
 * container, and binds no data variables. The public constructor scans the root view once with
 * mapBindings. The private constructor casts each slot to its view type and passes them on to
 * ToolbarProgressBinding. It then clears the root's tag, registers the binding on the root and
 * marks a rebind as pending. One dirty bit drives hasPendingBindings. executeBindings only clears
 * that bit, so a rebind changes no view.
 */
package app.databinding2;

import android.view.View;

import com.evsaria.R;

public class ActivityTopicTrainBinding extends ToolbarProgressBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is kept for the
     * root, so the seven ids fill slots 1 to 7.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_train_topic, 1);
        sViewsWithIds.put(R.id.back_button, 2);
        sViewsWithIds.put(R.id.toolBarTitle, 3);
        sViewsWithIds.put(R.id.toolBarSubTitle, 4);
        sViewsWithIds.put(R.id.progressbar, 5);
        sViewsWithIds.put(R.id.toolbar_bottom_view, 6);
        sViewsWithIds.put(R.id.container, 7);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityTopicTrainBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 8 is the array length: slot 0 for the root plus the seven id slots.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 8,
                sIncludes, sViewsWithIds));
    }

    private ActivityTopicTrainBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                      Object[] bindings) {
        // Slots go to the superclass in its parameter order, not slot order. For example, the back
        // button in slot 2 comes first and the toolbar in slot 1 comes last.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.FrameLayout) bindings[7]
                , (android.widget.ProgressBar) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.view.View) bindings[6]
                , (androidx.appcompat.widget.Toolbar) bindings[1]
        );
        // Slot 0 holds the layout root. The cast throws ClassCastException if that root is not a
        // ConstraintLayout.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This runs after the field initializer. The flags therefore drop from all ones to the
        // single bit 0x1, and hasPendingBindings stays true until executeBindings clears them.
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
        // Reports every variable as handled but stores nothing, so a call changes no view.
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
