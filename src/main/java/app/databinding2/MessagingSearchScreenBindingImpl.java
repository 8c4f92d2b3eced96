/*
 * Binds a contacts search screen made of its own views plus four included layouts (an app bar, a
 * search input and two contact items), each with its own binding. The constructor maps ten slots
 * and passes views and nested bindings to the superclass. It then registers each nested binding as
 * contained by this one, tags the two root containers and schedules a rebind. invalidateAll,
 * executeBindings and hasPendingBindings each fan out to the four nested bindings, so the screen
 * counts as up to date only when all of them are.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evsaria.R;

public class MessagingSearchScreenBindingImpl extends ContactsListFragmentBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;
    private final CoordinatorLayout coordinatorLayout;
    private long dirtyFlags;
    private final LinearLayout linearLayout;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(10);
        // The includes sit inside the view at slot 1, and their bindings fill slots 3 to 6;
        // item_contact is included twice, at slots 5 and 6.
        includedLayouts.setIncludes(1, new String[]{"layout_app_bar", "layout_messaging_search", "item_contact", "item_contact"}, new int[]{3, 4, 5, 6}, new int[]{R.layout.layout_app_bar, R.layout.layout_messaging_search, R.layout.item_contact, R.layout.item_contact});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.loading_Layout, 2);
        viewsWithIds.put(R.id.recyclerView, 7);
        viewsWithIds.put(R.id.empty_TextView, 8);
        viewsWithIds.put(R.id.empty_search_TextView, 9);
    }

    public MessagingSearchScreenBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Ten slots: 0 and 1 for the two containers, 2 and 7 to 9 from viewsWithIds, and 3 to 6
        // for the included bindings.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includedLayouts, viewsWithIds));
    }

    private MessagingSearchScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4, (AppBarLayoutBinding) bindings[3], (ProfileHeaderBinding) bindings[5], (TextView) bindings[9], (TextView) bindings[8], (ProfileHeaderBinding) bindings[6], (View) bindings[2], (RecyclerView) bindings[7], (TextInputBinding) bindings[4]);
        this.dirtyFlags = -1L;
        // Makes this binding the container of the nested one, so a rebind the nested binding
        // requests goes through this binding.
        setContainedBinding(this.toolbar);
        setContainedBinding(this.contactsRequestsView);
        setContainedBinding(this.myContactsView);
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.linearLayout = (LinearLayout) bindings[1];
        this.linearLayout.setTag(null);
        setContainedBinding(this.footerView);
        setRootTag(root);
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
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(this.toolbar);
        ViewDataBinding.executeBindingsOn(this.footerView);
        ViewDataBinding.executeBindingsOn(this.contactsRequestsView);
        ViewDataBinding.executeBindingsOn(this.myContactsView);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Nested bindings are checked outside the lock, and the first one with pending work ends
        // the check.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        if (this.footerView.hasPendingBindings()) {
            return true;
        }
        if (this.contactsRequestsView.hasPendingBindings()) {
            return true;
        }
        if (this.myContactsView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 is 1 << 4, the first bit above ids 0 to 3 of the four local fields declared to
            // the super constructor.
            this.dirtyFlags = 16;
        }
        this.toolbar.invalidateAll();
        this.footerView.invalidateAll();
        this.contactsRequestsView.invalidateAll();
        this.myContactsView.invalidateAll();
        requestRebind();
    }
}
