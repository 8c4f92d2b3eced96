/*
 * Gives typed access to the avatar image, container, opponent list and header of the
 * dialog_group_battle_change_opponent layout, and inflates that layout through the data binding
 * library. The three-argument inflate fills in DataBindingUtil's default component and delegates
 * to the four-argument form. That form casts the result of inflateInternal for this layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evsaria.ssp.R;

public abstract class ChangeOpponentDialogBinding extends ViewDataBinding {
	@NonNull
	public final ImageView avatarImage;
	@NonNull
	public final LinearLayout container;
	@NonNull
	public final RecyclerView opponentList;
	@NonNull
	public final RelativeLayout headerLayout;

	protected ChangeOpponentDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
			, ImageView avatarImage
			, LinearLayout container
			, RecyclerView opponentList
			, RelativeLayout headerLayout
			) {
		// Passes the root and the observable-field count to ViewDataBinding before the view fields
		// are set.
		super(_bindingComponent, _root, _localFieldCount);
		this.avatarImage = avatarImage;
		this.container = container;
		this.opponentList = opponentList;
		this.headerLayout = headerLayout;
	}

	@NonNull
	public static ChangeOpponentDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static ChangeOpponentDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// The cast holds only if the binding the library maps to this layout id is a subclass of
		// this type; otherwise a ClassCastException is thrown here.
		return (ChangeOpponentDialogBinding)ViewDataBinding.inflateInternal(inflater,  R.layout.dialog_group_battle_change_opponent, root, attachToRoot, component);
	}
}
