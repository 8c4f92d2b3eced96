/*
 * Concrete binding for the search-and-share screen. The public constructor maps the inflated
 * hierarchy into eleven slots and passes the typed slots, in the parent's parameter order, to the
 * parent constructor. It then keeps the root CoordinatorLayout, clears that layout's tag and
 * schedules a first rebind. With no variables or observable fields, the rebind cycle only sets and
 * clears one dirty flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsaria.R;

public class FragmentAskSomeoneToPayContactsBindingImpl extends FragmentAskSomeoneToPayContactsBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 has no entry because the root CoordinatorLayout is found through its binding tag.
        // Slots 1 to 10 come from ids, which is why mapBindings is called with a size of 11.
        sViewsWithIds.put(R.id.loading_layout, 1);
        sViewsWithIds.put(R.id.scrollView, 2);
        sViewsWithIds.put(R.id.share_layout, 3);
        sViewsWithIds.put(R.id.share_background, 4);
        sViewsWithIds.put(R.id.share_title, 5);
        sViewsWithIds.put(R.id.share_detail, 6);
        sViewsWithIds.put(R.id.contacts_on_evsaria_textView, 7);
        sViewsWithIds.put(R.id.search_evsaria_contacts_inputLayout, 8);
        sViewsWithIds.put(R.id.search_evsaria_contacts_editText, 9);
        sViewsWithIds.put(R.id.evsaria_contacts_recyclerView, 10);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;

    public FragmentAskSomeoneToPayContactsBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the view class declared in the layout; if it does not, construction
     * fails with a ClassCastException.
     */
    private FragmentAskSomeoneToPayContactsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent parameter order: slot 7 is passed first, as
        // contactsOnEvsariaText.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.view.View) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // The tag is no longer needed after mapping; setRootTag then links the root view to this
        // binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Trace: construction leaves the flags at 1, so hasPendingBindings returns true;
                // after requestRebind leads to executeBindings, the flags are 0 and it returns
                // false.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and returns true without storing a value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Clearing under the same lock that invalidateAll uses keeps a concurrent invalidation
        // from being half-seen.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
