/*
 * Binds the grade, subject and topic selection fragment: three ClassSubjectSelectDropdownView
 * fields, a confirm button and the panel's ConstraintLayout. The inflate overloads create it from
 * fragment_select_grade_subject_topic. All fields are final and set once in the protected
 * constructor.
 */
package app.databinding;

import android.view.View;

import com.evsaria.program.ssp.util.customview.ClassSubjectSelectDropdownView;
import com.evsaria.program.ssp.util.customview.SspPanelView;
import com.evsaria.ssp.R;

public abstract class SelectGradeSubjectTopicBinding extends androidx.databinding.ViewDataBinding {

    public final com.google.android.material.button.MaterialButton confirmButton;
    /**
     * The grade, subject and topic dropdowns are the same view type, so they are told apart only
     * by the field that holds them.
     */
    public final ClassSubjectSelectDropdownView gradeDropdown;
    public final ClassSubjectSelectDropdownView subjectDropdown;
    public final ClassSubjectSelectDropdownView topicDropdown;
    public final androidx.constraintlayout.widget.ConstraintLayout panelLayout;

    /**
     * The panel layout comes before the dropdowns in the argument list, although it is the last
     * field assigned.
     */
    protected SelectGradeSubjectTopicBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton confirmButton, SspPanelView outlinePanel, androidx.constraintlayout.widget.ConstraintLayout panelLayout
        , ClassSubjectSelectDropdownView gradeDropdown, ClassSubjectSelectDropdownView subjectDropdown, ClassSubjectSelectDropdownView topicDropdown
    ) {
        // The outlinePanel argument is accepted but not stored. Only its layout is exposed, as
        // panelLayout.
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        // The order of the three dropdowns in the signature is grade, subject, topic.
        this.gradeDropdown = gradeDropdown;
        this.subjectDropdown = subjectDropdown;
        this.topicDropdown = topicDropdown;
        this.panelLayout = panelLayout;
    }

    public static SelectGradeSubjectTopicBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component to the overload below.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SelectGradeSubjectTopicBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Inflates fragment_select_grade_subject_topic under root and casts the result; the
        // attachToRoot flag decides whether the view is added to root.
        return (SelectGradeSubjectTopicBinding) inflateInternal(inflater, R.layout.fragment_select_grade_subject_topic, root, attachToRoot, bindingComponent);
    }
}
