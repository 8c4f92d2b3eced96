/*
 * Binds the topic-completion screen: three texts and two buttons under a ConstraintLayout root.
 * The public constructor maps the hierarchy into a seven-slot array keyed by the id table. The
 * private one passes slots 1 to 6 to the base binding, keeps slot 0 here, then tags the root and
 * schedules a first rebind. executeBindings only clears the dirty flags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsaria.R;

public class CongratulationsBinding extends SspTopicTestBinding {
    
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Six ids fill slots 1 to 6. With the root in slot 0, the array needs seven slots, the count
     * passed to mapBindings.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.congratulations_text, 1);
        viewIds.put(R.id.you_have_completed_the_topic, 2);
        viewIds.put(R.id.topic_text_view, 3);
        viewIds.put(R.id.its_time_to_be_evaluated, 4);
        viewIds.put(R.id.later_button, 5);
        viewIds.put(R.id.start_now_button, 6);
    }
    
    private long mDirtyFlags = -1L;
    
    private final ConstraintLayout constraintRoot;
    
    public CongratulationsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewIds));
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every variable id and stores nothing; no field here holds a variable.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
    
    private CongratulationsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // later_button (slot 5) and start_now_button (slot 6) are both cast to Button. Swapping
        // their ids in the table would swap the two buttons in the base binding without any error.
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[4], (Button) bindings[5], (Button) bindings[6], (TextView) bindings[3], (TextView) bindings[2]);
        this.constraintRoot = (ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
