/*
 * Gives typed access to the promo code dialog's back image, code field, confirm button and root
 * layout, and inflates R.layout.dialog_promo_code through the data binding runtime. The short
 * inflate overload forwards the default binding component to the deprecated one, which calls
 * inflateInternal and returns the generated subclass.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsaria.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class PromoCodeDialogBinding extends ViewDataBinding {
    public final ImageView backImageView;
    public final TextInputEditText codeEditText;
    public final MaterialButton confirmButton;
    public final ConstraintLayout rootLayout;
    /**
     * codeInputLayout is taken but not stored; the entered code is read through codeEditText.
     */
    protected PromoCodeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView backImageView, TextInputEditText codeEditText, TextInputLayout codeInputLayout,
            MaterialButton confirmButton, ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImageView = backImageView;
        this.codeEditText = codeEditText;
        this.confirmButton = confirmButton;
        this.rootLayout = rootLayout;
    }

    public static PromoCodeDialogBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PromoCodeDialogBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot true the dialog view joins root at once; with false, root only
        // provides layout parameters.
        return inflateInternal(inflater, R.layout.dialog_promo_code, root, attachToRoot, component);
    }
}
