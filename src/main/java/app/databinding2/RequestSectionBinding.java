/*
 * Binds a request section: a root LinearLayout plus a ConstraintLayout, a title TextView, an arrow
 * ImageView and a RecyclerView, found by id. The public constructor maps five slots, hands slots 1
 * to 4 to RecyclerListBinding and keeps slot 0 as the root layout. After clearing that layout's
 * tag it tags root with this binding and invalidates, which schedules executeBindings; that method
 * only clears the dirty flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evsaria.R;

public class RequestSectionBinding extends RecyclerListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout rootLayout;

    static {
        sIncludes = null;
        // view ids mapped to their index in the bindings array
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.request_Layout, 1);
        sViewsWithIds.put(R.id.title_TextView, 2);
        sViewsWithIds.put(R.id.arrow_ImageView, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
    }

    private long mDirtyFlags = -1;

    public RequestSectionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private RequestSectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass order is arrow (slot 3), RecyclerView (slot 4), the request ConstraintLayout
        // (slot 1), then title (slot 2).
        super(bindingComponent, root, 0, (ImageView) bindings[3], (RecyclerView) bindings[4],
                (ConstraintLayout) bindings[1], (TextView) bindings[2]);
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
        // Reads the flag under the same lock that invalidateAll and executeBindings use to write
        // it, so a concurrent change is seen consistently.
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
