/*
 * Binds a welcome-back login screen: a CoordinatorLayout root around a ConstraintLayout that
 * includes three social-button layouts, plus a loading view, three texts and an
 * HtmlMaterialButton. mapBindings fills ten slots, with the three includes arriving as child
 * bindings in slots 3 to 5. Each child is contained. Every lifecycle method handles this binding's
 * flag first, then the children in a fixed order: logInWithButton, firstSocialButton,
 * secondSocialButton.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsaria.R;
import com.evsaria.core.util.customui.HtmlMaterialButton;

public class WelcomeBackBinding extends SocialLogInWelcomeBinding {
    
    private static final ViewDataBinding.IncludedLayouts includes; private static final SparseIntArray viewIds;
    static {
        includes = new ViewDataBinding.IncludedLayouts( 10);
        // The same layout is included three times, so the three entries differ only by their slots
        // 3, 4 and 5. All three sit inside the ConstraintLayout in slot 1.
        includes.setIncludes(1, new String[] {"layout_button_social", "layout_button_social", "layout_button_social"},
            new int[] { 3, 4, 5},
            new int[] { R.layout.layout_button_social,  R.layout.layout_button_social,  R.layout.layout_button_social});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.loading_layout, 2);
        viewIds.put(R.id.welcome_back_TextView, 6);
        viewIds.put(R.id.username_TextView, 7);
        viewIds.put(R.id.please_log_in_TextView, 8);
        viewIds.put(R.id.switch_account_TextView, 9);
    }
    
    private long mDirtyFlags = -1L;

    private final CoordinatorLayout coordinatorRoot;
    private final ConstraintLayout constraintRoot;
    
    public WelcomeBackBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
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
        // Each child runs its own pending bindings here, after this binding's flag is cleared.
        executeBindingsOn(this.logInWithButton);
        executeBindingsOn(this.firstSocialButton);
        executeBindingsOn(this.secondSocialButton);
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in any one child makes the whole screen pending. The checks stop at the
        // first child that reports it.
        if(this.logInWithButton.hasPendingBindings()) {
            return true;
        }
        if(this.firstSocialButton.hasPendingBindings()) {
            return true;
        }
        if(this.secondSocialButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A single bit. hasPendingBindings only tests for non-zero, so the bit's position
            // doesn't affect any result here.
            mDirtyFlags = 8L;
        }
        this.logInWithButton.invalidateAll();
        this.firstSocialButton.invalidateAll();
        this.secondSocialButton.invalidateAll();
        requestRebind();
    }
    
    private WelcomeBackBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 passed here equals the number of included bindings, as on the one-include screens
        // that pass 1. The three SocialButtonBinding casts come from slots 4, 3 and 5, in that
        // order.
        super(bindingComponent, root, 3, (SocialButtonBinding) bindings[4], (View) bindings[2], (SocialButtonBinding) bindings[3], (TextView) bindings[8], (SocialButtonBinding) bindings[5], (HtmlMaterialButton) bindings[9], (TextView) bindings[7], (TextView) bindings[6]);
        setContainedBinding(this.firstSocialButton);
        setContainedBinding(this.logInWithButton);
        this.coordinatorRoot = (CoordinatorLayout) bindings[0];
        this.coordinatorRoot.setTag(null);
        this.constraintRoot = (ConstraintLayout) bindings[1];
        this.constraintRoot.setTag(null);
        // All three children must be contained before invalidateAll below, so their rebind
        // requests go through this binding. The order among the three calls doesn't matter.
        setContainedBinding(this.secondSocialButton);
        setRootTag(root);
        invalidateAll();
    }
}
