/*
 * Abstract binding base that receives a claim button, an icon and two text views but stores none
 * of them, so only the root view and the binding state reach ViewDataBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonImageBinding extends ViewDataBinding {

    protected ButtonImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button claimButton
        , ImageView icon
        , TextView rewardMsg
        , TextView timer
            ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
