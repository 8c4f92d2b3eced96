/*
 * Concrete binding for the random-battle search dialog. ViewDataBinding.mapBindings fills a
 * six-slot array, and the private constructor casts its slots into the parent's parameters. No
 * variables or observables are bound, so a rebind only clears mDirtyFlags, the one piece of state,
 * which is guarded by this object's lock.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evsaria.ssp.R;

public class DialogRandomBattleSearchBindingImpl extends DialogRandomBattleSearchBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The five view ids take slots 1 to 5. Slot 0 is the root, hence the length 6 given to
     * mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.panel_view, 1);
        sViewsWithIds.put(R.id.world_imageView, 2);
        sViewsWithIds.put(R.id.search_imageView, 3);
        sViewsWithIds.put(R.id.counter_imageView, 4);
        sViewsWithIds.put(R.id.counter_textView, 5);
    }

    public DialogRandomBattleSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogRandomBattleSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, slot 1 (panel_view) is cast to SspPanelView and slot 5 (counter_textView)
        // to TextView. A cast throws ClassCastException if the view types in the layout change.
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.evsaria.program.ssp.util.customview.SspPanelView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            );
        // Needs rootLayout to be set by super first. setRootTag then marks the root with this
        // binding, and invalidateAll queues the first pass.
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
                mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
