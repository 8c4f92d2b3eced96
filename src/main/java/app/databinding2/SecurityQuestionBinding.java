/*
 * Concrete binding for the change-security-question screen: mapBindings gathers the root, an inner
 * ConstraintLayout and ten views by id, and the constructor passes the ten to
 * SecurityQuestionDialogBinding. Nothing is bound to variables, so the dirty flag only records
 * that a rebinding pass is due. executeBindings clears it without updating any view.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsaria.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class SecurityQuestionBinding extends SecurityQuestionDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots start at 2 because slot 0 is the root and slot 1 is the inner layout kept in
        // mboundView1. With ten ids, that makes the 12 entries passed to mapBindings.
        sViewsWithIds.put(R.id.loading_Layout, 2);
        sViewsWithIds.put(R.id.exit_edit_profile_security_question, 3);
        sViewsWithIds.put(R.id.text_change_security_question, 4);
        sViewsWithIds.put(R.id.security_question_section, 5);
        sViewsWithIds.put(R.id.security_question_Spinner, 6);
        sViewsWithIds.put(R.id.security_answer_section, 7);
        sViewsWithIds.put(R.id.security_answer_EditText, 8);
        sViewsWithIds.put(R.id.security_hint_section, 9);
        sViewsWithIds.put(R.id.security_hint_EditText, 10);
        sViewsWithIds.put(R.id.change_security_question_button, 11);
    }

    private long mDirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout mboundView0;

    @NonNull
    private final ConstraintLayout mboundView1;

    public SecurityQuestionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private SecurityQuestionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order: slot 11, the change button, comes
        // first, and slot 4, the title text, comes last. TextInputEditText and TextInputLayout
        // each appear twice, so swapped slots would still compile.
        super(bindingComponent, root, 0
                , (Button) bindings[11]
                , (ImageView) bindings[3]
                , (View) bindings[2]
                , (TextInputEditText) bindings[8]
                , (TextInputLayout) bindings[7]
                , (TextInputEditText) bindings[10]
                , (TextInputLayout) bindings[9]
                , (LinearLayout) bindings[5]
                , (Spinner) bindings[6]
                , (TextView) bindings[4]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        // Both layouts have their mapping tags cleared before setRootTag links root to this
        // binding. invalidateAll runs last, so the first pass is scheduled only once the fields
        // are set.
        this.mboundView1.setTag(null);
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
        // Returns true for every variableId and stores nothing, since this binding holds no
        // variables.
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
