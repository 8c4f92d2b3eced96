/*
 * Binds a chat dialog with a close label, a message list and a text input, keeping those four
 * views as fields. The short inflate form passes the default binding component to the long form,
 * which inflates the chat dialog layout and casts the result. WaitingRoomChatDialogBindingImpl
 * supplies the views from its slot table, so the parameter order here and the slot indices there
 * must change together.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evsaria.ssp.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class WaitingRoomChatDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView closeTextView;

  @NonNull
  public final TextInputEditText messageEditText;

  @NonNull
  public final TextInputLayout messageInputLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Two TextViews arrive: closeTextView, which is stored, and titleText2, which is dropped. Keep this
   * order in step with the Impl, which passes bindings[2] first and bindings[1] last.
   */
  protected WaitingRoomChatDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView closeTextView, TextInputEditText messageEditText,
      TextInputLayout messageInputLayout, RecyclerView recyclerView, Barrier recyclerViewTop,
      TextView titleText2) {
    super(_bindingComponent, _root, _localFieldCount);
    // recyclerViewTop, a Barrier, is also not stored, along with titleText2.
    this.closeTextView = closeTextView;
    this.messageEditText = messageEditText;
    this.messageInputLayout = messageInputLayout;
    this.recyclerView = recyclerView;
  }

  /**
   * With attachToRoot true and a non-null root, the dialog view is added to root; otherwise root
   * only supplies layout parameters.
   */
  @NonNull
  public static WaitingRoomChatDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This form takes an explicit binding component. The cast to this class fails at run time if the
   * layout's registered binding is of another type.
   */
  @NonNull
  @Deprecated
  public static WaitingRoomChatDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (WaitingRoomChatDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_waiting_room_chat, root, attachToRoot, component);
  }
}
