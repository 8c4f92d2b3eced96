/*
 * Abstract binding for the item_battle_player row layout, exposing an avatar image, a name, a
 * selection CheckBox and a status icon. The static inflate overloads build the row and return its
 * concrete binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Constraints;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsaria.ssp.R;

public abstract class ItemBattlePlayerBinding extends ViewDataBinding {

    public final ImageView avatarImage;
    public final TextView nameText;
    public final CheckBox selectCheckBox;
    public final ImageView statusIcon;

    /**
     * Order is checkbox, avatar, a Constraints view, name, status icon; the two ImageViews share a
     * type, so swapping avatarImage and statusIcon would compile silently.
     */
    protected ItemBattlePlayerBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox selectCheckBox, ImageView avatarImage, Constraints constraints, TextView nameText, ImageView statusIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.selectCheckBox = selectCheckBox;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.statusIcon = statusIcon;
    }

    public static ItemBattlePlayerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates R.layout.item_battle_player through inflateInternal; with attachToRoot true the row
     * is added to root.
     */
    @Deprecated
    public static ItemBattlePlayerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return inflateInternal(inflater, R.layout.item_battle_player, root, attachToRoot, component);
    }
}
