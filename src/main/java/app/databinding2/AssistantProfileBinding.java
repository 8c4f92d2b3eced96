/*
 * Binds the assistant profile layout by mapping its inflated view tree into a 12-slot array. The
 * public constructor lets mapBindings fill that array. The private constructor passes slots 1 to
 * 11 to the base class and keeps slot 0, the root CoordinatorLayout, for itself. Nothing is bound
 * to data, so the rest of the work is a dirty flag: invalidateAll sets it and schedules a rebind,
 * hasPendingBindings reads it, and executeBindings clears it, each under the binding's own
 * monitor.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.evsaria.R;

public class AssistantProfileBinding extends PersonalizeGoalsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Starts with every bit set, so the binding counts as pending. The constructor's invalidateAll
     * then narrows it to 0x1, and executeBindings clears it to 0.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Every slot number
        // must stay below the 12 passed to mapBindings, and the super call reads these same slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loading_layout, 1);
        sViewsWithIds.put(R.id.appBar, 2);
        sViewsWithIds.put(R.id.assistant_profile_imageView, 3);
        sViewsWithIds.put(R.id.assistant_talk_textView, 4);
        sViewsWithIds.put(R.id.assistant_talk_background, 5);
        sViewsWithIds.put(R.id.intro_textView, 6);
        sViewsWithIds.put(R.id.learning_rate_recyclerview, 7);
        sViewsWithIds.put(R.id.remind_me_textInputLayout, 8);
        sViewsWithIds.put(R.id.remind_me_textInputEditText, 9);
        sViewsWithIds.put(R.id.remind_me_button, 10);
        sViewsWithIds.put(R.id.see_profile_button, 11);
    }

    public AssistantProfileBinding(androidx.databinding.DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 12, sIncludes, sViewsWithIds));
    }

    private AssistantProfileBinding(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0
                , (com.evsaria.util.customview.AuthAppBar) bindings[2]
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
                , (android.view.View) bindings[5]
                , (com.evsaria.core.util.customui.HtmlTextView) bindings[4]
                , (com.evsaria.core.util.customui.HtmlTextView) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (android.view.View) bindings[1]
                , (com.google.android.material.button.MaterialButton) bindings[10]
                , (com.google.android.material.textfield.TextInputEditText) bindings[9]
                , (com.google.android.material.textfield.TextInputLayout) bindings[8]
                , (com.google.android.material.button.MaterialButton) bindings[11]
        );
        // Slot 0 is the root, which has no entry in the id table and is found by its binding tag.
        // Clearing the plain tag removes that marker, while setRootTag stores this binding on the
        // root for later lookup.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(view);
        invalidateAll();

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // With no local fields (0 passed to super), bit 0 serves as the invalidate-all bit.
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
        // Returning false means a reported field change never schedules a rebind here.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id and ignores the value, so a caller sees the variable as
        // accepted even though nothing is stored.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
