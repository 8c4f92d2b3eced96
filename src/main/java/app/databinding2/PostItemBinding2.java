/*
 * Binds a post card layout: a root LinearLayout and seven views found by id, namely a round
 * profile picture, name, time and text TextViews, and a media CardView with an image and a play
 * icon. The public constructor maps eight slots, passes slots 1 to 7 to CardItemBinding, stores
 * slot 0 as the root layout, tags root with this binding and requests a first rebind. No variables
 * or observables exist, so executeBindings only marks the binding clean.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsaria.R;
import com.evsaria.util.image.CircularImageView;

public class PostItemBinding2 extends CardItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout rootLayout;

    static {
        sIncludes = null;
        // view ids mapped to their index in the bindings array
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.profile_picture_ImageView, 1);
        sViewsWithIds.put(R.id.name_TextView, 2);
        sViewsWithIds.put(R.id.time_TextView, 3);
        sViewsWithIds.put(R.id.text_TextView, 4);
        sViewsWithIds.put(R.id.media_Layout, 5);
        sViewsWithIds.put(R.id.media_ImageView, 6);
        sViewsWithIds.put(R.id.play_video_ImageView, 7);
    }

    private long mDirtyFlags = -1;

    public PostItemBinding2(DataBindingComponent bindingComponent, View root) {
        // Eight slots: index 0 for the root plus the seven ids, numbered 1 to 7 in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private PostItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is the superclass's: slot 6 (the media image) goes first and slot 5 (the
        // media CardView) second, so renumbering sViewsWithIds needs matching changes here.
        super(bindingComponent, root, 0, (ImageView) bindings[6], (CardView) bindings[5],
                (TextView) bindings[2], (ImageView) bindings[7], (CircularImageView) bindings[1],
                (TextView) bindings[4], (TextView) bindings[3]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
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
            mDirtyFlags = 0;
        }
    }
}
