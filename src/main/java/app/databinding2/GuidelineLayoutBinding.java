/*
 * Abstract binding base declaring a protected constructor that subclasses call with the binding
 * component, root, local field count and sixteen views, in the listed order.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class GuidelineLayoutBinding extends ViewDataBinding {
    /**
     * Six of the parameters are Guidelines and several are TextViews, so a subclass that swaps two
     * arguments of the same type still compiles; the parameter order is the only check.
     */
    protected GuidelineLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView actionIcon
        , androidx.constraintlayout.widget.Guideline bottomFirstGuideline
        , androidx.constraintlayout.widget.Guideline bottomSecondGuideline
        , androidx.constraintlayout.widget.Guideline bottomThirdGuideline
        , androidx.constraintlayout.widget.Guideline firstGuideline
        , android.widget.TextView headerText
        , androidx.constraintlayout.widget.Guideline leftGuideline
        , androidx.constraintlayout.widget.Guideline rightGuideline
        , android.view.View secondDivider
        , android.widget.TextView secondSectionTitle
        , android.widget.LinearLayout section
        , android.widget.EditText sectionEditText
        , android.widget.TextView sectionHeader
        , android.widget.Spinner sectionSpinner
        , android.widget.TextView sectionText
        , android.widget.Button submitButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
