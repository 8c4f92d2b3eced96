/*
 * Binds a layout with a ConstraintLayout root and ten id-mapped views to
 * ConfirmPayForSomeoneBinding. Among the views are a scroll view, a recycler view, a card, buttons
 * and an HtmlTextView. mapBindings fills eleven slots, and the private constructor casts them in
 * superclass order before flagging the binding dirty. With no variables or observed fields, a
 * rebind only clears mDirtyFlags, which hasPendingBindings reads under the same lock.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evsaria.R;
import com.evsaria.core.util.customui.HtmlTextView;
import com.google.android.material.card.MaterialCardView;

public class LearnerSelectionBinding extends ConfirmPayForSomeoneBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten ids take slots 1 to 10; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loading_layout, 1);
        sViewsWithIds.put(R.id.content_ScrollView, 2);
        sViewsWithIds.put(R.id.selection_indicator_layout, 3);
        sViewsWithIds.put(R.id.check_ImageView, 4);
        sViewsWithIds.put(R.id.selection_indicator_TextView, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.add_learner_Button, 7);
        sViewsWithIds.put(R.id.total_learners_TextView, 8);
        sViewsWithIds.put(R.id.amount_TextView, 9);
        sViewsWithIds.put(R.id.confirm_Button, 10);
    }
    // views
    @NonNull
    private final ConstraintLayout mRoot;
    private long mDirtyFlags;

    public LearnerSelectionBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots. sIncludes is null, so no child bindings are created.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LearnerSelectionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is cast only to View. Slot 8 must be an HtmlTextView and slot 3 a
        // MaterialCardView, or the cast throws ClassCastException. For example,
        // total_learners_TextView was put at slot 8, so the layout must declare it as an
        // HtmlTextView.
        super(bindingComponent, root, 0
            , (Button) bindings[7]
            , (TextView) bindings[9]
            , (ImageView) bindings[4]
            , (Button) bindings[10]
            , (NestedScrollView) bindings[2]
            , (View) bindings[1]
            , (RecyclerView) bindings[6]
            , (MaterialCardView) bindings[3]
            , (TextView) bindings[5]
            , (HtmlTextView) bindings[8]
            );
        // invalidateAll overwrites this at once with 1.
        this.mDirtyFlags = -1L;
        this.mRoot = (ConstraintLayout) bindings[0];
        // Clears the root's tag; setRootTag then ties this binding to the root view.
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
            // Sets the flag that hasPendingBindings tests, then the next line schedules the
            // rebind.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this returns false.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables; true is returned for any id.
        return true;
    }

    @Override
    protected void executeBindings() {
        // Only the flag is reset; no view values are set.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
