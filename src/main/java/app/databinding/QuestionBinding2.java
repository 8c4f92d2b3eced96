/*
 * Binds a scrolling question view to its image area with large and small images, its text area
 * with a text view and a math view, and its option container. mapBindings fills an eight-slot
 * array from the id table. The constructor hands every view, the NestedScrollView root in slot 0
 * included, to the superclass. No data is bound, so rebinding only clears a dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsaria.ssp.R;

public class QuestionBinding2 extends ScrollContentBinding {

	@Nullable
	private static final IncludedLayouts includes = null;
	@Nullable
	private static final SparseIntArray viewsWithIds;
	private long dirtyFlags = -1L;

	static {
		viewsWithIds = new SparseIntArray();
		viewsWithIds.put(R.id.image_layout, 1);
		viewsWithIds.put(R.id.question_large_image, 2);
		viewsWithIds.put(R.id.question_small_image, 3);
		viewsWithIds.put(R.id.text_layout, 4);
		viewsWithIds.put(R.id.question_textview, 5);
		viewsWithIds.put(R.id.question_mathview, 6);
		viewsWithIds.put(R.id.option_container, 7);
	}

	public QuestionBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		// The slot count 8 must exceed the highest slot in the id table, which is 7.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
	}

	private QuestionBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
			Object[] bindings) {
		// Arguments follow the superclass parameter order; the scroll view in slot 0 is the fifth
		// argument.
		super(bindingComponent, root, 0
				, (android.widget.RelativeLayout) bindings[1], (android.widget.LinearLayout) bindings[7], (android.widget.ImageView) bindings[2], (com.evsaria.core.util.customui.HorizontalScrollableMathView) bindings[6], (androidx.core.widget.NestedScrollView) bindings[0], (android.widget.ImageView) bindings[3], (android.widget.TextView) bindings[5], (android.widget.RelativeLayout) bindings[4]
		);
		// Clears the root's mapping tag before setRootTag puts this binding on it.
		this.scrollView.setTag(null);
		this.setRootTag(root);
		this.invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 0x1L;
		}
		this.requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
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
		return true;
	}

	@Override
	protected void executeBindings() {
		synchronized (this) {
			this.dirtyFlags = 0;
		}
	}
}
