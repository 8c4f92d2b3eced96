/*
 * Concrete binding for a LinearLayout holding a profile ImageView and an HtmlTextView title,
 * passed to HtmlInfoBinding. The constructor maps three slots, tags the root and invalidates; with
 * no variables or observed fields, the other methods only set and clear one dirty flag under a
 * lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsaria.core.util.customui.HtmlTextView;
import com.evsaria.ssp.R;

public class ProfileTitleBinding extends HtmlInfoBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * -1 sets every bit, so work is pending until executeBindings first runs.
     */
    private long mDirtyFlags = -1L;

    public ProfileTitleBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: root at 0, profile_image at 1, text_title at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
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
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // requestRebind schedules executeBindings for later instead of running it here.
        this.requestRebind();
    }

    private ProfileTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[0], (ImageView) bindings[1], (HtmlTextView) bindings[2]);

        // Clears the tag mapBindings read from the root LinearLayout, then setRootTag links the
        // root view back to this binding.
        this.container.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    static {
        viewsWithIds.put(R.id.profile_image, 1);
        viewsWithIds.put(R.id.text_title, 2);
    }
}
