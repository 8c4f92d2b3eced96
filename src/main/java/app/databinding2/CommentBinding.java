/*
 * Binds a layout with a LinearLayout root to ItemCommentBinding. An inner LinearLayout holds two
 * copies of layout_community_icon_text, which become child bindings in slots 2 and 3. The
 * constructor registers both children as contained bindings. invalidateAll, hasPendingBindings and
 * executeBindings each handle this binding's own flag and then pass on to both children. There are
 * no variables here, so this binding's own rebind only clears mDirtyFlags, while the children
 * carry out their own bindings.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evsaria.R;
import com.evsaria.util.image.CircularImageView;

public class CommentBinding extends ItemCommentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 10 slots: 0 is the root, 1 the inner content layout, 2 and 3 the included layouts, and 4
        // to 9 the id-mapped views. Both includes sit inside the view at slot 1 and use the same
        // layout, so slots 2 and 3 hold two separate ImageTextBinding instances.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(
            1
            , new String[] {"layout_community_icon_text", "layout_community_icon_text"}
            , new int[] {2, 3}
            , new int[] {com.evsaria.R.layout.layout_community_icon_text, com.evsaria.R.layout.layout_community_icon_text});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.profile_picture_ImageView, 4);
        sViewsWithIds.put(R.id.name_TextView, 5);
        sViewsWithIds.put(R.id.time_TextView, 6);
        sViewsWithIds.put(R.id.more_ImageView, 7);
        sViewsWithIds.put(R.id.text_TextView, 8);
        sViewsWithIds.put(R.id.show_replies_TextView, 9);
    }
    // views
    @NonNull
    private final LinearLayout mRoot;
    @NonNull
    private final LinearLayout mContentLayout;
    private long mDirtyFlags;

    public CommentBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CommentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields given to the superclass. Slot 3 is passed
        // before slot 2 to match the superclass parameter order.
        super(bindingComponent, root, 2
            , (ImageTextBinding) bindings[3]
            , (ImageTextBinding) bindings[2]
            , (ImageView) bindings[7]
            , (TextView) bindings[5]
            , (CircularImageView) bindings[4]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            );
        this.mDirtyFlags = -1L;
        // Makes this binding the parent of each included binding, so a child's rebind request is
        // routed through this one. These calls must come after super, which assigns likesLayout
        // and commentsLayout.
        setContainedBinding(this.likesLayout);
        setContainedBinding(this.commentsLayout);
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        // Slot 1 has no entry in sViewsWithIds; it is found by its binding tag rather than by an
        // id, and that tag is then cleared.
        this.mContentLayout = (LinearLayout) bindings[1];
        this.mContentLayout.setTag(null);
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
        // This binding's own flag is checked first under the lock; the children are asked outside
        // the lock. Pending work in either child makes the answer true.
        if (commentsLayout.hasPendingBindings()) {
            return true;
        }
        if (likesLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is bit 2, which leaves bits 0 and 1 clear. hasPendingBindings only tests for a
            // nonzero value.
            mDirtyFlags = 0x4L;
        }
        // Both children are invalidated too, so a full rebind also refreshes the included layouts.
        commentsLayout.invalidateAll();
        likesLayout.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed field change leads to a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables; any id returns true.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs any pending bindings of the two included layouts now, in the same pass as this
        // binding.
        ViewDataBinding.executeBindingsOn(commentsLayout);
        ViewDataBinding.executeBindingsOn(likesLayout);
    }
}
