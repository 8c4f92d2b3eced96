/*
 * Binds a welcome-back login screen by finding its views once and passing them to the
 * LogInWelcomeBinding base, together with two included button bindings. mapBindings fills a
 * 14-slot array from the tables in the static block. Both buttons come from the same included
 * layout and are placed in slots 3 and 4. The two inherited button bindings take part in every
 * pass: executeBindings runs them, hasPendingBindings checks them after its own flag, and
 * invalidateAll marks them before scheduling a rebind.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.login.widget.LoginButton;
import com.evsaria.R;
import com.evsaria.core.util.customui.HtmlMaterialButton;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class LoginBinding2 extends LogInWelcomeBinding  {

    private static final IncludedLayouts includes;
    private static final SparseIntArray viewIds;
    
    // Included layouts and view ids mapped to their slot in the bindings array
    static {
        includes = new ViewDataBinding.IncludedLayouts(14);
        // One container, slot 1, holds both includes. Their names and layouts are the same, so
        // only the target slots 3 and 4 differ.
        includes.setIncludes(1, new String[] {"layout_button_social", "layout_button_social"}, new int[] {3, 4}, new int[] {R.layout.layout_button_social, R.layout.layout_button_social});
        viewIds = new SparseIntArray();
        // Slots 3 and 4 belong to the includes, so the id map jumps from 2 to 5.
        viewIds.put(R.id.loading_layout, 2);
        viewIds.put(R.id.facebook_LoginButton, 5);
        viewIds.put(R.id.welcome_back_TextView, 6);
        viewIds.put(R.id.username_TextView, 7);
        viewIds.put(R.id.please_log_in_TextView, 8);
        viewIds.put(R.id.password_TextInputLayout, 9);
        viewIds.put(R.id.password_TextInputEditText, 10);
        viewIds.put(R.id.log_in_Button, 11);
        viewIds.put(R.id.forgot_password_TextView, 12);
        viewIds.put(R.id.switch_account_TextView, 13);
    }

    private long dirtyFlags = -1;

    private final CoordinatorLayout coordinatorLayout;

    private final ConstraintLayout rootLayout;

    public LoginBinding2(DataBindingComponent bindingComponent, View root) {

        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includes, viewIds));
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
        // Both button bindings run their own pending work in this pass, in this order.
        executeBindingsOn(facebookButton);
        executeBindingsOn(googleButton);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (facebookButton.hasPendingBindings()) {
            return true;
        }
        if (googleButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks this binding as due, and the two children are invalidated
            // separately.
            dirtyFlags = 4;
        }
        facebookButton.invalidateAll();
        googleButton.invalidateAll();
        requestRebind();
    }

    private LoginBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Both includes share the SocialButtonBinding type, so swapping slots 3 and 4 here would
        // still compile but wire each button binding to the other view.
        super(bindingComponent, root, 2,
            (SocialButtonBinding) bindings[3],(LoginButton) bindings[5],(MaterialButton) bindings[12],(SocialButtonBinding) bindings[4],(View) bindings[2]
            ,(MaterialButton) bindings[11],(TextInputEditText) bindings[10],(TextInputLayout) bindings[9],(TextView) bindings[8],(HtmlMaterialButton) bindings[13],(TextView) bindings[7],(TextView) bindings[6]);

        // Registers each button binding as a child, so its rebind requests go through this
        // binding.
        setContainedBinding(facebookButton);
        setContainedBinding(googleButton);
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
