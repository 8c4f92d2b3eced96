/*
 * Binds one tournament prize row: an image, a position text, a name text and a description text
 * inside a constraint root. The public constructor maps five slots. The private constructor passes
 * the four views to ItemSspTournamentPrizeBinding in reverse slot order and schedules a first
 * rebind. The dirty flag is the only state, set by invalidateAll and cleared by executeBindings.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsaria.R;

public class PrizeItemBinding extends ItemSspTournamentPrizeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * All bits are set at first, so the row is pending until it is bound once. It is accessed
     * under the instance lock.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout constraintRoot;

    static {
        sIncludes = null;
        // Slots follow layout order: image at 1, position at 2, name at 3, description at 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.prize_imageview, 1);
        sViewsWithIds.put(R.id.position_tv, 2);
        sViewsWithIds.put(R.id.name_tv, 3);
        sViewsWithIds.put(R.id.description_tv,4);
    }

    public PrizeItemBinding(DataBindingComponent bindingComponent, View view) {
        // Five slots: root plus four mapped views.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is answered true and nothing is kept.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any non-zero value keeps hasPendingBindings true until the next executeBindings.
            this.mDirtyFlags = 1L;
        }

        requestRebind();
    }

    private PrizeItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The superclass takes the views from last slot to first: description in slot 4 first and
        // image in slot 1 last. A reordered layout needs both lists updated.
        super(bindingComponent, view, 0, (TextView)bindings[4], (TextView)bindings[3], (TextView)bindings[2], (ImageView)bindings[1]);
        this.constraintRoot = (ConstraintLayout)bindings[0];
        // Clears the mapping tag on the root.
        this.constraintRoot.setTag(null);
        this.setRootTag(view);
        // Starts the first binding pass.
        this.invalidateAll();
    }
}
