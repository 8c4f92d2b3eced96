/*
 * Binds a message row: a root LinearLayout plus three TextViews and two ImageViews looked up by
 * id. The public constructor maps six slots from root, passes slots 1 to 5 to TextImageBinding in
 * that superclass's parameter order, keeps slot 0 as the root layout, tags root with this binding
 * and schedules a first rebind. Rebinding writes nothing to the views and only resets the dirty
 * flag.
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

public class MessageItemBinding2 extends TextImageBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout rootLayout;

    static {
        sIncludes = null;
        // view ids mapped to their index in the bindings array
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dateOfMessage, 1);
        sViewsWithIds.put(R.id.state, 2);
        sViewsWithIds.put(R.id.date, 3);
        sViewsWithIds.put(R.id.thumbnail, 4);
        sViewsWithIds.put(R.id.messageCaption, 5);
    }

    private long mDirtyFlags = -1;

    public MessageItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private MessageItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order: slot 3 (R.id.date) is passed first and slot 1
        // (R.id.dateOfMessage) second; swapping them would put each TextView in the other's
        // superclass field.
        super(bindingComponent, root, 0, (TextView) bindings[3], (TextView) bindings[1],
                (TextView) bindings[5], (ImageView) bindings[2], (ImageView) bindings[4]);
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
        // Returns false because no observable objects are registered, so field changes never
        // trigger a rebind.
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
