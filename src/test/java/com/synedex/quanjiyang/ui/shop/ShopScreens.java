package com.synedex.quanjiyang.ui.shop;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import app.location.LocationHelper;

/**
 * What the shop tests share: a host for a fragment, the popup on top, a location fix as AMap
 * hands it over, a row of a list laid out on screen.
 */
final class ShopScreens {

    private ShopScreens() {
    }

    /**
     * Shows the fragment in an activity, as MainActivity shows a tab.
     */
    static <F extends Fragment> F show(F fragment) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return fragment;
    }

    /**
     * The popup (an XPopup view in its own dialog) shown last, if it is of the type.
     */
    static <P extends View> P popup(Class<P> type) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) {
            return null;
        }
        View content = ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        return type.isInstance(content) ? type.cast(content) : null;
    }

    /**
     * Hands the location helper a fix, as AMap's client does once it has located the phone.
     */
    static void locate(LocationHelper helper, double latitude, double longitude) {
        AMapLocation fix = new AMapLocation("gps");
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        fix.setErrorCode(AMapLocation.LOCATION_SUCCESS);
        helper.onLocationChanged(fix);
    }

    /**
     * The view of the list's row at the adapter position, laid out so it can be clicked.
     */
    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    /**
     * The views of the type under root, in layout order (e.g. the tabs of a tab bar).
     */
    static <V extends View> List<V> all(View root, Class<V> type) {
        List<V> found = new ArrayList<>();
        if (type.isInstance(root)) {
            found.add(type.cast(root));
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(all(((ViewGroup) root).getChildAt(i), type));
            }
        }
        return found;
    }

    /**
     * The first view under root showing exactly this text (e.g. a SKU value button).
     */
    static TextView withText(View root, String text) {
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
