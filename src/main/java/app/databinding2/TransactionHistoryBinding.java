/*
 * Abstract binding base for the fragment_transaction_history layout. It exposes a loading view and
 * a history RecyclerView as public final fields, and its static inflate methods create the
 * subclass through inflateInternal.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evsaria.R;

public abstract class TransactionHistoryBinding extends ViewDataBinding {

    /**
     * loadingLayout is kept separate from historyList so the two can be shown or hidden independently.
     */
    public final View loadingLayout;

    public final RecyclerView historyList;

    /**
     * Subclasses pass loadingLayout first and historyList second.
     */
    protected TransactionHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View loadingLayout
        , RecyclerView historyList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingLayout = loadingLayout;
        this.historyList = historyList;
    }

    public static TransactionHistoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates to the deprecated overload with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TransactionHistoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
        // Throws ClassCastException if this layout's registered binding is not a
        // TransactionHistoryBinding subclass.
        return (TransactionHistoryBinding) inflateInternal(inflater, R.layout.fragment_transaction_history, root, attachToRoot, _bindingComponent);
    }
}
