/*
 * Abstract binding base for a message input row. The protected constructor stores six views as
 * public final fields once ViewDataBinding is initialised, among them a circular avatar, an
 * emoji-capable EditText and the send ImageView.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class MessageInputBinding extends ViewDataBinding {

    // fields
    @NonNull
    public final com.evsaria.util.image.CircularImageView avatarImage;
    @NonNull
    public final android.view.View dividerView;
    @NonNull
    public final android.widget.LinearLayout inputContainer;
    /**
     * EmojiAppCompatEditText draws emoji through the EmojiCompat support library.
     */
    @NonNull
    public final androidx.emoji.widget.EmojiAppCompatEditText messageInput;
    @NonNull
    public final android.widget.ImageView sendButton;
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    protected MessageInputBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.evsaria.util.image.CircularImageView avatarImage
        , android.view.View dividerView
        , android.widget.LinearLayout inputContainer
        , androidx.emoji.widget.EmojiAppCompatEditText messageInput
        , android.widget.ImageView sendButton
        , android.widget.LinearLayout rootLayout
    ) {
        // The fields are final, so all six references are fixed once this constructor returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.dividerView = dividerView;
        this.inputContainer = inputContainer;
        this.messageInput = messageInput;
        this.sendButton = sendButton;
        this.rootLayout = rootLayout;
    }

}
