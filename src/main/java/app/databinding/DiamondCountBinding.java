/*
 * Gives typed access to the icon and text of a count display; no inflate method is declared, so a
 * subclass builds it.
 */
package app.databinding;

import android.view.View;

public abstract class DiamondCountBinding extends androidx.databinding.ViewDataBinding {

    public final android.widget.ImageView countIcon;
    public final android.widget.TextView countText;

    /**
     * The arguments go text, layout, icon. NotificationBattleDialogBindingImpl gets an instance of
     * this type from slot 5 of its bindings array.
     */
    protected DiamondCountBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView countText, androidx.constraintlayout.widget.ConstraintLayout diamondCountLayout, android.widget.ImageView countIcon
    ) {
        // diamondCountLayout is accepted but not kept.
        super(_bindingComponent, _root, _localFieldCount);
        this.countText = countText;
        this.countIcon = countIcon;
    }

}
