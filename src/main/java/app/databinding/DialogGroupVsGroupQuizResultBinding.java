/*
 * Abstract binding for the group-versus-group result details layout, exposing a done button and
 * one RecyclerView per group. The static inflate overloads build
 * dialog_group_vs_group_battle_quiz_result_details and return its concrete binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evsaria.ssp.R;
import com.google.android.material.button.MaterialButton;

public abstract class DialogGroupVsGroupQuizResultBinding extends ViewDataBinding {

    public final MaterialButton doneButton;
    public final RecyclerView playerListGroupA;
    public final RecyclerView playerListGroupB;

    /**
     * Parameters run alphabetically by view name, not by screen position: button guide end, button
     * guide start, done button, guide bottom, end, start, top, then list A and list B. Most are
     * Guidelines of the same type, so a misplaced argument compiles silently.
     */
    protected DialogGroupVsGroupQuizResultBinding(Object _bindingComponent, View _root, int _localFieldCount, Guideline buttonGuideEnd, Guideline buttonGuideStart, MaterialButton doneButton, Guideline guideBottom, Guideline guideEnd, Guideline guideStart, Guideline guideTop, RecyclerView playerListGroupA, RecyclerView playerListGroupB) {
        super(_bindingComponent, _root, _localFieldCount);
        this.doneButton = doneButton;
        this.playerListGroupA = playerListGroupA;
        this.playerListGroupB = playerListGroupB;
    }

    /**
     * Delegates with DataBindingUtil's default component.
     */
    public static DialogGroupVsGroupQuizResultBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates through inflateInternal; attachToRoot decides whether the new view is added to root
     * or root only provides layout parameters.
     */
    @Deprecated
    public static DialogGroupVsGroupQuizResultBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return inflateInternal(inflater, R.layout.dialog_group_vs_group_battle_quiz_result_details, root, attachToRoot, component);
    }
}
