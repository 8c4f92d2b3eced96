/*
 * Binds the promo-code result dialog layout to DialogPromoCodeResultBinding. Four ids take slots 1
 * to 4 after the root's slot 0, mapBindings gathers the five views, and the private constructor
 * casts them into the parent's positional parameters. No data is bound, so the methods only manage
 * one dirty bit guarded by this object's lock.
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
import com.evsaria.core.util.customui.HtmlTextView;
import com.google.android.material.button.MaterialButton;

public class PromoCodeResultBindingImpl extends DialogPromoCodeResultBinding
{
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long dirtyFlags = -1;

    static
    {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // For example, R.id.button maps to slot 4, which is cast to MaterialButton and passed
        // first to the parent constructor.
        sViewsWithIds.put(R.id.close_ImageView, 1);
        sViewsWithIds.put(R.id.title_textView, 2);
        sViewsWithIds.put(R.id.detail_textView, 3);
        sViewsWithIds.put(R.id.button, 4);
    }

    public PromoCodeResultBindingImpl(DataBindingComponent bindingComponent, View root)
    {
        // Five slots: the root plus four ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes,
                sViewsWithIds));
    }

    private PromoCodeResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // Order follows the parent's parameters: slots 4, 1, 3, 0 and 2 give the button, close
        // image, detail, root layout and title.
        super(bindingComponent, root, 0, (MaterialButton) bindings[4], (ImageView) bindings[1], (HtmlTextView) bindings[3], (ConstraintLayout) bindings[0], (TextView) bindings[2]);
        // rootLayout is the root view, so its mapping tag is cleared before setRootTag attaches
        // this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    protected void executeBindings()
    {
        synchronized (this)
        {
            // Clearing the flags is the whole rebind; there are no views to update.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (dirtyFlags != 0)
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            // Marks one dirty bit and, after releasing the lock, schedules a rebind.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
