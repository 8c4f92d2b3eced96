/*
 * Binds a reward dialog layout with a FrameLayout root, an image, an HtmlTextView message and a
 * continue button. The last three go to PlayoffRewardsDialogBinding and the root is kept
 * privately. No values are bound, so invalidateAll sets a dirty flag and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evsaria.core.util.customui.HtmlTextView;
import com.evsaria.ssp.R;

public class RewardDialogBindingImpl extends PlayoffRewardsDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 3 are filled by id, and slot 0 is the root frame, mapped without an id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageViewReward, 1);
        sViewsWithIds.put(R.id.textViewReward, 2);
        sViewsWithIds.put(R.id.continue_button_powerops, 3);
    }
    // views
    @NonNull
    private final FrameLayout rootFrame;

    public RewardDialogBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RewardDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3, the continue button, is passed first to fit the base constructor's order; the
        // three types differ, so a wrong index fails its cast.
        super(bindingComponent, root, 0
            , (Button) bindings[3]
            , (ImageView) bindings[1]
            , (HtmlTextView) bindings[2]
            );
        // The root is stored here rather than in the base class, so only this binding can reach
        // it.
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        setRootTag(root);
        // rebind
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports success for any id even though no variable exists.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the lock that invalidateAll and executeBindings share.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // rebind
        synchronized(this) {
            // Stays nonzero until executeBindings sets it to 0.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    // dirty flag
    private long dirtyFlags = -1;
}
