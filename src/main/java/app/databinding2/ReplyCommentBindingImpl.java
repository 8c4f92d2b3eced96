/*
 * Concrete binding for a reply-comment input row, built on MessageInputBinding. mapBindings fills
 * a six-slot array: slot 0 is the root LinearLayout and slots 1 to 5 are the views mapped by id.
 * The private constructor passes these slots to the superclass in its parameter order. There are
 * no variables or expressions, so a rebind only clears dirtyFlags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiAppCompatEditText;

import com.evsaria.R;
import com.evsaria.util.image.CircularImageView;

public class ReplyCommentBindingImpl extends MessageInputBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // The slot numbers here are the indices the constructor reads; for example, the EditText
        // comes from slot 4 and the send icon from slot 5.
        viewsWithIds.put(R.id.exo_divider, 1);
        viewsWithIds.put(R.id.subLinearLayout, 2);
        viewsWithIds.put(R.id.current_user_ImageView, 3);
        viewsWithIds.put(R.id.reply_comment_EditText, 4);
        viewsWithIds.put(R.id.send_button_ImageView, 5);
    }

    private long dirtyFlags = -1;
    public ReplyCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }
    private ReplyCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root LinearLayout, is passed as the third argument rather than kept in a
        // field of this class.
        super(bindingComponent, root, 0
            , (CircularImageView) bindings[3]
            , (View) bindings[1]
            , (LinearLayout) bindings[0]
            , (EmojiAppCompatEditText) bindings[4]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[2]
            );
        // Clears the tag on the inherited inputContainer view before this binding is set as the
        // root's tag.
        this.inputContainer.setTag(null);
        setRootTag(root);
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
        // Any variable id is reported as handled, and nothing is stored.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

}
