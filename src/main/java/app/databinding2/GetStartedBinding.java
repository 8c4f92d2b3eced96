/*
 * Wraps a start screen layout: a ConstraintLayout root holding an image, title and detail text
 * views, and two buttons. mapBindings fills six slots, and all six, root included, go to
 * FragmentWelcomeBinding, so this class keeps no view fields of its own. No data is bound, so the
 * remaining methods only track the rebind scheduled at construction.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.evsaria.R;
import com.google.android.material.button.MaterialButton;

public class GetStartedBinding extends FragmentWelcomeBinding  {

    @Nullable
    private static final IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;
    static {
        INCLUDES = null;
        // Slots run 1 to 5 in the order listed; the root takes slot 0 and needs no entry.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.imageView, 1);
        VIEW_IDS.put(R.id.title_textView, 2);
        VIEW_IDS.put(R.id.detail_TextView, 3);
        VIEW_IDS.put(R.id.get_started_button, 4);
        VIEW_IDS.put(R.id.log_in_button, 5);
    }
    // variables
    private long mDirtyFlags = -1L;

    public GetStartedBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, INCLUDES, VIEW_IDS));
    }
    private GetStartedBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The superclass's parameter order applies: the detail text at slot 3 comes first, the
        // root at slot 0 fifth, and the title at slot 2 last.
        super(bindingComponent, view, 0
            , (TextView) bindings[3]
            , (MaterialButton) bindings[4]
            , (ImageView) bindings[1]
            , (MaterialButton) bindings[5]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[2]
        );
        // rootLayout is the superclass field filled from slot 0, so its tag can only be cleared
        // after super returns.
        this.rootLayout.setTag(null);
        setRootTag(view);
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
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

}
