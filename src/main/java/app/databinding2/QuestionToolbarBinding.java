/*
 * Concrete binding for a question toolbar layout rooted in a ConstraintLayout. Nine ids map to
 * slots 1 to 9, and the public constructor fills a ten-slot array with mapBindings. The private
 * constructor passes the nine views to the superclass, clears the root tag, registers the binding
 * on the root and marks it dirty. executeBindings writes nothing to the views and only clears the
 * flag.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.evsaria.R;

public class QuestionToolbarBinding extends ProgressFrameBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        // The private constructor depends on these indices: changing a slot here without changing
        // the matching bindings[n] cast makes it pass the wrong view or throw ClassCastException.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.toolbar, 1);
        viewsWithIds.put(R.id.back_button, 2);
        viewsWithIds.put(R.id.toolBarTitle, 3);
        viewsWithIds.put(R.id.progressbar, 4);
        viewsWithIds.put(R.id.toolbar_bottom_view, 5);
        viewsWithIds.put(R.id.topic_name_textview, 6);
        viewsWithIds.put(R.id.subject_name_textview, 7);
        viewsWithIds.put(R.id.question_no_textview, 8);
        viewsWithIds.put(R.id.container, 9);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // non-zero while a rebind is pending
    private long mDirtyFlags = -1L;

    public QuestionToolbarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Ten slots: index 0 for the root and 1 to 9 for the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
    }
    private QuestionToolbarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in superclass order, which is slots 2, 9, 4, 8, 7, 3, 1, 5, 6. The four
        // TextViews (slots 8, 7, 3, 6) share a type, so a swapped index still compiles.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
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
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
