/*
 * Concrete binding for a rank badge: a ConstraintLayout root with a circular profile image, a rank
 * holder image with a Constraints helper, a badge icon, a badge name and a name text, all handed
 * to OpponentBadgeBinding. The constructor maps seven slots, tags the root and invalidates; with
 * no variables or observed fields, the other methods only set and clear one dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Constraints;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsaria.ssp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class RankBadgeBinding extends OpponentBadgeBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Filled in the static block, which runs before any constructor reads it.
     */
    private static final SparseIntArray viewsWithIds;
    private long mDirtyFlags = -1L;

    public RankBadgeBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root at 0 plus the six ids registered below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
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
        this.requestRebind();
    }

    private RankBadgeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base order is badge icon, badge name, name, root, profile, rank holder, Constraints,
        // i.e. slots 5, 4, 6, 0, 1, 3, 2; changing an id's index below means changing its cast
        // here.
        super(bindingComponent, root, 0, (ImageView) bindings[5], (TextView) bindings[4],
                (TextView) bindings[6], (ConstraintLayout) bindings[0], (CircleImageView) bindings[1],
                (ImageView) bindings[3], (Constraints) bindings[2]);

        // Clears the mapping tag on the inherited root field, then links the root view to this
        // binding.
        this.root.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.profile_imageView, 1);
        viewsWithIds.put(R.id.rank_holder_top, 2);
        viewsWithIds.put(R.id.rank_holder_imageView, 3);
        viewsWithIds.put(R.id.badge_name_textView, 4);
        viewsWithIds.put(R.id.badge_icon_imageView, 5);
        viewsWithIds.put(R.id.name_textView, 6);
    }
}
