/*
 * Binds a reward list item by finding a reward image, an arrow image and a title under a
 * ConstraintLayout root and passing them to the ImagePairBinding base. There are no includes or
 * variables, so the dirty flag is the only state: invalidateAll sets it, executeBindings clears it
 * and hasPendingBindings reports it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.evsaria.R;

public class RewardItemBinding extends ImagePairBinding  {

    private static final IncludedLayouts includes = null;

    private static final SparseIntArray viewIds = new SparseIntArray();
    
    // View ids mapped to their slot in the bindings array
    static {
        viewIds.put(R.id.reward_ImageView, 1);
        viewIds.put(R.id.arrow_ImageView, 2);
        viewIds.put(R.id.title_TextView, 3);
    }

    private long dirtyFlags = -1;

    private final ConstraintLayout constraintLayout;

    public RewardItemBinding(DataBindingComponent bindingComponent, View root) {

        // There are four slots: the root at 0 plus the three mapped ids.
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

    private RewardItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Both images share the ImageView type and are passed arrow first (slot 2), then reward
        // (slot 1). Swapping them would still compile but bind each image to the other field.
        super(bindingComponent, root, 0,
            (ImageView) bindings[2],(ImageView) bindings[1],(TextView) bindings[3]);

        this.constraintLayout = (ConstraintLayout) bindings[0];
        // Clears the root's binding tag once lookup is done.
        this.constraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
