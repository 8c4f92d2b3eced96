/*
 * Abstract binding for a question explanation dialog: close and OK buttons, an image, a MathView,
 * explanation text, a VideoView and a ConstraintLayout root are kept as public final fields. The
 * layout is R.layout.dialog_ssp_question_explanation, inflated through the static inflate methods;
 * the three-argument one passes the default binding component to the deprecated four-argument one,
 * which casts what ViewDataBinding.inflateInternal returns.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsaria.R;
import com.evsaria.core.util.customui.HtmlTextView;

import io.github.kexanie.library.MathView;

public abstract class SspQuestionExplanationBinding extends ViewDataBinding {

    public final ImageButton closeButton;
    public final Button okButton;
    public final ImageView image;
    public final MathView mathView;
    public final TextView explanation;
    public final VideoView video;
    public final ConstraintLayout root;

    protected SspQuestionExplanationBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageButton closeButton, Button okButton, ImageView image,
            MathView mathView, NestedScrollView scrollView, TextView explanation, HtmlTextView description,
            VideoView video, LinearLayout questionLayout, ConstraintLayout root
    ) {
        // ViewDataBinding must be initialised before any field assignment; the root field is the
        // ConstraintLayout argument, separate from _root.
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.okButton = okButton;
        this.image = image;
        this.mathView = mathView;
        // The explanation field holds this view, not the HtmlTextView description.
        this.explanation = explanation;
        this.video = video;
        this.root = root;
    }

    public static SspQuestionExplanationBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SspQuestionExplanationBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // If attachToRoot is false the inflated view is not added to root; the binding is returned
        // either way.
        return (SspQuestionExplanationBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.dialog_ssp_question_explanation, root, attachToRoot, bindingComponent);
    }
}
