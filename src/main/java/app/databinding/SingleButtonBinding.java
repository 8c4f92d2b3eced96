/*
 * Holds one Button as a public final field; a subclass finds it and passes it, with the root and
 * local field count, to the protected constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SingleButtonBinding extends ViewDataBinding {
	@NonNull
	public final Button actionButton;

	protected SingleButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
			, Button actionButton
			) {
		super(_bindingComponent, _root, _localFieldCount);
		this.actionButton = actionButton;
	}
}
