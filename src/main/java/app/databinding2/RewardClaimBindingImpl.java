/*
 * Binds a reward claim dialog, none of whose views is driven by bound expressions: a close image,
 * a description, an HTML message text, a phone number input, a claim button and a progress bar.
 * The constructor maps seven slots, passes six views to the superclass, keeps the root
 * ConstraintLayout from slot 0, tags the root and schedules a rebind. A dirty flag guarded by this
 * is the only changing state: invalidateAll sets it and executeBindings clears it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsaria.R;
import com.evsaria.auth.customui.PhoneNumberTextInputLayout;
import com.evsaria.core.util.customui.HtmlTextView;

public class RewardClaimBindingImpl extends DataRewardDialogBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;
    private final ConstraintLayout rootLayout;
    private long dirtyFlags;

    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.close_button, 1);
        viewsWithIds.put(R.id.description_tv, 2);
        viewsWithIds.put(R.id.reward_msg, 3);
        viewsWithIds.put(R.id.rewardee_phone_num, 4);
        viewsWithIds.put(R.id.claim_button, 5);
        viewsWithIds.put(R.id.progressbar, 6);
    }

    public RewardClaimBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: 0 for the root layout and 1 to 6 from viewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewsWithIds));
    }

    private RewardClaimBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The claim button from slot 5 comes first in the superclass order, and the progress bar
        // from slot 6 comes fourth.
        super(bindingComponent, root, 0, (Button) bindings[5], (ImageView) bindings[1], (TextView) bindings[2], (ProgressBar) bindings[6], (HtmlTextView) bindings[3], (PhoneNumberTextInputLayout) bindings[4]);
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True only between invalidateAll and the next executeBindings.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }
}
