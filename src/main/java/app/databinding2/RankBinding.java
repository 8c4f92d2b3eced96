/*
 * Binds a layout with a LinearLayout root, holding one image and one text, to ImageTitleBinding.
 * Construction maps three slots, casts the two views and marks the binding dirty, and a rebind
 * only clears mDirtyFlags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evsaria.R;

public class RankBinding extends ImageTitleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // rank_icon takes slot 1 and rank_tv takes slot 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rank_icon, 1);
        sViewsWithIds.put(R.id.rank_tv, 2);
    }
    // views
    @NonNull
    private final LinearLayout mRoot;
    private long mDirtyFlags;

    public RankBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root plus the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RankBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 goes to the ImageView parameter and slot 2 to the TextView parameter; a type
        // mismatch throws ClassCastException.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        // invalidateAll below replaces this with 1.
        this.mDirtyFlags = -1L;
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings, which resets the flag.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no fields are observed.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables; true is returned for any id.
        return true;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the entire rebind.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
