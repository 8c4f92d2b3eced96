/*
 * Binds a chat screen by finding its views once and passing them to the ScrollableListBinding
 * base, together with an included message-input layout that is bound as a child. The public
 * constructor has mapBindings walk the view tree into a 22-slot array using the tables built in
 * the static block, and the private constructor casts each slot. No variables are stored, so the
 * dirty flag only tracks whether a pass is due. executeBindings, hasPendingBindings and
 * invalidateAll each also reach the header binding.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evsaria.R;

public class ChatBinding extends ScrollableListBinding  {

    private static final IncludedLayouts includes;
    private static final SparseIntArray viewIds;
    
    // Included layouts and view ids mapped to their slot in the bindings array
    static {
        // The size 22 must be one more than the highest slot, since progress_bar uses slot 21.
        includes = new ViewDataBinding.IncludedLayouts(22);
        // The view in slot 1 holds the layout_write_text include, and that include's binding goes
        // in slot 2.
        includes.setIncludes(1, new String[] {"layout_write_text"}, new int[] {2}, new int[] {R.layout.layout_write_text});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.empty_chat, 3);
        viewIds.put(R.id.textView8, 4);
        viewIds.put(R.id.empty_view_text, 5);
        viewIds.put(R.id.recyclerview, 6);
        viewIds.put(R.id.view_chat, 7);
        viewIds.put(R.id.linAttachment, 8);
        viewIds.put(R.id.linTakePhoto, 9);
        viewIds.put(R.id.imageView5, 10);
        viewIds.put(R.id.textView7, 11);
        viewIds.put(R.id.linImageGallery, 12);
        viewIds.put(R.id.imageView51, 13);
        viewIds.put(R.id.textView72, 14);
        viewIds.put(R.id.linFileDocument, 15);
        viewIds.put(R.id.imageView521, 16);
        viewIds.put(R.id.textView723, 17);
        viewIds.put(R.id.linCancel, 18);
        viewIds.put(R.id.imageView52s1, 19);
        viewIds.put(R.id.textView72s3, 20);
        viewIds.put(R.id.progress_bar, 21);
    }

    /**
     * Starts at -1 so that a pass is pending before invalidateAll first runs.
     */
    private long dirtyFlags = -1;

    private final RelativeLayout relativeLayout;

    private final LinearLayout linearLayout;

    public ChatBinding(DataBindingComponent bindingComponent, View root) {

        // Slots 0 and 1 are not in the id map, so mapBindings finds those views by their binding
        // tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, includes, viewIds));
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
        synchronized (this) {
            dirtyFlags = 0;
        }
        // Runs the included binding's pending pass now instead of leaving it for a later frame.
        executeBindingsOn(header);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks a pass as due, and requestRebind then schedules
            // executeBindings.
            dirtyFlags = 2;
        }
        header.invalidateAll();
        requestRebind();
    }

    private ChatBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1,
            (ScrollView) bindings[3],(TextView) bindings[5],(MessageInputBinding) bindings[2],(ImageView) bindings[10],(ImageView) bindings[13],(ImageView) bindings[16]
            ,(ImageView) bindings[19],(LinearLayout) bindings[8],(LinearLayout) bindings[18],(LinearLayout) bindings[15],(LinearLayout) bindings[12],(LinearLayout) bindings[9]
            ,(ProgressBar) bindings[21],(RecyclerView) bindings[6],(TextView) bindings[11],(TextView) bindings[14],(TextView) bindings[17],(TextView) bindings[20],(TextView) bindings[4],(View) bindings[7]);

        // Makes the header a child, so its rebind requests go through this binding.
        setContainedBinding(header);
        this.relativeLayout = (RelativeLayout) bindings[0];
        // Clears the binding tag that mapBindings matched, now that the view is found.
        this.relativeLayout.setTag(null);
        this.linearLayout = (LinearLayout) bindings[1];
        this.linearLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
