/*
 * Wraps a sign-up screen layout: a root LinearLayout with a loading view, a welcome-back text
 * view, a tab layout, a ViewPager2 pager, a log-in button and a privacy link button. No data is
 * bound into these views. mapBindings fills seven slots, six go to FragmentSignupBinding and the
 * root stays here, and the dirty flag only tracks whether the rebind queued during construction
 * has run.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.evsaria.R;
import com.evsaria.core.util.customui.HtmlMaterialButton;
import com.google.android.material.tabs.TabLayout;

public class WelcomeBinding extends FragmentSignupBinding  {

    @Nullable
    private static final IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;
    static {
        INCLUDES = null;
        VIEW_IDS = new SparseIntArray();
        // The ids take slots 1 to 6 in this order; the root is slot 0.
        VIEW_IDS.put(R.id.loading_layout, 1);
        VIEW_IDS.put(R.id.welcome_back_TextView, 2);
        VIEW_IDS.put(R.id.tabLayout, 3);
        // The tab layout at slot 3 and the pager at slot 4 are handed over as separate views, and
        // nothing here connects them.
        VIEW_IDS.put(R.id.pager, 4);
        VIEW_IDS.put(R.id.log_in_button, 5);
        VIEW_IDS.put(R.id.privacy_link_TextView, 6);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    // variables
    private long mDirtyFlags = -1L;

    public WelcomeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // Seven slots: the root plus the six listed ids.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, INCLUDES, VIEW_IDS));
    }
    private WelcomeBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The superclass's parameter order applies: the loading view from slot 1 comes first, both
        // HtmlMaterialButton views from slots 5 and 6 are second and fourth, and the welcome text
        // from slot 2 is last.
        super(bindingComponent, view, 0
            , (View) bindings[1]
            , (HtmlMaterialButton) bindings[5]
            , (ViewPager2) bindings[4]
            , (HtmlMaterialButton) bindings[6]
            , (TabLayout) bindings[3]
            , (TextView) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Drops the binding tag that mapBindings used to locate the root.
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Queues the first pass only after every field is set and the root tag is attached.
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
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Checked under the same lock that invalidateAll and executeBindings hold when they
            // write the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

}
