/*
 * Concrete binding for the grade-selection layout, with no includes, variables or expressions.
 * mapBindings fills a nine-slot array: slot 0 is the root ConstraintLayout and slots 1 to 8 are
 * the views keyed in viewsWithIds. The private constructor casts these slots into the base class
 * fields. Invalidation only sets dirtyFlags and requests a rebind, and executeBindings just clears
 * the flag, so binding never changes any view.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.evsaria.R;
import com.evsaria.core.util.customui.HtmlTextView;
import com.evsaria.util.customview.AuthAppBar;

public class ChooseGradeBindingImpl extends ChooseGradeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // Each id maps to a fixed slot, and the constructor reads each slot with the type expected
        // at that id; for example, slot 8 is cast to the Button.
        viewsWithIds.put(R.id.loading_Layout, 1);
        viewsWithIds.put(R.id.appBar, 2);
        viewsWithIds.put(R.id.avatar_choose_grade_image_view, 3);
        viewsWithIds.put(R.id.linearLayout, 4);
        viewsWithIds.put(R.id.text_topic_train_begin_intro_message, 5);
        viewsWithIds.put(R.id.constraintLayout2, 6);
        viewsWithIds.put(R.id.choose_grade_Spinner, 7);
        viewsWithIds.put(R.id.choose_grade_button, 8);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    private long dirtyFlags = -1;
    public ChooseGradeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine is one root slot plus the eight id slots above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }
    private ChooseGradeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, since onFieldChange tracks nothing; slots 6 and 4 go to
        // parameters that the base class drops.
        super(bindingComponent, root, 0
            , (AuthAppBar) bindings[2]
            , (ImageView) bindings[3]
            , (Button) bindings[8]
            , (Spinner) bindings[7]
            , (ConstraintLayout) bindings[6]
            , (LinearLayout) bindings[4]
            , (View) bindings[1]
            , (HtmlTextView) bindings[5]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that one rebind is requested at creation.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports any variable id as handled and stores nothing.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

}
