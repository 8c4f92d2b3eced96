/*
 * Binds a scrolling user profile screen with an included toolbar by mapping its tree into a
 * 22-slot array. The root ScrollView and its inner ConstraintLayout in slot 1 are kept privately.
 * Slot 1 is tagged as holding the toolbar include, whose binding in slot 2 becomes the contained
 * progressLayout. The remaining 19 id-tagged views go to the base class. Every refresh step
 * handles this binding's flag first and then that child.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class UserProfileBinding2 extends GoalsOverviewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final android.widget.ScrollView mboundView0;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Starts with all bits set, so the binding counts as pending until invalidateAll narrows it to
     * 0x2.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        // Slot 1 contains the include, and its binding fills slot 2, the ProfileMenuBindingBase
        // argument passed to super.
        sIncludes.setIncludes(1, new String[]{"layout_profile_toolbar"}, new int[]{2}, new int[]{com.evsaria.R.layout.layout_profile_toolbar});
        sViewsWithIds = new SparseIntArray();
        // Ids cover slots 3 to 21. Together with slots 0 to 2 this gives exactly the 22 slots
        // passed to mapBindings.
        sViewsWithIds.put(com.evsaria.R.id.user_profile_info_section, 3);
        sViewsWithIds.put(com.evsaria.R.id.user_profile_image_view, 4);
        sViewsWithIds.put(com.evsaria.R.id.player_status, 5);
        sViewsWithIds.put(com.evsaria.R.id.user_name_tv, 6);
        sViewsWithIds.put(com.evsaria.R.id.user_detail_section, 7);
        sViewsWithIds.put(com.evsaria.R.id.time_icon, 8);
        sViewsWithIds.put(com.evsaria.R.id.gender_tv, 9);
        sViewsWithIds.put(com.evsaria.R.id.imageView2, 10);
        sViewsWithIds.put(com.evsaria.R.id.last_attempt_tv, 11);
        sViewsWithIds.put(com.evsaria.R.id.friend_request_section, 12);
        sViewsWithIds.put(com.evsaria.R.id.friend_status_button, 13);
        sViewsWithIds.put(com.evsaria.R.id.friend_status_tv, 14);
        sViewsWithIds.put(com.evsaria.R.id.active_program_tv, 15);
        sViewsWithIds.put(com.evsaria.R.id.rv_active_program, 16);
        sViewsWithIds.put(com.evsaria.R.id.fun_icon, 17);
        sViewsWithIds.put(com.evsaria.R.id.registration_date_tv, 18);
        sViewsWithIds.put(com.evsaria.R.id.margin_top_profile_image, 19);
        sViewsWithIds.put(com.evsaria.R.id.margin_bottom, 20);
        sViewsWithIds.put(com.evsaria.R.id.progressbar, 21);
    }

    public UserProfileBinding2(androidx.databinding.DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 22, sIncludes, sViewsWithIds));
    }

    private UserProfileBinding2(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        // One local field, for the included binding, is declared here. The views are passed in the
        // base constructor's order, not slot order; for example, slot 15 comes first.
        super(component, view, 1
                , (android.widget.TextView) bindings[15]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
                , (android.widget.Button) bindings[13]
                , (android.widget.TextView) bindings[14]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.TextView) bindings[9]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (ProfileMenuBindingBase) bindings[2]
                , (androidx.constraintlayout.widget.Guideline) bindings[20]
                , (androidx.constraintlayout.widget.Guideline) bindings[19]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ProgressBar) bindings[21]
                , (android.widget.TextView) bindings[18]
                , (androidx.recyclerview.widget.RecyclerView) bindings[16]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.TextView) bindings[6]
                , (android.widget.ImageView) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        );
        // Attaching the child routes its rebind requests through this binding instead of
        // scheduling them separately.
        this.setContainedBinding(progressLayout);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the plain tags that mapBindings used to locate the two container views. The
        // binding is attached to the root afterwards by setRootTag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.setRootTag(view);
        invalidateAll();

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One local field occupies bit 0, so the invalidate-all bit is 1 << 1, which is 0x2.
            mDirtyFlags = 0x2L;
        }
        // The child is invalidated before the rebind request, so the single scheduled pass
        // refreshes it too.
        progressLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child alone makes this binding report pending.
        if (progressLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means a change on the one local field never schedules a rebind here.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id and ignores the value, so nothing is stored.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before the child runs, so an invalidation that arrives mid-pass is kept for
            // the next pass.
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings synchronously as part of this pass.
        ViewDataBinding.executeBindingsOn(this.progressLayout);
    }
}
