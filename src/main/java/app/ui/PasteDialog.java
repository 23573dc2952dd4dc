/*
 * Shows a small paste dialog just below a given anchor view. onCreate sets the layout. onStart
 * places the window relative to the anchor and wires the text view, so a click runs the optional
 * onPasteClick callback and then dismisses the dialog.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.kenny.separatededittext.R;

import function.Action;
import lang.NoValue;

public final class PasteDialog extends Dialog {
    public final View anchorView;
    public Action<NoValue> onPasteClick;

    public PasteDialog(Context context, View view) {
        super(context);
        this.anchorView = view;
    }

    public final Action<NoValue> getOnPasteClick() {
        return this.onPasteClick;
    }

    public final void setOnPasteClick(Action<NoValue> onPasteClick) {
        this.onPasteClick = onPasteClick;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.dialog_paste);
    }

    @Override
    public void onStart() {
        super.onStart();
        // With TOP|START gravity, the anchor's window coordinates become offsets from the top-left
        // corner, and y adds 65% of the anchor's height. For example, a top of 200 and a height of
        // 100 give y = 265.
        int[] location = {0, 0};
        this.anchorView.getLocationInWindow(location);
        Window window = getWindow();
        // With no window, positioning and styling are skipped, but the click listener is still
        // attached.
        if (window != null) {
            window.setDimAmount(0.2f);
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.x = location[0];
            attributes.y = location[1] + ((int) (this.anchorView.getHeight() * 0.65d));
            window.setAttributes(attributes);
            window.setGravity(Gravity.TOP | Gravity.START);
            View decorView = window.getDecorView();
            Context context = decorView.getContext();
            decorView.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent));
            decorView.setPadding(0, 0, 0, 0);
        }
        ((TextView) findViewById(R.id.text)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                Action<NoValue> onPasteClick = PasteDialog.this.getOnPasteClick();
                if (onPasteClick != null) {
                    onPasteClick.invoke();
                }
                PasteDialog.this.dismiss();
            }
        });
    }
}
