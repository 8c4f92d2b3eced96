package app.databinding2;

import android.view.View;

/**
 * Base binding for a scaffold layout; only the six button bindings and the content layout are kept
 * as fields.
 */
public abstract class FragmentScaffoldBinding extends androidx.databinding.ViewDataBinding {
    public final SingleEditTextBinding buttonFive;
    public final SingleEditTextBinding buttonFour;
    public final SingleEditTextBinding buttonOne;
    public final SingleEditTextBinding buttonSix;
    public final SingleEditTextBinding buttonThree;
    public final SingleEditTextBinding buttonTwo;
    public final android.widget.LinearLayout contentLayout;

    /**
     * Images, text views, guidelines, the edit text and the plain button are accepted but not
     * stored, so callers cannot reach them through this binding.
     */
    protected FragmentScaffoldBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView imageView7
            , android.widget.TextView textView
            , androidx.constraintlayout.widget.Guideline guideline10
            , androidx.constraintlayout.widget.Guideline guideline6
            , androidx.constraintlayout.widget.Guideline guideline7
            , androidx.constraintlayout.widget.Guideline guideline8
            , SingleEditTextBinding buttonFive
            , SingleEditTextBinding buttonFour
            , SingleEditTextBinding buttonOne
            , SingleEditTextBinding buttonSix
            , SingleEditTextBinding buttonThree
            , SingleEditTextBinding buttonTwo
            , androidx.constraintlayout.widget.Guideline guideline9
            , android.widget.TextView textView5
            , android.view.View divider3
            , android.widget.LinearLayout content_layout
            , android.widget.EditText editText
            , android.widget.TextView textView2
            , android.widget.TextView textView3
            , android.widget.TextView textView4
            , android.widget.TextView tvyur
            , android.widget.Button yuuu
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonFive = buttonFive;
        this.buttonFour = buttonFour;
        this.buttonOne = buttonOne;
        this.buttonSix = buttonSix;
        this.buttonThree = buttonThree;
        this.buttonTwo = buttonTwo;
        // The field takes its camel-case name from the content_layout parameter.
        this.contentLayout = content_layout;
    }
}
