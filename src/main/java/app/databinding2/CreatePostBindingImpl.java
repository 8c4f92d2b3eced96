/*
 * Binds the post-creation layout, which nests three included layouts. The IncludedLayouts table
 * tells mapBindings which includes sit inside which parent view and which slots their bindings
 * take, so the array holds both views and child bindings. The constructor registers the three
 * children as contained bindings, and invalidateAll, executeBindings and hasPendingBindings each
 * fan out to them in the same order: app bar, post header, shared post. Its own dirtyFlags carries
 * no view updates; it only tracks whether a rebind is pending.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsaria.R;

public class CreatePostBindingImpl extends CreatePostBinding2
{
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long dirtyFlags = -1;
    private final CoordinatorLayout coordinatorLayout;
    private final ConstraintLayout constraintLayout;
    private final LinearLayout linearLayout;

    static
    {
        // Included layouts: app bar inside index 1, post header and shared post inside index 2
        sIncludes = new IncludedLayouts(8);
        // The size 8 matches the slot count. Slot 1 (the ConstraintLayout) contains the app bar
        // include, whose binding goes to slot 4.
        sIncludes.setIncludes(1, new String[]{"layout_app_bar",}, new int[]{4}, new int[]{R.layout.layout_app_bar});
        // Slot 2 (the LinearLayout) contains two includes, placed in slots 5 and 6 in the same
        // order as the names and layout ids.
        sIncludes.setIncludes(2, new String[]{"layout_create_post_header", "item_post_shared"}, new int[]{5, 6},
                new int[]{R.layout.layout_create_post_header, R.layout.item_post_shared});
        // With the ids added, slots 0 to 7 are: coordinator root, ConstraintLayout, LinearLayout,
        // loading view, app bar, header, shared post, editText.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loading_Layout, 3);
        sViewsWithIds.put(R.id.editText, 7);
    }

    public CreatePostBindingImpl(DataBindingComponent bindingComponent, View root)
    {
        // Eight slots, matching the IncludedLayouts size and the highest slot, 7, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes,
                sViewsWithIds));
    }

    private CreatePostBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // Slots 4, 5 and 6 hold child bindings rather than views, which is why they are cast to
        // binding types. A type mismatch in any slot throws ClassCastException.
        super(bindingComponent, root, 3, (AppBarLayoutBinding) bindings[4], (EditText) bindings[7], (SpinnerAvatarBinding) bindings[5], (View) bindings[3], (CardItemBinding) bindings[6]);
        // setContainedBinding links a child to this binding so the child's rebind requests are
        // routed through the parent.
        setContainedBinding(this.appBarBinding);
        setContainedBinding(this.postHeaderBinding);
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.constraintLayout = (ConstraintLayout) bindings[1];
        this.constraintLayout.setTag(null);
        this.linearLayout = (LinearLayout) bindings[2];
        this.linearLayout.setTag(null);
        // Registered before invalidateAll runs, so all three children are linked when they are
        // first invalidated.
        setContainedBinding(this.sharedPostBinding);
        setRootTag(root);
        // Last step: marks this binding and all three children dirty and schedules the first
        // rebind.
        invalidateAll();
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
    protected void executeBindings()
    {
        synchronized (this)
        {
            dirtyFlags = 0;
        }
        // Children run after the parent's flags are cleared, in the order they were registered.
        ViewDataBinding.executeBindingsOn(this.appBarBinding);
        ViewDataBinding.executeBindingsOn(this.postHeaderBinding);
        ViewDataBinding.executeBindingsOn(this.sharedPostBinding);
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (dirtyFlags != 0)
            {
                return true;
            }
        }
        // The parent counts as pending if any child is; the checks stop at the first child that
        // reports pending.
        if (this.appBarBinding.hasPendingBindings())
        {
            return true;
        }
        if (this.postHeaderBinding.hasPendingBindings())
        {
            return true;
        }
        if (this.sharedPostBinding.hasPendingBindings())
        {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            // The flags are only ever compared with zero, so any nonzero value marks a pending
            // rebind; 0x8 is bit 3.
            dirtyFlags = 0x8L;
        }
        // Each child's invalidateAll marks that child dirty; executeBindings later runs them
        // through executeBindingsOn.
        this.appBarBinding.invalidateAll();
        this.postHeaderBinding.invalidateAll();
        this.sharedPostBinding.invalidateAll();
        requestRebind();
    }

}
