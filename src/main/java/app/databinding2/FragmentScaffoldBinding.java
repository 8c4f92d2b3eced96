/*
 * Abstract base binding for a screen with a close button, a countdown, guidelines, six
 * SingleEditTextBinding sub-bindings, a content layout and several texts and buttons. The
 * protected constructor receives all of these but keeps only the six sub-bindings and
 * contentLayout as public final fields. No inflate method is declared here, so instances come from
 * a subclass.
 */
package app.databinding2;

import android.view.View;

public abstract class FragmentScaffoldBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Each of these six fields holds a whole SingleEditTextBinding, so its views are reached
     * through that binding's fields.
     */
    public final SingleEditTextBinding buttonFive;
    public final SingleEditTextBinding buttonFour;
    public final SingleEditTextBinding buttonOne;
    public final SingleEditTextBinding buttonSix;
    public final SingleEditTextBinding buttonThree;
    public final SingleEditTextBinding buttonTwo;
    public final android.widget.LinearLayout contentLayout;

    /**
     * Matching is purely positional, and neighbours share types: four Guidelines, six sub-bindings
     * and many TextViews. A swapped argument would compile but bind the wrong view, so this list
     * must mirror the subclass call exactly.
     */
    protected FragmentScaffoldBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView closeButton
            , android.widget.TextView countdown
            , androidx.constraintlayout.widget.Guideline dialogBottom
            , androidx.constraintlayout.widget.Guideline dialogEnd
            , androidx.constraintlayout.widget.Guideline dialogStart
            , androidx.constraintlayout.widget.Guideline dialogTop
            , SingleEditTextBinding buttonFive
            , SingleEditTextBinding buttonFour
            , SingleEditTextBinding buttonOne
            , SingleEditTextBinding buttonSix
            , SingleEditTextBinding buttonThree
            , SingleEditTextBinding buttonTwo
            , androidx.constraintlayout.widget.Guideline guidelineReEnterTop
            , android.widget.TextView invalidCodeError
            , android.view.View loadingLayout
            , android.widget.LinearLayout contentLayout
            , android.widget.EditText otpValue
            , android.widget.TextView preText
            , android.widget.TextView resend
            , android.widget.TextView title
            , android.widget.TextView typeBelowText
            , android.widget.Button verify
    ) {
        // ViewDataBinding must be constructed before the seven fields below are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonFive = buttonFive;
        this.buttonFour = buttonFour;
        this.buttonOne = buttonOne;
        this.buttonSix = buttonSix;
        this.buttonThree = buttonThree;
        this.buttonTwo = buttonTwo;
        // The LinearLayout passed as contentLayout is kept alongside the sub-bindings.
        this.contentLayout = contentLayout;
    }
}
