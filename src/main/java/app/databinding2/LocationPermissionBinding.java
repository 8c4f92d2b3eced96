/*
 * Abstract binding base for a location permission screen. The constructor stores the accept button
 * and the learn-more text as public final fields, set after ViewDataBinding is initialised.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class LocationPermissionBinding extends ViewDataBinding {

    // fields
    @NonNull
    public final Button acceptButton;
    @NonNull
    public final TextView learnMoreText;

    protected LocationPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button acceptButton
        , Guideline guidelineEnd
        , Guideline guidelineStart
        , TextView learnMoreText
        , ImageView locationIconImageView
        , TextView locationTitleTv
        , TextView titleTv
    ) {
        // Guidelines arrive as parameters too, since they are views in the layout even though
        // nothing is drawn for them.
        super(_bindingComponent, _root, _localFieldCount);
        this.acceptButton = acceptButton;
        this.learnMoreText = learnMoreText;
    }

}
