/*
 * Binds a small LinearLayout with one image and one text. The public constructor maps three slots,
 * and the private one passes the two child views to ImageTextBinding and schedules the first
 * rebind. No variables are declared, so the binding logic only tracks whether executeBindings has
 * run since the last invalidateAll.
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

public class ImageTextBinding2 extends ImageTextBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * -1 makes a new instance report pending work until it is bound once. It is read and written
     * under the instance lock.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout linearRoot;

    static {
        sIncludes = null;
        // The image is in slot 1 and the text in slot 2. The root LinearLayout fills slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 1);
        sViewsWithIds.put(R.id.textView, 2);
    }

    public ImageTextBinding2(DataBindingComponent bindingComponent, View view) {
        // Three slots: the root and two children.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is reported as handled, and nothing is stored.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A non-zero value is enough for hasPendingBindings to return true until
            // executeBindings clears it.
            this.mDirtyFlags = 1L;
        }

        requestRebind();
    }

    private ImageTextBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The local field count is 0 because there are no observables to watch.
        super(bindingComponent, view, 0, (ImageView)bindings[1], (TextView)bindings[2]);
        this.linearRoot = (LinearLayout)bindings[0];
        // Clears the mapping tag from the root before the binding itself is stored on the view.
        this.linearRoot.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }
}
