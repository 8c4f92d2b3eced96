/*
 * Binds a ScrollView screen holding six Guidelines, an image, a text view and a button, with no
 * variables or observed fields. mapBindings walks the inflated tree into a ten-slot array. The
 * private constructor casts nine slots for the superclass, keeps the root from slot 0, tags it and
 * queues the first rebind, whose executeBindings only clears the dirty flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsaria.R;

public class NoMarketplaceBinding extends GuidelineBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Slots 1 to 6 hold the Guidelines, 7 the image, 8 the text and 9 the button. Adding 1 for
        // the root gives the size of 10 used below.
        viewIdMap.put(R.id.guide_start, 1);
        viewIdMap.put(R.id.guide_end, 2);
        viewIdMap.put(R.id.guide_image_top, 3);
        viewIdMap.put(R.id.guide_image_bottom, 4);
        viewIdMap.put(R.id.guide_text_top, 5);
        viewIdMap.put(R.id.guideline_button_top, 6);
        viewIdMap.put(R.id.image_view_no_market_place, 7);
        viewIdMap.put(R.id.tv_no_market_place, 8);
        viewIdMap.put(R.id.button_confirm, 9);
    }
    
    private long dirtyFlags = -1;
    @NonNull
    private final ScrollView rootLayout;

    public NoMarketplaceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includes, viewIdMap));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The observed-field count passed to super is 0, so no change is ever reported and nothing
        // triggers a rebind from here.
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
            return (dirtyFlags != 0);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }


    private NoMarketplaceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // A view whose class does not match its cast, such as a non-Button under button_confirm,
        // throws ClassCastException here, during construction.
        super(bindingComponent, root, 0
            , (Button) bindings[9]
            , (Guideline) bindings[2]
            , (Guideline) bindings[4]
            , (Guideline) bindings[3]
            , (Guideline) bindings[1]
            , (Guideline) bindings[5]
            , (Guideline) bindings[6]
            , (ImageView) bindings[7]
            , (TextView) bindings[8]
            );
        this.rootLayout = (ScrollView) bindings[0];
        this.rootLayout.setTag(null);
        
        setRootTag(root);
        invalidateAll();
    }

}
