/*
 * Abstract binding for the dialog_battle_rematch layout, exposing its root ConstraintLayout and
 * the rematch, new-match and exit buttons. The static inflate methods build the view tree and
 * return the concrete binding for that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsaria.ssp.R;
import com.google.android.material.button.MaterialButton;

public abstract class DialogBattleRematchBinding extends ViewDataBinding {

    public final MaterialButton exitButton;
    public final MaterialButton newMatchButton;
    public final ConstraintLayout rootLayout;
    public final MaterialButton rematchButton;

    protected DialogBattleRematchBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton exitButton, MaterialButton newMatchButton, ConstraintLayout rootLayout, MaterialButton rematchButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.exitButton = exitButton;
        this.newMatchButton = newMatchButton;
        this.rootLayout = rootLayout;
        this.rematchButton = rematchButton;
    }

    /**
     * Uses DataBindingUtil's default component, which is null unless one was set with
     * setDefaultComponent.
     */
    public static DialogBattleRematchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes the layout id to inflateInternal; with attachToRoot true the inflated view is added
     * to root, otherwise root only supplies layout parameters.
     */
    @Deprecated
    public static DialogBattleRematchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return inflateInternal(inflater, R.layout.dialog_battle_rematch, root, attachToRoot, component);
    }
}
