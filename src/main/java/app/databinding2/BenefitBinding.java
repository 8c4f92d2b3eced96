/*
 * Binds a LinearLayoutCompat layout holding one image view and one text view to the two fields of
 * IconTextBinding. The constructor maps three slots, casts slots 1 and 2 into the superclass and
 * flags the binding dirty. With no variables, a rebind only clears mDirtyFlags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.evsaria.R;

public class BenefitBinding extends IconTextBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; benefit_imageView takes slot 1 and benefit_textView takes slot 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.benefit_imageView, 1);
        sViewsWithIds.put(R.id.benefit_textView, 2);
    }
    // views
    @NonNull
    private final LinearLayoutCompat mRoot;
    private long mDirtyFlags;

    public BenefitBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root plus the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BenefitBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The ImageView parameter reads slot 1 and the TextView parameter reads slot 2. If the
        // layout swapped these view types, the casts would throw.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mDirtyFlags = -1L;
        this.mRoot = (LinearLayoutCompat) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to 1 and requests a rebind, so the -1 from the line above never
        // survives construction.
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
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because nothing is observed that could trigger a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables; every id is reported as accepted and nothing is stored.
        return true;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag under the lock makes hasPendingBindings return false until the next
        // invalidateAll.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
