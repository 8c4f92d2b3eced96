/*
 * Concrete binding for the one-time-code screen: it locates five views by id plus the root, hands
 * them to AuthVerifyNumberDialogBinding, and binds no variables. Its only state is a single
 * dirty-flag word guarded by the instance lock. invalidateAll sets the word, hasPendingBindings
 * reads it, and executeBindings clears it without touching any view.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsaria.R;
import com.evsaria.auth.customui.AuthOtpView;
import com.evsaria.core.util.customui.HtmlMaterialButton;
import com.evsaria.util.customview.AuthAppBar;
import com.google.android.material.button.MaterialButton;

public class AuthOtpBinding extends AuthVerifyNumberDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each id maps to a slot in the array that mapBindings fills. Slot 0 is the root, so the
        // array needs 6 entries; for example, bindings[3] is the view with id otp_view.
        sViewsWithIds.put(R.id.loading_Layout, 1);
        sViewsWithIds.put(R.id.appBar, 2);
        sViewsWithIds.put(R.id.otp_view, 3);
        sViewsWithIds.put(R.id.resend_button, 4);
        sViewsWithIds.put(R.id.next_button, 5);
    }

    /**
     * Starts at -1 so the binding counts as pending before the constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final CoordinatorLayout mboundView0;

    public AuthOtpBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private AuthOtpBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so slot 2 comes first.
        // A wrong cast here fails with ClassCastException at construction.
        super(bindingComponent, root, 0
                , (AuthAppBar) bindings[2]
                , (View) bindings[1]
                , (MaterialButton) bindings[5]
                , (AuthOtpView) bindings[3]
                , (HtmlMaterialButton) bindings[4]
        );
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        // Clears the plain tag that mapBindings used to recognise the root. setRootTag then
        // attaches this binding to root so DataBindingUtil can find it from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
