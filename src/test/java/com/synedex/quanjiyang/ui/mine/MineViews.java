package com.synedex.quanjiyang.ui.mine;

import static server.ApiServerRule.waitFor;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Finding views by their text in the mine and setting tests' screens and dialogs.
 */
public class MineViews {

    public static <T extends View> List<T> views(View root, Class<T> type) {
        List<T> found = new ArrayList<>();
        collect(root, type, found);
        return found;
    }

    private static <T extends View> void collect(View root, Class<T> type, List<T> found) {
        if (type.isInstance(root)) {
            found.add(type.cast(root));
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                collect(((ViewGroup) root).getChildAt(i), type, found);
            }
        }
    }

    /**
     * The view under root showing exactly this text, or null.
     */
    public static TextView text(View root, String text) {
        for (TextView view : views(root, TextView.class)) {
            if (text.equals(view.getText().toString())) {
                return view;
            }
        }
        return null;
    }

    /**
     * The latest dialog once it shows this text (waiting for it as for a reply), or null.
     */
    public static Dialog dialogWith(String text) {
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && text(dialog.getWindow().getDecorView(), text) != null ? dialog : null;
    }

    /**
     * Taps the view showing this text in the latest dialog.
     */
    public static void tapInDialog(String text) {
        text(dialogWith(text).getWindow().getDecorView(), text).performClick();
    }

    /**
     * The popup (an XPopup view in its own dialog) showing on top, once it is of the type.
     */
    public static <P extends View> P popup(Class<P> type) {
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && type.isInstance(((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0)));
        return type.cast(((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0));
    }

    /**
     * The row of a list at the position, laid out (scrolled to) on screen.
     */
    public static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        waitFor(() -> list.getLayoutManager().findViewByPosition(position) != null);
        return list.getLayoutManager().findViewByPosition(position);
    }

    /**
     * The number pickers (columns) of the latest dialog.
     */
    public static List<NumberPicker> columns() {
        return views(ShadowDialog.getLatestDialog().getWindow().getDecorView(), NumberPicker.class);
    }
}
