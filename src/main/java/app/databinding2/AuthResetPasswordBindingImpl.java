/*
 * Concrete binding for the reset-password layout, with no variables of its own. mapBindings walks
 * the inflated tree once to fill a six-slot array, and the private constructor hands those slots
 * to the base class. Invalidation, pending checks and rebinds all cascade to the included app bar
 * binding, so the two are refreshed together.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.evsaria.R;
import com.google.android.material.tabs.TabLayout;

public class AuthResetPasswordBindingImpl extends AuthResetPasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    static {
        // Slot 0 is the root LinearLayout that contains the include; the included
        // layout_auth_appbar binding lands in slot 1, which the constructor reads as bindings[1].
        includes = new ViewDataBinding.IncludedLayouts(6);
        includes.setIncludes(
            0
            , new String[] {"layout_auth_appbar"}
            , new int[] {1}
            , new int[] {R.layout.layout_auth_appbar});
    }
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // Slots 2 to 5 hold views found by id; together with slots 0 and 1 they fill the array of
        // six that mapBindings is asked for.
        viewsWithIds.put(R.id.welcome_back_TextView, 2);
        viewsWithIds.put(R.id.please_log_in_TextView, 3);
        viewsWithIds.put(R.id.tabLayout, 4);
        viewsWithIds.put(R.id.pager, 5);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Starts with all bits set, so a binding counts as pending even before invalidateAll runs; any
     * nonzero value means executeBindings is due.
     */
    private long dirtyFlags = -1;
    public AuthResetPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }
    private AuthResetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (AuthAppBarBinding) bindings[1]
            , (ViewPager2) bindings[5]
            , (TextView) bindings[3]
            , (TabLayout) bindings[4]
            , (TextView) bindings[2]
            );
        // Links appBar to this binding as its containing parent.
        this.setContainedBinding(appBar);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding as the root view's tag so it can be looked up again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        // Invalidates the included app bar too, so a full rebind reaches both layouts.
        appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The own flag is checked first under the lock, then the included app bar, so work pending
        // in either reports true.
        if (appBar.hasPendingBindings()) {
            return true;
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
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // Runs the app bar's pending bindings inline, because this binding has no expressions of
        // its own to evaluate.
        ViewDataBinding.executeBindingsOn(this.appBar);
    }

}
