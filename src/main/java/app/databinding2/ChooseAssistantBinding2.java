/*
 * Binds the assistant-picker screen. mapBindings fills a seven-slot array from the
 * ConstraintLayout root, and the id table places the loading view, back arrow, two section texts,
 * list and button in slots 1 to 6. The private constructor casts them for the base binding and
 * keeps the root. A rebind writes nothing to the views and only resets the dirty flags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evsaria.R;

public class ChooseAssistantBinding2 extends ChooseAssistantBinding {
    
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slots here must agree with the casts below: slot 6 is cast to Button and slot 5 to
     * RecyclerView. A mismatch fails with ClassCastException at construction.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.loading_Layout, 1);
        viewIds.put(R.id.back_arrow_choose_learner_image_view, 2);
        viewIds.put(R.id.choose_assistant_section_text_view, 3);
        viewIds.put(R.id.help_assistant_section_text_view, 4);
        viewIds.put(R.id.choose_assistant_recyclerView, 5);
        viewIds.put(R.id.choose_assistant_button, 6);
    }
    
    private long mDirtyFlags = -1L;
    
    private final ConstraintLayout constraintRoot;
    
    public ChooseAssistantBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewIds));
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
            // Any non-zero value marks the binding dirty. requestRebind then schedules
            // executeBindings, which sets it back to 0.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
    
    private ChooseAssistantBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[2], (Button) bindings[6], (RecyclerView) bindings[5], (TextView) bindings[3], (TextView) bindings[4], (View) bindings[1]);
        this.constraintRoot = (ConstraintLayout) bindings[0];
        // Clears the marker tag mapBindings used to find the root, before setRootTag stores this
        // binding on it.
        this.constraintRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
