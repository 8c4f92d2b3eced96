/*
 * Implements HomeAchievementIconBinding for a ConstraintLayout root that includes the
 * item_polygon_icon layout and holds a text layout, count text, lock and info images and a top
 * guideline. The constructor maps seven slots, gives six to the superclass, registers the included
 * ConstraintImageBinding as a child and keeps slot 0 as rootLayout5. Each dirty-flag method also
 * reaches into the child: invalidateAll invalidates iconLayout, hasPendingBindings reports the
 * child's pending state, and executeBindings runs the child's bindings after clearing its own
 * flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evsaria.ssp.R;

public class PolygonCardBindingImpl extends HomeAchievementIconBinding   {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 7 to match the seven binding slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The include sits inside slot 0, the root; its tag name "item_polygon_icon" maps it to
        // slot 1 and to R.layout.item_polygon_icon.
        sIncludes.setIncludes(0, 
            new String[] {"item_polygon_icon"},
            new int[] {1},
            new int[] {R.layout.item_polygon_icon});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_Layout, 2);
        sViewsWithIds.put(R.id.count_TextView, 3);
        sViewsWithIds.put(R.id.lock_ImageView, 4);
        sViewsWithIds.put(R.id.guideline_text_top, 5);
        sViewsWithIds.put(R.id.info_ImageView, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout5;
    private long mDirtyFlags = -1L;

    public PolygonCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PolygonCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 here, and bindings[1] is passed as a ConstraintImageBinding
        // rather than as a view.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[5]
            , (ConstraintImageBinding) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            );
        // Makes this binding the container of the included iconLayout binding.
        setContainedBinding(this.iconLayout);
        this.rootLayout5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value 0x2 differs from the 0x1 used by the bindings without includes, but
                // hasPendingBindings only tests for nonzero, so either value marks a rebind as
                // pending.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so its own views rebind along with this one.
        iconLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if either this binding's flags or the child's are set.
        if (iconLayout.hasPendingBindings()) {
            return true;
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
            mDirtyFlags = 0;
        }
        // Runs after this binding's flags are cleared, so the child's bindings follow the
        // parent's.
        executeBindingsOn(iconLayout);
    }
}
