/*
 * Binds a topic question screen to SspTopicQuestionBinding: a root ConstraintLayout plus nine
 * views found by id, among them bronze, silver and gold star images, a progress bar with a
 * percentage text, an AdapterViewFlipper, a next button and a Group. The public constructor maps
 * ten slots, passes slots 1 to 9 to the superclass in its own order and keeps slot 0 as the root
 * layout. The binding then tags root with itself and invalidates; executeBindings only resets the
 * dirty flag because no variables are bound.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AdapterViewFlipper;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsaria.R;
import com.google.android.material.button.MaterialButton;

public class StarProgressBinding extends SspTopicQuestionBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout rootLayout;

    static {
        sIncludes = null;
        // view ids mapped to their index in the bindings array
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress, 1);
        sViewsWithIds.put(R.id.bronzeStarImageView, 2);
        sViewsWithIds.put(R.id.silverStarImageView, 3);
        sViewsWithIds.put(R.id.goldStarImageView, 4);
        sViewsWithIds.put(R.id.progressBar, 5);
        sViewsWithIds.put(R.id.progressPercentage, 6);
        sViewsWithIds.put(R.id.question_viewflipper, 7);
        sViewsWithIds.put(R.id.next_Button, 8);
        sViewsWithIds.put(R.id.cardview_group, 9);
    }

    private long mDirtyFlags = -1;

    public StarProgressBinding(DataBindingComponent bindingComponent, View root) {
        // Ten slots: the root at index 0 and nine ids at indices 1 to 9; adding an id needs a
        // higher count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private StarProgressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example of the reordering: the bronze star (slot 2) comes first, the Group (slot 9)
        // second and the silver star (slot 3) last.
        super(bindingComponent, root, 0,
                (ImageView) bindings[2], (Group) bindings[9], (ImageView) bindings[4],
                (MaterialButton) bindings[8], (TextView) bindings[1], (ProgressBar) bindings[5],
                (TextView) bindings[6], (AdapterViewFlipper) bindings[7], (ImageView) bindings[3]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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
