/*
 * Binds the contact request row: a linear root plus avatar, name, message, accept button and more
 * icon, each found by id. mapBindings fills a six-slot array from the id table. The private
 * constructor forwards slots 4, 3, 5, 2 and 1 in the superclass's parameter order, keeps the root
 * itself, and marks the binding dirty so a rebind is scheduled.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsaria.R;
import com.evsaria.util.image.CircularImageView;
import com.google.android.material.button.MaterialButton;

public class ContactRequestItemBindingImpl extends ButtonAvatarBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.profile_picture_ImageView, 1);
        sViewsWithIds.put(R.id.name_TextView, 2);
        sViewsWithIds.put(R.id.message_TextView, 3);
        sViewsWithIds.put(R.id.accept_Button, 4);
        sViewsWithIds.put(R.id.more_ImageView, 5);
    }
    private final LinearLayout rootLayout;

    public ContactRequestItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root at 0 and five ids at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ContactRequestItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is observed, which is why onFieldChange always returns
        // false. The avatar slot must hold a CircularImageView or this cast throws.
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[4]
            , (TextView) bindings[3]
            , (ImageView) bindings[5]
            , (TextView) bindings[2]
            , (CircularImageView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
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
        synchronized(this) {
            // Nothing is written to the views; clearing the flags is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // non-zero while a rebind is pending
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
