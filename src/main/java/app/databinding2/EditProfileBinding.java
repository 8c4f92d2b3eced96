/*
 * Binds a form layout with a CoordinatorLayout root to the fields of PersonalProfileBinding. Its
 * eighteen id-mapped views include text input layouts, edit texts, a radio group with two radio
 * buttons, and material buttons. mapBindings fills a 19-slot array, the private constructor casts
 * each slot into the superclass, and invalidateAll marks the binding dirty. Nothing is observed
 * and no variables exist, so rebinding only clears mDirtyFlags and writes no view values.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.evsaria.R;
import com.evsaria.util.image.CircularImageView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class EditProfileBinding extends PersonalProfileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The ids map to slots 1 to 18; slot 0 stays with the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loading_layout, 1);
        sViewsWithIds.put(R.id.profile_imageView, 2);
        sViewsWithIds.put(R.id.change_photo_button, 3);
        sViewsWithIds.put(R.id.first_name_textInputLayout, 4);
        sViewsWithIds.put(R.id.first_name_textInputEditText, 5);
        sViewsWithIds.put(R.id.last_name_textInputLayout, 6);
        sViewsWithIds.put(R.id.last_name_textInputEditText, 7);
        sViewsWithIds.put(R.id.gender_textView, 8);
        sViewsWithIds.put(R.id.gender_radioGroup, 9);
        sViewsWithIds.put(R.id.male_radioButton, 10);
        sViewsWithIds.put(R.id.female_radioButton, 11);
        sViewsWithIds.put(R.id.gender_textInputLayout, 12);
        sViewsWithIds.put(R.id.dob_textInputLayout, 13);
        sViewsWithIds.put(R.id.dob_textInputEditText, 14);
        sViewsWithIds.put(R.id.dob_button, 15);
        sViewsWithIds.put(R.id.change_email_button, 16);
        sViewsWithIds.put(R.id.change_phone_button, 17);
        sViewsWithIds.put(R.id.save_button, 18);
    }
    // views
    @NonNull
    private final CoordinatorLayout mRoot;
    private long mDirtyFlags;

    public EditProfileBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 = the root plus 18 id slots, with no includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private EditProfileBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five slots (3, 15, 16, 17, 18) must hold MaterialButton and four (4, 6, 12, 13) must
        // hold TextInputLayout; slot 1 is cast only to View. Slots are passed in superclass
        // parameter order. For example, bindings[16] comes first even though slot 3 is the lowest
        // button slot.
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[16]
            , (MaterialButton) bindings[17]
            , (MaterialButton) bindings[3]
            , (MaterialButton) bindings[15]
            , (TextInputEditText) bindings[14]
            , (TextInputLayout) bindings[13]
            , (RadioButton) bindings[11]
            , (TextInputEditText) bindings[5]
            , (TextInputLayout) bindings[4]
            , (RadioGroup) bindings[9]
            , (TextInputLayout) bindings[12]
            , (TextView) bindings[8]
            , (TextInputEditText) bindings[7]
            , (TextInputLayout) bindings[6]
            , (View) bindings[1]
            , (RadioButton) bindings[10]
            , (CircularImageView) bindings[2]
            , (MaterialButton) bindings[18]
            );
        // invalidateAll at the end of the constructor replaces this with 1.
        this.mDirtyFlags = -1L;
        this.mRoot = (CoordinatorLayout) bindings[0];
        // Clears the root's layout tag before setRootTag stores this binding on the root.
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the only nonzero value written after construction, and any nonzero value means
            // work is pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change never triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id without storing anything.
        return true;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag completes the rebind; no view is written.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
