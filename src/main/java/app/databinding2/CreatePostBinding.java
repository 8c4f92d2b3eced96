/*
 * Binds the post-creation screen, which nests two included layouts, and maps its tree into a
 * 14-slot array. The private constructor splits that array between the base class and three
 * private container views. The two child bindings, headerLayout and footerLayout, are attached
 * with setContainedBinding so that this binding drives their refresh. invalidateAll,
 * hasPendingBindings and executeBindings each handle this binding's own flag first and then both
 * children, so one pass here also flushes the children.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class CreatePostBinding extends CardLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    private final android.widget.LinearLayout mboundView2;
    /**
     * Starts with all bits set, so the binding reads as pending until the constructor's
     * invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // The include tagged in slot 1 fills slot 4. That slot is the AppBarLayoutBinding handed
        // to the super constructor as headerLayout.
        sIncludes.setIncludes(1, new String[]{"layout_app_bar"}, new int[]{4}, new int[]{com.evsaria.R.layout.layout_app_bar});
        // Slot 2 is tagged as holding the post header include. Its binding goes into slot 5 and
        // reaches the super constructor as the SpinnerAvatarBinding argument.
        sIncludes.setIncludes(2, new String[]{"layout_create_post_header"}, new int[]{5}, new int[]{com.evsaria.R.layout.layout_create_post_header});
        sViewsWithIds = new SparseIntArray();
        // Ids cover slots 3 and 6 to 13. Slots 0 to 2 are found by binding tag, and slots 4 and 5
        // are filled by the includes, so all 14 slots are accounted for.
        sViewsWithIds.put(com.evsaria.R.id.loading_Layout, 3);
        sViewsWithIds.put(com.evsaria.R.id.editText, 6);
        sViewsWithIds.put(com.evsaria.R.id.media_Layout, 7);
        sViewsWithIds.put(com.evsaria.R.id.media_ImageView, 8);
        sViewsWithIds.put(com.evsaria.R.id.cancel_upload_Button, 9);
        sViewsWithIds.put(com.evsaria.R.id.add_photo_CardView, 10);
        sViewsWithIds.put(com.evsaria.R.id.bottom_Layout, 11);
        sViewsWithIds.put(com.evsaria.R.id.add_photo_Layout, 12);
        sViewsWithIds.put(com.evsaria.R.id.add_photo_icon_ImageView, 13);
    }

    public CreatePostBinding(androidx.databinding.DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 14, sIncludes, sViewsWithIds));
    }

    private CreatePostBinding(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 2
                , (androidx.cardview.widget.CardView) bindings[10]
                , (android.widget.ImageView) bindings[13]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
                , (AppBarLayoutBinding) bindings[4]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.EditText) bindings[6]
                , (SpinnerAvatarBinding) bindings[5]
                , (android.view.View) bindings[3]
                , (android.widget.ImageView) bindings[8]
                , (androidx.cardview.widget.CardView) bindings[7]
        );
        // Making this binding the parent of each child routes the child's rebind requests through
        // this binding instead of scheduling them separately.
        this.setContainedBinding(headerLayout);
        this.setContainedBinding(footerLayout);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.setRootTag(view);
        invalidateAll();

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // With two local fields (2 passed to super), the invalidate-all bit is 1 << 2, which
            // is 0x4.
            mDirtyFlags = 0x4L;
        }
        // Both children are marked dirty before this binding's rebind is requested, so the single
        // scheduled pass finds work in them and refreshes them through executeBindingsOn.
        headerLayout.invalidateAll();
        footerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending if either child still has work, even when this binding's own flag is 0.
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        if (footerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id and ignores the value, so nothing is stored or bound.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flag is cleared before the children run, so an invalidation that arrives during
            // the pass sets it again instead of being lost.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.headerLayout);
        ViewDataBinding.executeBindingsOn(this.footerLayout);
    }
}
