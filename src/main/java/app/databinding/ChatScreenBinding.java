/*
 * Holds direct references to the views of a chat screen so callers can reach them without lookups
 * by id. A subclass passes every view to the protected constructor, which keeps nine of them in
 * public final fields. There is no inflate method here, so an instance only comes from a concrete
 * subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ChatScreenBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout chatContainer;

  @NonNull
  public final RecyclerView messageList;

  @NonNull
  public final ImageView sendImage;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final RecyclerView reactionList;

  @NonNull
  public final ImageView attachImage;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AssistantMenuBinding2 assistantMenu;

  /**
   * Arguments are positional and must arrive in exactly this order. translationBar, divider,
   * inputBar, reactionDivider and hiddenText are accepted but not stored, so those views cannot be
   * reached through this binding.
   */
  protected ChatScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout chatContainer, RecyclerView messageList, LinearLayout translationBar,
      ImageView sendImage, View divider, TextView emptyText, RecyclerView reactionList,
      LinearLayout inputBar, ImageView attachImage, View reactionDivider, ProgressBar loadingBar,
      ConstraintLayout rootLayout, AssistantMenuBinding2 assistantMenu, TextView hiddenText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatContainer = chatContainer;
    this.messageList = messageList;
    this.sendImage = sendImage;
    this.emptyText = emptyText;
    this.reactionList = reactionList;
    this.attachImage = attachImage;
    this.loadingBar = loadingBar;
    this.rootLayout = rootLayout;
    this.assistantMenu = assistantMenu;
  }
}
