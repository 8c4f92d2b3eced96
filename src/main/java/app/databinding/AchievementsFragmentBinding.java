/*
 * Exposes the list and header binding of the fragment_achievements layout, and inflates that
 * layout through the data binding library. Callers use the three-argument inflate, which supplies
 * the default binding component. The four-argument form casts whatever inflateInternal returns for
 * this layout, so the layout must resolve to a subclass of this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evsaria.ssp.R;

public abstract class AchievementsFragmentBinding extends ViewDataBinding {
	@NonNull
	public final RecyclerView achievementList;
	@NonNull
	public final FourPanelBinding header;

	protected AchievementsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
			, TextView titleView
			, RecyclerView achievementList
			, FourPanelBinding header
			) {
		super(_bindingComponent, _root, _localFieldCount);
		this.achievementList = achievementList;
		this.header = header;
	}

	@NonNull
	public static AchievementsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static AchievementsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// With attachToRoot true the inflated view is added to root; root may be null, and then
		// the view has no parent.
		return (AchievementsFragmentBinding)ViewDataBinding.inflateInternal(inflater,  R.layout.fragment_achievements, root, attachToRoot, component);
	}
}
