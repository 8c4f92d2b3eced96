/*
 * Binds the assembly board fragment: two nested GmqEventsScreenBinding instances, one per option,
 * a radio group with two buttons, a board frame and a loading view. Callers create it through the
 * inflate overloads, which inflate fragment_gmq_assembly_board. All fields are final and set once
 * in the protected constructor.
 */
package app.databinding;

import android.view.View;

import com.evsaria.ssp.R;

public abstract class GmqAssemblyBoardBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Both options use the same included binding type, so each is a separate instance with its own
     * views.
     */
    public final GmqEventsScreenBinding assemblyOptionA;
    public final GmqEventsScreenBinding assemblyOptionB;
    public final android.widget.FrameLayout boardFrame;
    /**
     * Typed as a plain View, so only View methods, such as changing visibility, are available on
     * it.
     */
    public final android.view.View loadingLayout;
    public final android.widget.RadioGroup optionGroup;
    public final android.widget.RadioButton optionOne;
    public final android.widget.RadioButton optionTwo;

    /**
     * The guideline argument sits between the first option and the board frame, and subclasses
     * must follow this argument order.
     */
    protected GmqAssemblyBoardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , GmqEventsScreenBinding assemblyOptionA, android.widget.RadioButton optionOne, androidx.constraintlayout.widget.Guideline guideline
        , android.widget.FrameLayout boardFrame, android.view.View loadingLayout, android.widget.RadioGroup optionGroup
        , android.widget.RadioButton optionTwo, GmqEventsScreenBinding assemblyOptionB
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.assemblyOptionA = assemblyOptionA;
        this.optionOne = optionOne;
        this.boardFrame = boardFrame;
        this.loadingLayout = loadingLayout;
        this.optionGroup = optionGroup;
        this.optionTwo = optionTwo;
        this.assemblyOptionB = assemblyOptionB;
    }

    public static GmqAssemblyBoardBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the library's default binding component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static GmqAssemblyBoardBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Inflates fragment_gmq_assembly_board under root and casts the result to this type.
        return (GmqAssemblyBoardBinding) inflateInternal(inflater, R.layout.fragment_gmq_assembly_board, root, attachToRoot, bindingComponent);
    }
}
