/*
 * Binds a post list item assembled from seven included layouts around id-tagged views, using a
 * 23-slot array. Three private containers in slots 1 to 3 hold the includes: a shared-post and a
 * question layout in one, a single icon-text row in another, and four icon-text rows in the third.
 * Each included binding is attached as a child. invalidateAll, hasPendingBindings and
 * executeBindings visit all seven children in the same fixed order after this binding's own flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class PostItemBinding extends ProfileBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    private final android.widget.LinearLayout mboundView3;
    /**
     * Starts with all bits set, so the binding counts as pending until invalidateAll narrows it to
     * 0x80.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        // Slot 1 holds two different includes, whose bindings land in slots 5 and 6: a
        // CardItemBinding and a MathRecyclerBinding.
        sIncludes.setIncludes(1, new String[]{"item_post_shared", "item_post_question"}, new int[]{5, 6}, new int[]{com.evsaria.R.layout.item_post_shared, com.evsaria.R.layout.item_post_question});
        sIncludes.setIncludes(2, new String[]{"layout_community_icon_text"}, new int[]{4}, new int[]{com.evsaria.R.layout.layout_community_icon_text});
        // The same icon-text layout is included four times in slot 3. Each copy gets its own
        // binding in slots 7 to 10, so they are four separate ImageTextBinding instances.
        sIncludes.setIncludes(3, new String[]{"layout_community_icon_text", "layout_community_icon_text", "layout_community_icon_text", "layout_community_icon_text"}, new int[]{7, 8, 9, 10}, new int[]{com.evsaria.R.layout.layout_community_icon_text, com.evsaria.R.layout.layout_community_icon_text, com.evsaria.R.layout.layout_community_icon_text, com.evsaria.R.layout.layout_community_icon_text});
        sViewsWithIds = new SparseIntArray();
        // Ids cover slots 11 to 22, while slots 0 to 10 come from binding tags and includes, which
        // fills all 23 slots.
        sViewsWithIds.put(com.evsaria.R.id.pinned_post_View, 11);
        sViewsWithIds.put(com.evsaria.R.id.pinned_posts_tv, 12);
        sViewsWithIds.put(com.evsaria.R.id.pinned_posts_tv_2, 13);
        sViewsWithIds.put(com.evsaria.R.id.header_text_TextView, 14);
        sViewsWithIds.put(com.evsaria.R.id.profile_picture_ImageView, 15);
        sViewsWithIds.put(com.evsaria.R.id.name_TextView, 16);
        sViewsWithIds.put(com.evsaria.R.id.time_TextView, 17);
        sViewsWithIds.put(com.evsaria.R.id.more_ImageView, 18);
        sViewsWithIds.put(com.evsaria.R.id.text_TextView, 19);
        sViewsWithIds.put(com.evsaria.R.id.media_Layout, 20);
        sViewsWithIds.put(com.evsaria.R.id.media_ImageView, 21);
        sViewsWithIds.put(com.evsaria.R.id.play_video_ImageView, 22);
    }

    public PostItemBinding(androidx.databinding.DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 23, sIncludes, sViewsWithIds));
    }

    private PostItemBinding(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        // Seven local fields, one per included binding, are declared here, which sets where the
        // invalidate-all bit sits.
        super(component, view, 7
                , (ImageTextBinding) bindings[8]
                , (android.widget.TextView) bindings[14]
                , (ImageTextBinding) bindings[7]
                , (android.widget.ImageView) bindings[21]
                , (androidx.cardview.widget.CardView) bindings[20]
                , (android.widget.ImageView) bindings[18]
                , (android.widget.TextView) bindings[16]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (android.widget.ImageView) bindings[22]
                , (com.evsaria.util.image.CircularImageView) bindings[15]
                , (MathRecyclerBinding) bindings[6]
                , (ImageTextBinding) bindings[10]
                , (CardItemBinding) bindings[5]
                , (ImageTextBinding) bindings[9]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[17]
                , (ImageTextBinding) bindings[4]
        );
        // Each child is attached so that its rebind requests go through this binding. All seven
        // are attached before the constructor's invalidateAll runs.
        this.setContainedBinding(headerLayout);
        this.setContainedBinding(secondaryHeaderLayout);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.setContainedBinding(statsLayout);
        this.setContainedBinding(actionLayout);
        this.setContainedBinding(footerLayout);
        this.setContainedBinding(extraLayout);
        this.setContainedBinding(bottomLayout);
        this.setRootTag(view);
        invalidateAll();

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Seven local fields occupy bits 0 to 6, so the invalidate-all bit is 1 << 7, which is
            // 0x80.
            mDirtyFlags = 0x80L;
        }
        // Every child is invalidated before the single rebind request, so the scheduled pass finds
        // each one dirty.
        bottomLayout.invalidateAll();
        footerLayout.invalidateAll();
        statsLayout.invalidateAll();
        secondaryHeaderLayout.invalidateAll();
        headerLayout.invalidateAll();
        extraLayout.invalidateAll();
        actionLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Stops at the first child with pending work. Any one of the seven is enough to report
        // true.
        if (bottomLayout.hasPendingBindings()) {
            return true;
        }
        if (footerLayout.hasPendingBindings()) {
            return true;
        }
        if (statsLayout.hasPendingBindings()) {
            return true;
        }
        if (secondaryHeaderLayout.hasPendingBindings()) {
            return true;
        }
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        if (extraLayout.hasPendingBindings()) {
            return true;
        }
        if (actionLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means a change reported for any of the seven fields never schedules a
        // rebind here.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before the children run, so an invalidation that arrives mid-pass is kept.
            mDirtyFlags = 0;
        }
        // Each child's pending bindings run synchronously, in this order, within this binding's
        // pass.
        ViewDataBinding.executeBindingsOn(this.bottomLayout);
        ViewDataBinding.executeBindingsOn(this.footerLayout);
        ViewDataBinding.executeBindingsOn(this.statsLayout);
        ViewDataBinding.executeBindingsOn(this.secondaryHeaderLayout);
        ViewDataBinding.executeBindingsOn(this.headerLayout);
        ViewDataBinding.executeBindingsOn(this.extraLayout);
        ViewDataBinding.executeBindingsOn(this.actionLayout);
    }
}
