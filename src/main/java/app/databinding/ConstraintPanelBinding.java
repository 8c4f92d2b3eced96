/*
 * Abstract binding for a ConstraintLayout root holding two included layouts, each exposed through
 * its own CheckBoxLabelBinding. Subclasses pass the root layout first, then the left and right
 * panels, and the constructor stores them unchanged.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintPanelBinding extends ViewDataBinding {

    public final CheckBoxLabelBinding leftPanel;
    public final CheckBoxLabelBinding rightPanel;
    public final ConstraintLayout rootLayout;

    protected ConstraintPanelBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, CheckBoxLabelBinding leftPanel, CheckBoxLabelBinding rightPanel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
    }
}
