/*
 * Abstract binding for a layout with four included items, each exposed through its own
 * LabeledValueBinding. Fields are declared alphabetically, but the constructor takes them in the
 * order one, two, three, four and stores each under the matching name.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FourPanelBinding extends ViewDataBinding {

    public final LabeledValueBinding itemFour;
    public final LabeledValueBinding itemOne;
    public final LabeledValueBinding itemThree;
    public final LabeledValueBinding itemTwo;

    protected FourPanelBinding(Object _bindingComponent, View _root, int _localFieldCount, LabeledValueBinding itemOne, LabeledValueBinding itemTwo, LabeledValueBinding itemThree, LabeledValueBinding itemFour) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemOne = itemOne;
        this.itemTwo = itemTwo;
        this.itemThree = itemThree;
        this.itemFour = itemFour;
    }
}
