/*
 * Concrete binding for the campaign dialog layout. mapBindings fills an eight-slot array using the
 * id table in the static block, and the private constructor casts the slots into the parent's
 * views. The class declares no variables and no observed fields, so the only state is mDirtyFlags:
 * it starts non-zero, is set by invalidateAll before a rebind request, and is cleared by
 * executeBindings.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsaria.R;

public class CampaignDialogBindingImpl extends CampaignDialogBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // Maps each view id to its index in the bindings array
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Index 0 holds the root FrameLayout, and indices 1 to 7 feed the casts below; for
        // example, slot 4 (textViewReward) becomes rewardTextView and slot 5 becomes
        // rewardMessageTextView.
        sViewsWithIds.put(R.id.image_view_background, 1);
        sViewsWithIds.put(R.id.image_view_close, 2);
        sViewsWithIds.put(R.id.imageViewReward, 3);
        sViewsWithIds.put(R.id.textViewReward, 4);
        sViewsWithIds.put(R.id.textView_reward_message, 5);
        sViewsWithIds.put(R.id.campaign_button, 6);
        sViewsWithIds.put(R.id.later_text_view, 7);
    }
    private final FrameLayout rootFrameLayout;
    /**
     * The initial -1 is non-zero, so hasPendingBindings answers true until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1;

    public CampaignDialogBindingImpl(DataBindingComponent bindingComponent , View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CampaignDialogBindingImpl(DataBindingComponent bindingComponent , View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.evsaria.core.util.customui.HtmlTextView) bindings[7]
            , (com.evsaria.core.util.customui.HtmlTextView) bindings[4]
            , (com.evsaria.core.util.customui.HtmlTextView) bindings[5]
            );
        this.rootFrameLayout = (FrameLayout) bindings[0];
        // Clears the root's tag so that setRootTag can attach this binding to the root view.
        this.rootFrameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Always answers true regardless of variableId, although the binding keeps no variables.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is pushed to views; the binding is only marked clean, so hasPendingBindings
            // returns false until invalidateAll runs again.
            mDirtyFlags = 0L;
        }
    }
}
