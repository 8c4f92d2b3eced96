/*
 * Abstract binding base for the fragment_saved_payment_methods layout. It exposes its add and
 * continue buttons, loading view, method list, remove layout and text view as public final fields,
 * and its static inflate methods create the subclass through inflateInternal.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evsaria.R;
import com.google.android.material.button.MaterialButton;

public abstract class SavedPaymentMethodsBinding extends ViewDataBinding {

    public final MaterialButton addButton;

    public final MaterialButton continueButton;

    public final View loadingLayout;

    public final RecyclerView methodList;

    public final LinearLayoutCompat removeLayout;

    /**
     * savedMethodsTextView is a separate view for the case where the list has no methods.
     */
    public final TextView savedMethodsTextView;

    /**
     * addButton and continueButton are both MaterialButtons in the first two positions; a subclass
     * that passes them in reverse still compiles but swaps the fields.
     */
    protected SavedPaymentMethodsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialButton addButton
        , MaterialButton continueButton
        , View loadingLayout
        , RecyclerView methodList
        , LinearLayoutCompat removeLayout
        , TextView savedMethodsTextView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addButton = addButton;
        this.continueButton = continueButton;
        this.loadingLayout = loadingLayout;
        this.methodList = methodList;
        this.removeLayout = removeLayout;
        this.savedMethodsTextView = savedMethodsTextView;
    }

    public static SavedPaymentMethodsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SavedPaymentMethodsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
        // The cast throws ClassCastException if this layout's registered binding is of another
        // type.
        return (SavedPaymentMethodsBinding) inflateInternal(inflater, R.layout.fragment_saved_payment_methods, root, attachToRoot, _bindingComponent);
    }
}
