/*
 * Gives typed access to dialog_new_level_grandmaster, a layout with two MotionLayouts, title and
 * message text, a class image and name, and an OK button. Both inflate overloads go through
 * ViewDataBinding.inflateInternal with R.layout.dialog_new_level_grandmaster. The constructor
 * keeps seven views and drops the rest it receives, among them three Guidelines, a
 * LottieAnimationView and the background and intro images. Code that drives any of those must look
 * them up on the root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.evsaria.ssp.R;
import com.google.android.material.button.MaterialButton;

public abstract class NewLevelGrandmasterDialogBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton btOk;

    /**
     * mainLayout and motionLayout come from distinct constructor parameters, so they need not
     * refer to the same view.
     */
    @NonNull
    public final MotionLayout mainLayout;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvMessage;

    @NonNull
    public final ImageView imClassImage;

    @NonNull
    public final TextView tvClassName;

    @NonNull
    public final MotionLayout motionLayout;

    protected NewLevelGrandmasterDialogBinding(Object _bindingComponent, View _root,
            int _localFieldCount, MaterialButton btOk,
            View flBackgroundLightIntro, MotionLayout mainLayout, ImageView ivBackgroundIntro,
            ImageView ivMulti, LottieAnimationView lavStampShadow, TextView tvTitle,
            TextView tvMessage, Guideline guideline, Guideline guideline2, Guideline guideline3,
            ImageView imClassImage, TextView tvClassName, MotionLayout motionLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btOk = btOk;
        this.mainLayout = mainLayout;
        this.tvTitle = tvTitle;
        this.tvMessage = tvMessage;
        this.imClassImage = imClassImage;
        this.tvClassName = tvClassName;
        this.motionLayout = motionLayout;
    }

    @NonNull
    public static NewLevelGrandmasterDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NewLevelGrandmasterDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The cast is valid because inflateInternal builds the binding tied to this layout id.
        return (NewLevelGrandmasterDialogBinding) ViewDataBinding.inflateInternal(
                inflater,
                R.layout.dialog_new_level_grandmaster, root, attachToRoot, component);
    }
}
