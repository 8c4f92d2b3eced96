/*
 * Binds the sixteen views of a dialog layout that carries no bound expressions. The public
 * constructor has mapBindings collect the views into an array, and the private one passes them to
 * the superclass, tags the root and schedules a rebind. A single dirty flag, guarded by locking on
 * this, is the only state: invalidateAll sets it and requests a rebind, executeBindings clears it,
 * and hasPendingBindings reports it. Variables and observed fields never reach any view.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsaria.R;
import com.google.android.material.button.MaterialButton;

public class AssistantOnboardingBindingImpl extends ReturningUserWhatsNewDialogBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Tells mapBindings which array slot each view id fills; close_button lands in slot 1 and
     * becomes the fourth view argument of the superclass constructor.
     */
    private static final SparseIntArray viewsWithIds;
    private long dirtyFlags;

    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.close_button, 1);
        viewsWithIds.put(R.id.evsaria_logo, 2);
        viewsWithIds.put(R.id.textView10, 3);
        viewsWithIds.put(R.id.textView11, 4);
        viewsWithIds.put(R.id.view_end, 5);
        viewsWithIds.put(R.id.assistant_avatar, 6);
        viewsWithIds.put(R.id.textView12, 7);
        viewsWithIds.put(R.id.textView22, 8);
        viewsWithIds.put(R.id.assistant_avatar2, 9);
        viewsWithIds.put(R.id.textView14, 10);
        viewsWithIds.put(R.id.textView23, 11);
        viewsWithIds.put(R.id.assistant_avatar3, 12);
        viewsWithIds.put(R.id.textView15, 13);
        viewsWithIds.put(R.id.textView24, 14);
        viewsWithIds.put(R.id.continue_button, 15);
    }

    public AssistantOnboardingBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Sixteen slots: slot 0 for the root view and slots 1 to 15 from viewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, includedLayouts, viewsWithIds));
    }

    private AssistantOnboardingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[6], (ImageView) bindings[9], (ImageView) bindings[12], (ImageView) bindings[1], (MaterialButton) bindings[15], (ImageView) bindings[2], (FrameLayout) bindings[0], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[7], (TextView) bindings[10], (TextView) bindings[13], (TextView) bindings[8], (TextView) bindings[11], (TextView) bindings[14], (View) bindings[5]);
        // All bits are set until invalidateAll, at the end of the constructor, replaces them with
        // 1.
        this.dirtyFlags = -1L;
        this.contentContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing the value, so setting a variable changes no
        // view.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }
}
