/*
 * Gives typed access to the views of fragment_home_default, most of them custom card and
 * navigation views plus an HtmlTextView title. Callers inflate it through either overload, and
 * ViewDataBinding.inflateInternal turns that into the matching binding for
 * R.layout.fragment_home_default. The constructor keeps six views and drops leftSpace, so that
 * view cannot be reached from this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsaria.core.util.customui.HtmlTextView;
import com.evsaria.program.ssp.home.util.customview.GmqActivitiesCardView;
import com.evsaria.program.ssp.home.util.customview.LastVisitView;
import com.evsaria.program.ssp.home.util.customview.SspMissionCardView;
import com.evsaria.program.ssp.home.util.customview.SspNavigationButton;
import com.evsaria.program.ssp.home.util.customview.SubscriptionCardView;
import com.evsaria.ssp.R;

public abstract class HomeDefaultFragmentBinding extends ViewDataBinding {

    @NonNull
    public final GmqActivitiesCardView gmqActivitiesCard;

    @NonNull
    public final HtmlTextView homeTitle;

    @NonNull
    public final LastVisitView lastVisitView;

    @NonNull
    public final SspMissionCardView missionCardView;

    @NonNull
    public final SspNavigationButton navigationButton;

    @NonNull
    public final SubscriptionCardView subscriptionCardView;

    /**
     * Parameter order must match the order the subclass passes views in; a swapped pair of these
     * custom view types would fail only where types differ.
     */
    protected HomeDefaultFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            GmqActivitiesCardView gmqActivitiesCard, HtmlTextView homeTitle,
            LastVisitView lastVisitView, View leftSpace, SspMissionCardView missionCardView,
            SspNavigationButton navigationButton, SubscriptionCardView subscriptionCardView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gmqActivitiesCard = gmqActivitiesCard;
        this.homeTitle = homeTitle;
        this.lastVisitView = lastVisitView;
        this.missionCardView = missionCardView;
        this.navigationButton = navigationButton;
        this.subscriptionCardView = subscriptionCardView;
    }

    @NonNull
    public static HomeDefaultFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, so both overloads build the binding in the
        // same way.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeDefaultFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // inflateInternal returns the base type; the cast is valid because this layout id maps to
        // a subclass of this class.
        return (HomeDefaultFragmentBinding) ViewDataBinding.inflateInternal(
                inflater,
                R.layout.fragment_home_default, root, attachToRoot, component);
    }
}
