/*
 * Binds a transaction row: a root LinearLayoutCompat plus an icon, title, amount, detail and date
 * view looked up by id. The public constructor maps six slots, forwards slots 1 to 5 to
 * TransactionHistoryItemBinding and keeps slot 0 as the root layout. It then clears that layout's
 * tag, tags root with this binding and invalidates so a rebind is queued; executeBindings only
 * sets the flag back to 0.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsaria.R;

public class TransactionItemBinding extends TransactionHistoryItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayoutCompat rootLayout;

    static {
        sIncludes = null;
        // view ids mapped to their index in the bindings array
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon_imageView, 1);
        sViewsWithIds.put(R.id.title_textView, 2);
        sViewsWithIds.put(R.id.amount_textView, 3);
        sViewsWithIds.put(R.id.detail_textView, 4);
        sViewsWithIds.put(R.id.date_textView, 5);
    }

    private long mDirtyFlags = -1;

    public TransactionItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private TransactionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass order is amount (slot 3), detail (4), date (5), icon (1), title (2); the four
        // TextViews share a type, so a wrong slot here compiles but fills the wrong field.
        super(bindingComponent, root, 0, (TextView) bindings[3], (TextView) bindings[4],
                (TextView) bindings[5], (ImageView) bindings[1], (TextView) bindings[2]);
        this.rootLayout = (LinearLayoutCompat) bindings[0];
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
