/*
 * Exposes the confirm button, icon and HtmlTextView description of the dialog_playoff_rewards
 * layout, and inflates that layout with the data binding library. The three-argument inflate adds
 * DataBindingUtil's default component and delegates to the four-argument form. That form casts the
 * binding that inflateInternal creates for the layout id. A subclass supplies the views through
 * the protected constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsaria.core.util.customui.HtmlTextView;
import com.evsaria.ssp.R;

public abstract class PlayoffRewardsDialogBinding extends ViewDataBinding {
	@NonNull
	public final Button confirmButton;
	@NonNull
	public final ImageView iconImage;
	@NonNull
	public final HtmlTextView descriptionText;

	protected PlayoffRewardsDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
			, Button confirmButton
			, ImageView iconImage
			, HtmlTextView descriptionText
			) {
		super(_bindingComponent, _root, _localFieldCount);
		this.confirmButton = confirmButton;
		this.iconImage = iconImage;
		this.descriptionText = descriptionText;
	}

	@NonNull
	public static PlayoffRewardsDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static PlayoffRewardsDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// root may be null; then attachToRoot has nothing to attach to, and the view is returned
		// without a parent.
		return (PlayoffRewardsDialogBinding)ViewDataBinding.inflateInternal(inflater,  R.layout.dialog_playoff_rewards, root, attachToRoot, component);
	}
}
