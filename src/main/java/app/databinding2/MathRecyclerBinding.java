/*
 * Holds typed references to a label, two math rendering views of different custom types, and a
 * RecyclerView from one layout.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evsaria.core.util.customui.MathView;
import com.evsaria.core.util.customui.WideViewPortMathView;

public abstract class MathRecyclerBinding extends ViewDataBinding
{
    public final TextView textView;
    public final MathView mathView;
    public final WideViewPortMathView wideMathView;
    public final RecyclerView recyclerView;

    /**
     * Note the order: wideMathView comes before mathView here, the reverse of the field order.
     */
    protected MathRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  TextView textView, WideViewPortMathView wideMathView, MathView mathView,
                                  RecyclerView recyclerView)
    {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
        this.wideMathView = wideMathView;
        this.mathView = mathView;
        this.recyclerView = recyclerView;
    }

}
