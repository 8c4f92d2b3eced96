/*
 * Concrete binding for the phone-verification dialog. mapBindings finds eight views in one tree
 * walk, and the private constructor passes them to DialogVerifyPhoneBinding. No layout variables
 * are bound, so invalidateAll, executeBindings and hasPendingBindings only set, clear and test a
 * dirty flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsaria.R;
import com.evsaria.core.util.customui.HtmlMaterialButton;
import com.evsaria.core.util.customui.HtmlTextView;
import com.evsaria.profile.customview.ProfileVerificationTokenView;
import com.google.android.material.button.MaterialButton;

public class DialogVerifyPhoneBindingImpl extends DialogVerifyPhoneBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loading_Layout, 2);
        sViewsWithIds.put(R.id.header_textView, 3);
        sViewsWithIds.put(R.id.enter_code_textView, 4);
        sViewsWithIds.put(R.id.token_view, 5);
        sViewsWithIds.put(R.id.resend_button, 6);
        sViewsWithIds.put(R.id.verify_button, 7);

    }

    public DialogVerifyPhoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 0 goes to contentLayout and slot 1 goes to rootLayout, so the field named rootLayout is
     * not the view at slot 0. Both of these views have their binding tags cleared next.
     */
    private DialogVerifyPhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (HtmlTextView) bindings[4]
            , (MaterialButton) bindings[3]
            , (View) bindings[2]
            , (ConstraintLayout) bindings[1]
            , (HtmlMaterialButton) bindings[6]
            , (ConstraintLayout) bindings[0]
            , (ProfileVerificationTokenView) bindings[5]
            , (MaterialButton) bindings[7]
            );
        this.rootLayout.setTag(null);
        this.contentLayout.setTag(null);
        // setRootTag stores this binding on the root view. invalidateAll then sets the dirty flag
        // and requests the first rebind.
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
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }
    // dirty flag
    private  long dirtyFlags = -1L;
}
