/*
 * Abstract binding for the dialog_question_flag layout. It exposes an image, a submit button, a
 * divider, a free-text answer field, a RadioGroup with four RadioButtons named optionOne to
 * optionFour, a loading ConstraintLayout, a TextInputEditText named otherReasonEditText and four
 * more RadioButtons named questionFlagOne to questionFlagFour. The static inflate overloads build
 * the layout and return its concrete binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsaria.ssp.R;

public abstract class DialogQuestionFlagBinding extends ViewDataBinding {

    public final EditText answerInput;
    public final View divider;
    public final ImageView flagImage;
    public final RadioButton optionFour;
    public final RadioGroup optionGroup;
    public final RadioButton optionOne;
    public final RadioButton optionThree;
    public final RadioButton optionTwo;
    public final Button submitButton;
    public final androidx.constraintlayout.widget.ConstraintLayout loadingLayout;
    public final com.google.android.material.textfield.TextInputEditText otherReasonEditText;
    public final android.widget.RadioButton questionFlagFourRadioButton;
    public final android.widget.RadioButton questionFlagOneRadioButton;
    public final android.widget.RadioButton questionFlagThreeRadioButton;
    public final android.widget.RadioButton questionFlagTwoRadioButton;

    /**
     * Views are bound by position, so a subclass must follow this order exactly: image, submit
     * button, three guidelines, divider, answer field, options one to four, option group, a
     * TextView, loading layout, other-reason field, then the question-flag buttons in the order
     * four, one, three, two. Passing those last four as one to four would compile but swap the
     * references.
     */
    protected DialogQuestionFlagBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView flagImage, Button submitButton, Guideline guideline, Guideline guideline2, Guideline guideline3, View divider, EditText answerInput, RadioButton optionOne, RadioButton optionTwo, RadioButton optionThree, RadioButton optionFour, RadioGroup optionGroup, TextView textView, androidx.constraintlayout.widget.ConstraintLayout loadingLayout, com.google.android.material.textfield.TextInputEditText otherReasonEditText, android.widget.RadioButton questionFlagFourRadioButton, android.widget.RadioButton questionFlagOneRadioButton, android.widget.RadioButton questionFlagThreeRadioButton, android.widget.RadioButton questionFlagTwoRadioButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingLayout = loadingLayout;
        this.otherReasonEditText = otherReasonEditText;
        this.questionFlagFourRadioButton = questionFlagFourRadioButton;
        this.questionFlagOneRadioButton = questionFlagOneRadioButton;
        this.questionFlagThreeRadioButton = questionFlagThreeRadioButton;
        this.questionFlagTwoRadioButton = questionFlagTwoRadioButton;
        this.flagImage = flagImage;
        this.submitButton = submitButton;
        this.divider = divider;
        this.answerInput = answerInput;
        this.optionOne = optionOne;
        this.optionTwo = optionTwo;
        this.optionThree = optionThree;
        this.optionFour = optionFour;
        this.optionGroup = optionGroup;
    }

    /**
     * Delegates with DataBindingUtil's default component.
     */
    public static DialogQuestionFlagBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates R.layout.dialog_question_flag through inflateInternal; with attachToRoot true the
     * view is added to root.
     */
    @Deprecated
    public static DialogQuestionFlagBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return inflateInternal(inflater, R.layout.dialog_question_flag, root, attachToRoot, component);
    }
}
