/*
 * Binds one row of a user-type chooser list: a section layout holding an image, a title and a
 * details text. The public constructor maps the row into five slots, and the private constructor
 * passes them to ItemChooseUserTypeBinding and schedules a first rebind. With no variables or
 * included layouts, the remaining overrides only manage a single dirty flag that invalidateAll
 * sets and executeBindings clears.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsaria.R;

public class ChooseUserTypeItemBinding extends ItemChooseUserTypeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with all bits set, so the row counts as pending until the first executeBindings. It
     * is accessed under the lock.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout constraintRoot;

    static {
        sIncludes = null;
        // Slot 0 is the constraint root. The four mapped ids take slots 1 to 4, in layout order:
        // section, image, title, details.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_choose_user_type_section, 1);
        sViewsWithIds.put(R.id.item_choose_user_type_image, 2);
        sViewsWithIds.put(R.id.item_choose_user_type_text_view, 3);
        sViewsWithIds.put(R.id.item_choose_user_type_text_view_details, 4);
    }

    public ChooseUserTypeItemBinding(DataBindingComponent bindingComponent, View view) {
        // Five slots cover the root plus the four mapped views.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id and keeps nothing.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets a non-zero flag and asks the library to rebind on its next pass.
            this.mDirtyFlags = 1L;
        }

        requestRebind();
    }

    private ChooseUserTypeItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The local field count is 0 because no observable is watched. The parameter order puts
        // the image in slot 2 ahead of the section in slot 1.
        super(bindingComponent, view, 0, (ImageView)bindings[2], (ConstraintLayout)bindings[1], (TextView)bindings[3], (TextView)bindings[4]);
        this.constraintRoot = (ConstraintLayout)bindings[0];
        this.constraintRoot.setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the row's root view.
        this.setRootTag(view);
        this.invalidateAll();
    }
}
