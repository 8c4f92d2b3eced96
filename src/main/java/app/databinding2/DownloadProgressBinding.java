/*
 * Binds a download progress card by finding four views and passing them to the ProgressCardBinding
 * base: a label, a progress bar and a percent text under a ConstraintLayout root. With no includes
 * or variables, the dirty flag alone drives hasPendingBindings, and executeBindings only clears
 * it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.evsaria.R;

public class DownloadProgressBinding extends ProgressCardBinding  {

    private static final IncludedLayouts includes = null;

    private static final SparseIntArray viewIds = new SparseIntArray();
    
    // View ids mapped to their slot in the bindings array
    static {
        viewIds.put(R.id.downloading_text_TextView, 1);
        viewIds.put(R.id.downloading_ProgressBar, 2);
        viewIds.put(R.id.downloading_percent_TextView, 3);
    }

    private long dirtyFlags = -1;

    public DownloadProgressBinding(DataBindingComponent bindingComponent, View root) {

        // There are four slots: the root at 0 plus the ids mapped to 1, 2 and 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIds));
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
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            else {
                return false;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    private DownloadProgressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base's order, not slot order, so the percent text from slot 3 comes
        // before the label from slot 1.
        super(bindingComponent, root, 0,
            (ConstraintLayout) bindings[0],(TextView) bindings[3],(ProgressBar) bindings[2],(TextView) bindings[1]);

        // this.root names the inherited field, because the root parameter shadows it, and its
        // binding tag is cleared here.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
