/*
 * Binds a layout with a CoordinatorLayout root to SearchResultsBinding. Two inner LinearLayouts
 * each hold one included layout: layout_app_bar in slot 4 and layout_messaging_search in slot 5.
 * The included bindings are cast to AppBarLayoutBinding and TextInputBinding and registered as
 * contained bindings. After that, invalidation, pending checks and execution all pass through to
 * includedHeader and includedFooter. There are no variables, so this binding's own work consists
 * only of its dirty flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.evsaria.R;
import com.evsaria.util.image.CircularImageView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public class CreateGroupBinding extends SearchResultsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 14 slots: 0 is the root, 1 and 2 the LinearLayouts holding the includes, 4 and 5 the
        // included layouts, and 3 and 6 to 13 the id-mapped views.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // The include inside the view at slot 1 fills slot 4; the next call maps the include
        // inside slot 2 to slot 5.
        sIncludes.setIncludes(
            1
            , new String[] {"layout_app_bar"}
            , new int[] {4}
            , new int[] {com.evsaria.R.layout.layout_app_bar});
        sIncludes.setIncludes(
            2
            , new String[] {"layout_messaging_search"}
            , new int[] {5}
            , new int[] {com.evsaria.R.layout.layout_messaging_search});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loading_Layout, 3);
        sViewsWithIds.put(R.id.camera_container_ImageView, 6);
        sViewsWithIds.put(R.id.camera_icon_ImageView, 7);
        sViewsWithIds.put(R.id.group_name_EditText, 8);
        sViewsWithIds.put(R.id.participant_count_TextView, 9);
        sViewsWithIds.put(R.id.recyclerView, 10);
        sViewsWithIds.put(R.id.empty_search_TextView, 11);
        sViewsWithIds.put(R.id.add_participants_Button, 12);
        sViewsWithIds.put(R.id.fragment_Container, 13);
    }
    // views
    @NonNull
    private final CoordinatorLayout mRoot;
    @NonNull
    private final LinearLayout mFirstLayout;
    @NonNull
    private final LinearLayout mSecondLayout;
    private long mDirtyFlags;

    public CreateGroupBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private CreateGroupBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is cast only to View, so any view type there passes. The other casts must match
        // the layout or they throw ClassCastException. The 2 is the count of observed local
        // fields.
        super(bindingComponent, root, 2
            , (MaterialButton) bindings[12]
            , (AppBarLayoutBinding) bindings[4]
            , (CircularImageView) bindings[6]
            , (ImageView) bindings[7]
            , (TextView) bindings[11]
            , (FragmentContainerView) bindings[13]
            , (TextInputEditText) bindings[8]
            , (View) bindings[3]
            , (TextView) bindings[9]
            , (RecyclerView) bindings[10]
            , (TextInputBinding) bindings[5]
            );
        this.mDirtyFlags = -1L;
        // Each included binding is registered as a child before invalidateAll runs, so rebind
        // requests from either child reach this binding.
        setContainedBinding(this.includedHeader);
        this.mRoot = (CoordinatorLayout) bindings[0];
        this.mRoot.setTag(null);
        // Slots 1 and 2 have no ids in sViewsWithIds. They are the include containers, and their
        // tags are cleared the same way as the root's.
        this.mFirstLayout = (LinearLayout) bindings[1];
        this.mFirstLayout.setTag(null);
        this.mSecondLayout = (LinearLayout) bindings[2];
        this.mSecondLayout.setTag(null);
        setContainedBinding(this.includedFooter);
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
        // The children are asked only after this binding's own flag is found to be zero. The first
        // child with pending work ends the check.
        if (includedHeader.hasPendingBindings()) {
            return true;
        }
        if (includedFooter.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 2 and leaves bits 0 and 1 clear; any nonzero value counts as pending.
            mDirtyFlags = 0x4L;
        }
        // The children are invalidated before this binding's requestRebind.
        includedHeader.invalidateAll();
        includedFooter.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, so no observed change triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is accepted without being stored.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Flushes the pending bindings of both included layouts.
        ViewDataBinding.executeBindingsOn(includedHeader);
        ViewDataBinding.executeBindingsOn(includedFooter);
    }
}
