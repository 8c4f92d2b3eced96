/*
 * Binds a layout with several root views to SubscriptionPlanCardBinding2, covering eight views:
 * TextViews, an ImageView and a ConstraintLayout Group. With no id map, all eight are found
 * through binding tags across the roots; the first root is the one given to the superclass, while
 * setRootTag tags each root with this binding. Each mapped view then has its tag cleared and the
 * binding is invalidated, which schedules a rebind.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class MultiViewBinding extends SubscriptionPlanCardBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1;

    // the layout has several root views, all mapped together
    public MultiViewBinding(DataBindingComponent bindingComponent, View[] roots) {
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 8, sIncludes, sViewsWithIds));
    }

    private MultiViewBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slots reach the superclass out of index order; for example slot 7, the Group, is passed
        // fourth and slot 0 is passed seventh, so each cast must match the view type at its slot.
        super(bindingComponent, roots[0], 0, (TextView) bindings[2], (TextView) bindings[1],
                (TextView) bindings[3], (Group) bindings[7], (ImageView) bindings[4],
                (TextView) bindings[5], (TextView) bindings[0], (TextView) bindings[6]);
        this.nameText.setTag(null);
        this.priceText.setTag(null);
        this.durationText.setTag(null);
        this.group.setTag(null);
        this.badgeImage.setTag(null);
        this.featureText.setTag(null);
        this.buttonText.setTag(null);
        this.validDaysTextView.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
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
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
