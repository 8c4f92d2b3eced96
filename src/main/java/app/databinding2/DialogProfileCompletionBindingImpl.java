/*
 * Concrete binding for the profile-completion dialog. It resolves its four views in one pass with
 * mapBindings and passes them to DialogProfileCompletionBinding. With no layout variables, the
 * only binding state is a dirty flag: invalidateAll sets it before requesting a rebind, and
 * executeBindings clears it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsaria.R;
import com.evsaria.core.util.customui.HtmlTextView;

public class DialogProfileCompletionBindingImpl extends DialogProfileCompletionBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close_image_view, 1);
        sViewsWithIds.put(R.id.instruction_text_view, 2);
        sViewsWithIds.put(R.id.btn_do_it, 3);

    }

    public DialogProfileCompletionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the slot number in sViewsWithIds; for example, btn_do_it at slot 3
     * becomes btnDoIt.
     */
    private DialogProfileCompletionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[3]
            , (ImageView) bindings[1]
            , (HtmlTextView) bindings[2]
            , (FrameLayout) bindings[0]
            );
        // Removes the binding tag from the root layout, records this binding on the root view, and
        // marks everything dirty so a first rebind is scheduled.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }
    // dirty flag
    private  long dirtyFlags = -1L;
}
