/*
 * Concrete binding for a terms-update dialog that extends AcceptTermsDialogBinding. The public
 * constructor maps the inflated hierarchy into eleven slots and passes the typed views to the
 * parent in the parent's parameter order. It then clears the tags of the two layouts the parent
 * stores and schedules a first rebind. There are no variables or observable fields, so the rebind
 * cycle only sets and clears a dirty flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsaria.R;

public class TermsUpdateDialogBindingImpl extends AcceptTermsDialogBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 0 and 1 have no entry here; the two ConstraintLayouts in those slots are found
        // through their binding tags, while slots 2 to 10 come from ids.
        sViewsWithIds.put(R.id.loading_Layout, 2);
        sViewsWithIds.put(R.id.header_image_view, 3);
        sViewsWithIds.put(R.id.header_textView, 4);
        sViewsWithIds.put(R.id.update_title_textView, 5);
        sViewsWithIds.put(R.id.webView, 6);
        sViewsWithIds.put(R.id.read_more_TextView, 7);
        sViewsWithIds.put(R.id.accept_button, 8);
        sViewsWithIds.put(R.id.padding_start, 9);
        sViewsWithIds.put(R.id.padding_end, 10);
    }

    public TermsUpdateDialogBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 11 covers slots 0 through 10; 10 is the highest index in the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private TermsUpdateDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the parent constructor, not slot order, so slot 8 is passed
        // first. The three plain View slots 2, 10 and 9 share a type, so they must not be
        // reordered.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.webkit.WebView) bindings[6]
            );
        // termsLayout and bottomLayout are parent fields filled from the arguments above; their
        // tags are cleared after mapping, and setRootTag then links the root view to this binding.
        this.termsLayout.setTag(null);
        this.bottomLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single flag bit; hasPendingBindings returns true until executeBindings
                // resets the flags to 0.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
