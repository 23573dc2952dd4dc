package app.ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

/**
 * Confirm dialog with a title, a message and a negative and a positive button. Either button
 * closes the dialog and then runs its listener with the button view.
 *
 * builder, create, setup, setDefaults and init are the names the callers use to start a new
 * dialog; setMsg is setMessage, and addNegativeButton/addPositiveButton are the set... ones.
 */
public class MessageDialogBuilder {

    public final Context context;
    public String title;
    public String message;
    public ButtonSpec negativeButton;
    public ButtonSpec positiveButton;
    public AlertDialog dialog;

    public MessageDialogBuilder(Context context) {
        this.context = context;
    }

    /**
     * Clears whatever an earlier dialog from this builder was given.
     */
    public MessageDialogBuilder builder() {
        title = null;
        message = null;
        negativeButton = null;
        positiveButton = null;
        dialog = null;
        return this;
    }

    public MessageDialogBuilder create() {
        return builder();
    }

    public MessageDialogBuilder setup() {
        return builder();
    }

    public MessageDialogBuilder setDefaults() {
        return builder();
    }

    public MessageDialogBuilder init() {
        return builder();
    }

    public MessageDialogBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    public MessageDialogBuilder setMessage(String message) {
        this.message = message;
        return this;
    }

    public MessageDialogBuilder setMsg(String message) {
        return setMessage(message);
    }

    /**
     * @param textColor     colour of the button text; 0 keeps the theme's colour
     * @param textColorHex  the same as a "#RRGGBB" string; empty keeps textColor
     * @param textSizeSp    text size in sp, e.g. "16"; empty keeps the theme's size
     */
    public MessageDialogBuilder setNegativeButton(String text, int textColor, String textColorHex, String textSizeSp,
                                                  View.OnClickListener listener) {
        negativeButton = new ButtonSpec(text, textColor, textColorHex, textSizeSp, listener);
        return this;
    }

    public MessageDialogBuilder addNegativeButton(String text, int textColor, String textColorHex, String textSizeSp,
                                                  View.OnClickListener listener) {
        return setNegativeButton(text, textColor, textColorHex, textSizeSp, listener);
    }

    /**
     * Same parameters as setNegativeButton.
     */
    public MessageDialogBuilder setPositiveButton(String text, int textColor, String textColorHex, String textSizeSp,
                                                  View.OnClickListener listener) {
        positiveButton = new ButtonSpec(text, textColor, textColorHex, textSizeSp, listener);
        return this;
    }

    public MessageDialogBuilder addPositiveButton(String text, int textColor, String textColorHex, String textSizeSp,
                                                  View.OnClickListener listener) {
        return setPositiveButton(text, textColor, textColorHex, textSizeSp, listener);
    }

    /**
     * A button that was not given is left out.
     */
    public void show() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message);
        final ButtonSpec negative = negativeButton;
        final ButtonSpec positive = positiveButton;
        if (negativeButton != null) {
            builder.setNegativeButton(negativeButton.text, (d, which) -> negative.click((AlertDialog) d, which));
        }
        if (positiveButton != null) {
            builder.setPositiveButton(positiveButton.text, (d, which) -> positive.click((AlertDialog) d, which));
        }
        dialog = builder.create();
        dialog.show();
        if (negativeButton != null) {
            negativeButton.style(dialog.getButton(AlertDialog.BUTTON_NEGATIVE));
        }
        if (positiveButton != null) {
            positiveButton.style(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
        }
    }

    public static class ButtonSpec {
        public final String text;
        public final int textColor;
        public final String textColorHex;
        public final String textSizeSp;
        public final View.OnClickListener listener;

        public ButtonSpec(String text, int textColor, String textColorHex, String textSizeSp,
                          View.OnClickListener listener) {
            this.text = text;
            this.textColor = textColor;
            this.textColorHex = textColorHex;
            this.textSizeSp = textSizeSp;
            this.listener = listener;
        }

        public void style(Button button) {
            if (button == null) {
                return;
            }
            if (!TextUtils.isEmpty(textColorHex)) {
                button.setTextColor(Color.parseColor(textColorHex));
            } else if (textColor != 0) {
                button.setTextColor(textColor);
            }
            if (!TextUtils.isEmpty(textSizeSp)) {
                button.setTextSize(TypedValue.COMPLEX_UNIT_SP, Float.parseFloat(textSizeSp));
            }
        }

        /**
         * The dialog has already started closing when this runs.
         */
        public void click(AlertDialog dialog, int which) {
            if (listener != null) {
                listener.onClick(dialog.getButton(which));
            }
        }
    }
}
