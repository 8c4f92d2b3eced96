/*
 * Binds one onboarding page item with a close button, an image, a heading, a body text, and skip
 * and next controls, and binds no data. The public constructor scans the root once with
 * mapBindings. The private constructor casts six slots and passes them to HtmlTextImageBinding,
 * then tags the root and marks a rebind as pending. A single dirty bit drives hasPendingBindings,
 * and executeBindings only clears it.
 */
package app.databinding2;

import android.view.View;

import com.evsaria.R;

public class OnboardingParentHomeItemBinding extends HtmlTextImageBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Puts the six view ids in slots 1 to 6. Slot 0 is the root.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.close_button, 1);
        sViewsWithIds.put(R.id.item_onboarding_parent_home_image_view, 2);
        sViewsWithIds.put(R.id.item_onboarding_parent_home_text_view_heading, 3);
        sViewsWithIds.put(R.id.item_onboarding_home_text_view_body, 4);
        sViewsWithIds.put(R.id.item_onboarding_home_text_view_skip, 5);
        sViewsWithIds.put(R.id.item_onboarding_home_text_view_next, 6);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public OnboardingParentHomeItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Length 7 is slot 0 plus the six id slots.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7,
                sIncludes, sViewsWithIds));
    }

    private OnboardingParentHomeItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                            Object[] bindings) {
        // Slots follow the superclass parameter order: close (1), body (4), next (6), skip (5),
        // image (2), heading (3). The next view in slot 6 is cast to HtmlTextView, so the layout
        // must declare it with that type or the cast throws.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (com.evsaria.core.util.customui.HtmlTextView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[3]
        );
        // The cast requires the layout root in slot 0 to be a ConstraintLayout.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after the all-ones initializer and sets the flags to 0x1 until executeBindings
        // resets them to 0.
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
        // Reports any variable as handled while keeping nothing.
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
