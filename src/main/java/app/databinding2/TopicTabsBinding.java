/*
 * Binds a topic selection screen by finding a progress bar, prompt text, tab layout and view pager
 * under a ConstraintLayout root and handing them to the TopicSelectionBinding base. No includes or
 * variables exist, so each pass only clears the dirty flag, and hasPendingBindings is true exactly
 * while the flag is nonzero.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.evsaria.R;
import com.google.android.material.tabs.TabLayout;

public class TopicTabsBinding extends TopicSelectionBinding  {

    private static final IncludedLayouts includes = null;

    private static final SparseIntArray viewIds = new SparseIntArray();
    
    // View ids mapped to their slot in the bindings array
    static {
        viewIds.put(R.id.progressbar, 1);
        viewIds.put(R.id.selectTopicTextView, 2);
        viewIds.put(R.id.topicTablayout, 3);
        viewIds.put(R.id.topicViewpager, 4);
    }

    /**
     * Starts at -1, so a fresh binding is pending even before invalidateAll.
     */
    private long dirtyFlags = -1;

    private final ConstraintLayout constraintLayout;

    public TopicTabsBinding(DataBindingComponent bindingComponent, View root) {

        // There are five slots: the root at 0 and ids mapped to 1 through 4, in the same order as
        // the base's arguments.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIds));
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

    private TopicTabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
            (ProgressBar) bindings[1],(TextView) bindings[2],(TabLayout) bindings[3],(ViewPager) bindings[4]);

        // The root in slot 0 is found by its binding tag, which is cleared here after lookup.
        this.constraintLayout = (ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        setRootTag(root);
        // Schedules the first pass once all fields are set.
        invalidateAll();
    }
}
