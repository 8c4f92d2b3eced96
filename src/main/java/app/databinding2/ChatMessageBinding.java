/*
 * Builds a chat-message binding from an inflated view tree. mapBindings fills an eight-slot array
 * using the ID table below, with the root LinearLayout in slot 0, and the private constructor
 * casts the other slots into the superclass parameters. No variables or observables exist, so a
 * rebind only clears the dirty flag and never touches a view.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evsaria.R;

public class ChatMessageBinding extends QiscusProgressBinding {

    private static final IncludedLayouts INCLUDES = null;
    /**
     * Values are array slots, and slot 0 is reserved for the root, so the top slot, 7, gives the
     * size 8 passed to mapBindings.
     */
    private static final SparseIntArray VIEWS_WITH_IDS =
            new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.dateOfMessage, 1);
        VIEWS_WITH_IDS.put(R.id.state, 2);
        VIEWS_WITH_IDS.put(R.id.date, 3);
        VIEWS_WITH_IDS.put(R.id.ic_file, 4);
        VIEWS_WITH_IDS.put(R.id.progress, 5);
        VIEWS_WITH_IDS.put(R.id.file_name, 6);
        VIEWS_WITH_IDS.put(R.id.avatar, 7);
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ChatMessageBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, INCLUDES, VIEWS_WITH_IDS));
    }
    private ChatMessageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order, not slot order: the first is slot 7 (R.id.avatar)
        // and the second is slot 3 (R.id.date).
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (com.evsaria.messaging.view.QiscusCircleProgress) bindings[5]
            , (android.widget.ImageView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending, including the 1 set by invalidateAll, until
            // executeBindings resets it to 0.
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
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
