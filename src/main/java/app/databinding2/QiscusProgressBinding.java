/*
 * Abstract data-binding base for a layout with an icon, title, subtitle, time, thumbnail, a
 * circular progress view and a cancel image. Its constructor forwards only the component, root and
 * field count to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.evsaria.messaging.view.QiscusCircleProgress;

public abstract class QiscusProgressBinding extends ViewDataBinding {

    protected QiscusProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   ImageView icon,
                                   TextView title,
                                   TextView subtitle,
                                   TextView time,
                                   ImageView thumbnail,
                                   QiscusCircleProgress circleProgress,
                                   ImageView cancelDownload) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
