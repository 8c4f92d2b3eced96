package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Only the loadingLayout is kept; the recycler and tab layout are accepted but not stored.
 */
public abstract class FragmentRewardTabBinding extends androidx.databinding.ViewDataBinding {
    public final android.view.View loadingLayout;

    protected FragmentRewardTabBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.view.View loadingLayout
            , androidx.recyclerview.widget.RecyclerView shopRecyclerView
            , android.view.View tabLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingLayout = loadingLayout;
    }

    public static FragmentRewardTabBinding inflate(android.view.LayoutInflater inflater
            , android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
     */
    @Deprecated
    public static FragmentRewardTabBinding inflate(android.view.LayoutInflater inflater
            , android.view.ViewGroup root, boolean attachToRoot, Object component) {
        // The cast holds only if fragment_reward_tab is bound to this class.
        return androidx.databinding.ViewDataBinding.<FragmentRewardTabBinding>inflateInternal(inflater,
                com.evsaria.R.layout.fragment_reward_tab,
                root,
                attachToRoot,
                component
        );
    }
}
