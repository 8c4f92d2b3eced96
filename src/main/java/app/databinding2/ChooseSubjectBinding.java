/*
 * Abstract data-binding base for the fragment_choose_subject layout. It exposes the app bar,
 * continue button, divider, description, title and the two RecyclerViews as public final fields,
 * and its static inflate methods build a subclass instance through
 * ViewDataBinding.inflateInternal. Callers normally use the three-argument inflate, which supplies
 * the default binding component.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.evsaria.R;

public abstract class ChooseSubjectBinding extends ViewDataBinding {
    public final com.evsaria.util.customview.AuthAppBar appBar;
    public final android.widget.Button continueButton;
    public final android.view.View divider;
    public final com.evsaria.core.util.customui.HtmlTextView descriptionView;
    public final androidx.recyclerview.widget.RecyclerView gradeList;
    public final androidx.recyclerview.widget.RecyclerView subjectList;
    public final android.widget.TextView titleView;
    /**
     * The parameter order differs from the field order: subclasses must pass subjectList third and
     * gradeList sixth. Both are RecyclerViews, so swapping them compiles but wires each field to
     * the other list.
     */
    protected ChooseSubjectBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.evsaria.util.customview.AuthAppBar appBar
        , android.widget.Button continueButton
        , androidx.recyclerview.widget.RecyclerView subjectList
        , com.evsaria.core.util.customui.HtmlTextView descriptionView
        , android.widget.TextView titleView
        , androidx.recyclerview.widget.RecyclerView gradeList
        , android.view.View divider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.continueButton = continueButton;
        this.subjectList = subjectList;
        this.descriptionView = descriptionView;
        this.titleView = titleView;
        this.gradeList = gradeList;
        this.divider = divider;
    }

    public static ChooseSubjectBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ChooseSubjectBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
        // The cast succeeds only when the binding registered for this layout is a
        // ChooseSubjectBinding subclass; otherwise it throws ClassCastException.
        return (ChooseSubjectBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_choose_subject, root, attachToRoot, _bindingComponent);
    }
}
