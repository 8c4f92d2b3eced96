/*
 * Binds an explanation panel by finding ten views once and handing them to the
 * SspQuestionExplanationBinding base. The views are a title, a close button, a scroll area with
 * video, image, math and text views, and an action button. With no includes, mapBindings uses only
 * the id map, and the root ConstraintLayout is passed from slot 0. Nothing is bound from
 * variables, so a pass only clears the dirty flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.evsaria.R;
import com.evsaria.core.util.customui.HtmlTextView;

import io.github.kexanie.library.MathView;

public class ExplanationBinding extends SspQuestionExplanationBinding  {

    private static final IncludedLayouts includes = null;

    private static final SparseIntArray viewIds = new SparseIntArray();
    
    // View ids mapped to their slot in the bindings array
    static {
        viewIds.put(R.id.explanation_title, 1);
        viewIds.put(R.id.close_button, 2);
        viewIds.put(R.id.explanation_scrollview, 3);
        viewIds.put(R.id.image_video_layout, 4);
        viewIds.put(R.id.explanation_videoview, 5);
        viewIds.put(R.id.explanation_image, 6);
        viewIds.put(R.id.explanation_mathview, 7);
        viewIds.put(R.id.explanation_text, 8);
        viewIds.put(R.id.explanation_button, 9);
    }

    /**
     * Starts nonzero so the binding counts as pending until the first pass.
     */
    private long dirtyFlags = -1;

    public ExplanationBinding(DataBindingComponent bindingComponent, View root) {

        // There are ten slots: the root plus nine mapped ids, 1 through 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includes, viewIds));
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
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            else {
                return false;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    private ExplanationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's real class in the layout, or construction fails with
        // ClassCastException. The order follows the base's parameters, so slot 2 comes first and
        // slot 9 second.
        super(bindingComponent, root, 0,
            (ImageButton) bindings[2],(Button) bindings[9],(ImageView) bindings[6],(MathView) bindings[7],(NestedScrollView) bindings[3],(TextView) bindings[8],(HtmlTextView) bindings[1],(VideoView) bindings[5],(LinearLayout) bindings[4],(ConstraintLayout) bindings[0]);

        // Clears the root's binding tag now that mapBindings has used it.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
