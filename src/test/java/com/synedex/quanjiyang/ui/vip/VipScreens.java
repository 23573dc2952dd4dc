package com.synedex.quanjiyang.ui.vip;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;


import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import app.util.UserManager;
import server.ApiServer;
import server.ApiServerRule;

/**
 * What the member, gift, points and coupon tests share: a logged-in user as the app keeps it, a
 * host for a fragment, the popup on top, a row of a list laid out on screen.
 */
public final class VipScreens {

    /** 李明: black-card member, 1200 points, 2 of 3 give chances left. */
    public static final String BLACK = "13900000001";
    /** 王芳: normal member, 100 points, home area set. */
    public static final String NORMAL = "13900000002";

    private VipScreens() {
    }

    /**
     * Logs the phone's account in and keeps its member type, as the app does after a login.
     */
    public static ApiServer.User login(ApiServerRule server, String mobile) {
        ApiServer.User user = server.loginAs(mobile);
        UserManager.saveMemberType(user.memberType);
        return user;
    }

    /**
     * Shows the fragment in an activity, as a screen shows a page.
     */
    public static <F extends Fragment> F show(F fragment) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return fragment;
    }

    /**
     * The popup (an XPopup view in its own dialog) of the type showing on top, or null (a loading
     * dialog shown after it doesn't hide it).
     */
    public static <P extends View> P popup(Class<P> type) {
        shadowOf(Looper.getMainLooper()).idle();
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            Dialog dialog = dialogs.get(i);
            View content = ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
            if (dialog.isShowing() && type.isInstance(content)) {
                return type.cast(content);
            }
        }
        return null;
    }

    /**
     * The view of the list's row at the adapter position, laid out so it can be clicked.
     */
    public static View row(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = layOut(list, position);
        if (holder == null) {
            // a row past the first screen (e.g. of a horizontal list): scroll it in first
            list.scrollToPosition(position);
            holder = layOut(list, position);
        }
        return holder == null ? null : holder.itemView;
    }

    private static RecyclerView.ViewHolder layOut(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position);
    }

    /**
     * The text of the view with this id under root.
     */
    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * The first view under root showing exactly this text (e.g. a SKU value button).
     */
    public static TextView withText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
