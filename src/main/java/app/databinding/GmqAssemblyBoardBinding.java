package app.databinding;

import android.view.View;

import com.evsaria.ssp.R;

/**
 * Binds the assembly board with two option frames, each an included GmqEventsScreenBinding, and a
 * radio group to choose between them.
 */
public abstract class GmqAssemblyBoardBinding extends androidx.databinding.ViewDataBinding {

    public final GmqEventsScreenBinding assemblyOptionA;
    public final GmqEventsScreenBinding assemblyOptionB;
    public final android.widget.FrameLayout boardFrame;
    public final android.view.View loadingLayout;
    public final android.widget.RadioGroup optionGroup;
    public final android.widget.RadioButton optionOne;
    public final android.widget.RadioButton optionTwo;

    protected GmqAssemblyBoardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , GmqEventsScreenBinding frameOne, android.widget.RadioButton button, androidx.constraintlayout.widget.Guideline guideline
        , android.widget.FrameLayout boardFrame, android.view.View view, android.widget.RadioGroup radioGroup
        , android.widget.RadioButton button2, GmqEventsScreenBinding frameTwo
    ) {
        // The guideline argument is accepted but not stored.
        super(_bindingComponent, _root, _localFieldCount);
        // frameOne and button pair as option A; frameTwo and button2 pair as option B.
        this.assemblyOptionA = frameOne;
        this.optionOne = button;
        this.boardFrame = boardFrame;
        this.loadingLayout = view;
        this.optionGroup = radioGroup;
        this.optionTwo = button2;
        this.assemblyOptionB = frameTwo;
    }

    public static GmqAssemblyBoardBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static GmqAssemblyBoardBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Inflates fragment_gmq_assembly_board. The cast holds only if that layout is a data
        // binding layout of this type.
        return (GmqAssemblyBoardBinding) inflateInternal(inflater, R.layout.fragment_gmq_assembly_board, root, attachToRoot, bindingComponent);
    }
}
