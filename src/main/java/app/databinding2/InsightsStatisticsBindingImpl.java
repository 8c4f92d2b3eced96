/*
 * Concrete binding for the statistics layout, with no variables or expressions. A five-slot array
 * from mapBindings supplies the root FrameLayout and four views mapped by id. Rebinding only sets
 * dirtyFlags and then clears it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evsaria.R;

public class InsightsStatisticsBindingImpl extends InsightsStatisticsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // These are slots 1 to 4, found by id; slot 0 is the root, so mapBindings is asked for
        // five entries below.
        viewsWithIds.put(R.id.loading_Layout, 1);
        viewsWithIds.put(R.id.title, 2);
        viewsWithIds.put(R.id.info, 3);
        viewsWithIds.put(R.id.recyclerView, 4);
    }
    // views
    @NonNull
    private final FrameLayout rootLayout;

    /**
     * All bits are set at construction; invalidateAll then narrows the value to a single bit, and
     * executeBindings resets it to zero.
     */
    private long dirtyFlags = -1;
    public InsightsStatisticsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    private InsightsStatisticsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the base constructor's parameter order: slot 3 is info, slot 1 the
        // loading view, slot 4 the list and slot 2 the title.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (View) bindings[1]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[2]
            );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Records this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero flag, as left by invalidateAll, means a rebind is still queued.
            if (dirtyFlags != 0) {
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
            this.dirtyFlags = 0;
        }
    }

}
