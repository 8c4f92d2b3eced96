/*
 * Binds a contact row to MessagingSuggestionItemBinding: a root LinearLayout plus a round profile
 * picture, a name TextView, a message TextView and two MaterialButtons, found by id. The public
 * constructor maps six slots, passes slots 1 to 5 to the superclass and keeps slot 0 as
 * rootLayout, then tags root with this binding and invalidates. With no variables or observed
 * fields, executeBindings writes nothing to the views and only clears the dirty flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsaria.R;
import com.evsaria.util.image.CircularImageView;
import com.google.android.material.button.MaterialButton;

public class ContactItemBinding extends MessagingSuggestionItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout rootLayout;

    static {
        sIncludes = null;
        // view ids mapped to their index in the bindings array
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.profile_picture_ImageView, 1);
        sViewsWithIds.put(R.id.name_TextView, 2);
        sViewsWithIds.put(R.id.message_TextView, 3);
        sViewsWithIds.put(R.id.add_Button, 4);
        sViewsWithIds.put(R.id.added_Button, 5);
    }

    private long mDirtyFlags = -1;

    public ContactItemBinding(DataBindingComponent bindingComponent, View root) {
        // The count 6 is the root at index 0 plus ids 1 to 5; a smaller count would leave no slot
        // for the highest index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ContactItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameters, not slot numbers: the two buttons (slots 4
        // and 5) come first, then message (3), name (2) and picture (1).
        super(bindingComponent, root, 0, (MaterialButton) bindings[4],
                (MaterialButton) bindings[5], (TextView) bindings[3], (TextView) bindings[2],
                (CircularImageView) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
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
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
