/*
 * Binds a verification-token layout: a text input, six item views and an error text under a
 * constraint root. The public constructor maps nine slots. The private constructor passes them to
 * LayoutProfileVerificationTokenBinding, with the error text first and the input last, then
 * schedules a first rebind. No variables or includes exist, so only a dirty flag is tracked.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsaria.R;
import com.evsaria.profile.customview.ProfileVerificationTokenItemView;

public class ProfileVerificationTokenBinding extends LayoutProfileVerificationTokenBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * -1 marks the binding pending until it has been bound once. It is read and written under the
     * lock.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout constraintRoot;

    static {
        sIncludes = null;
        // The input is in slot 1, itemView1 through itemView6 fill slots 2 to 7 (itemViewN is slot
        // N+1), and the error text is in slot 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.token_editText, 1);
        sViewsWithIds.put(R.id.itemView1, 2);
        sViewsWithIds.put(R.id.itemView2, 3);
        sViewsWithIds.put(R.id.itemView3, 4);
        sViewsWithIds.put(R.id.itemView4, 5);
        sViewsWithIds.put(R.id.itemView5,6);
        sViewsWithIds.put(R.id.itemView6, 7);
        sViewsWithIds.put(R.id.error_textView, 8);
    }

    public ProfileVerificationTokenBinding(DataBindingComponent bindingComponent, View view) {
        // Nine slots: the root at 0 through the error text at 8.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds));
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as set, and nothing is stored.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A non-zero flag makes hasPendingBindings true until executeBindings resets it to 0.
            this.mDirtyFlags = 1L;
        }

        requestRebind();
    }

    private ProfileVerificationTokenBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The order is error text (8), then item views 2 to 7 in ascending order, then the input
        // (1). Each item-view cast fails if the layout uses another view type.
        super(bindingComponent, view, 0, (TextView)bindings[8], (ProfileVerificationTokenItemView)bindings[2], (ProfileVerificationTokenItemView)bindings[3], (ProfileVerificationTokenItemView)bindings[4], (ProfileVerificationTokenItemView) bindings[5], (ProfileVerificationTokenItemView)bindings[6], (ProfileVerificationTokenItemView)bindings[7], (EditText)bindings[1]);
        this.constraintRoot = (ConstraintLayout)bindings[0];
        // Clears the mapping tag from the root view.
        this.constraintRoot.setTag(null);
        this.setRootTag(view);
        // Schedules the first binding pass.
        this.invalidateAll();
    }
}
