/*
 * Binds a screen with a list and a tooltip overlay under a FrameLayout root. The main part has a
 * loading view, title, info icon and RecyclerView; the tooltip has an arrow, card, close icon,
 * guideline and Group. mapBindings fills ten slots, the private constructor casts nine of them for
 * the base binding, and only the root is kept here. A rebind only clears the dirty flags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evsaria.R;
import com.google.android.material.card.MaterialCardView;

public class ToolTipBinding extends InsightsPerformanceBinding {
    
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Nine ids fill slots 1 to 9. With the root in slot 0, the array needs the ten slots requested
     * below.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.loading_Layout, 1);
        viewIds.put(R.id.title, 2);
        viewIds.put(R.id.info, 3);
        viewIds.put(R.id.recyclerView, 4);
        viewIds.put(R.id.tool_tip_arrow, 5);
        viewIds.put(R.id.tool_tip_content, 6);
        viewIds.put(R.id.close_tool_tip, 7);
        viewIds.put(R.id.guide_end_tool_tip_content, 8);
        viewIds.put(R.id.tool_tip_layout, 9);
    }
    
    private long mDirtyFlags = -1L;
    
    private final FrameLayout frameRoot;
    
    public ToolTipBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, viewIds));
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
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
    
    private ToolTipBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The Guideline and Group from slots 8 and 9 are constraint helpers, yet they are mapped
        // and cast like the other views. A type mismatch in the layout would throw
        // ClassCastException here.
        super(bindingComponent, root, 0, (ImageView) bindings[7], (Guideline) bindings[8], (ImageView) bindings[3], (View) bindings[1], (RecyclerView) bindings[4], (TextView) bindings[2], (ImageView) bindings[5], (MaterialCardView) bindings[6], (Group) bindings[9]);
        this.frameRoot = (FrameLayout) bindings[0];
        this.frameRoot.setTag(null);
        setRootTag(root);
        // Forces a pending rebind, so hasPendingBindings stays true until the first
        // executeBindings.
        invalidateAll();
    }
}
