/*
 * Robolectric tests over the compiled view-binding classes and the raw resource numbers the app
 * code uses. The first test walks the compiled databinding folder, derives each binding's layout
 * name, and then either calls inflate or binds a freshly inflated layout. It collects failures so
 * that one report lists them all. The second test checks that fixed resource numbers resolve to
 * resources of the expected type.
 */
package com.synedex.quanjiyang.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.synedex.quanjiyang.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {

    /**
     * Every binding inflates its layout and finds each view it binds: through its own inflate, or,
     * for a binding that only binds (adapters inflate those layouts by R.layout), through bind.
     */
    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        // An activity's inflater, so that layouts holding a <fragment> inflate too
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // AppCompatActivity needs an AppCompat theme in place before setup creates the activity.
        controller.get().setTheme(R.style.AppTheme);
        AppCompatActivity context = controller.setup().get();
        LayoutInflater inflater = context.getLayoutInflater();
        // The path is relative, so the test must run from the module directory after compilation;
        // otherwise listFiles returns null.
        File[] files = new File("target/classes/com/synedex/quanjiyang/databinding").listFiles();
        List<String> failures = new ArrayList<>();
        int inflated = 0;
        for (File file : files) {
            String name = file.getName();
            if (!name.endsWith("Binding.class")) {
                continue;
            }
            Class<?> type = Class.forName("com.synedex.quanjiyang.databinding." + name.replace(".class", ""));
            // For example, ActivityCreateOrderBinding drops Binding to give ActivityCreateOrder.
            // An underscore then goes before each capital that follows a lowercase letter or
            // digit, and lowercasing gives activity_create_order.
            String layout = type.getSimpleName().replace("Binding", "").replaceAll("([a-z0-9])([A-Z])", "$1_$2").toLowerCase();
            // Gives 0 when no layout has that name. Only the bind path uses this id, so bindings
            // that have inflate do not depend on the derived name.
            int layoutId = context.getResources().getIdentifier(layout, "layout", context.getPackageName());
            Method inflate = null;
            Method bind = null;
            try {
                inflate = type.getMethod("inflate", LayoutInflater.class);
            } catch (NoSuchMethodException bindOnly) {
                try {
                    bind = type.getMethod("bind", android.view.View.class);
                } catch (NoSuchMethodException rootOnly) {
                    // A Binding class with neither method is skipped and not counted.
                    continue;
                }
            }
            try {
                // Both methods are static, hence the null receiver.
                ViewBinding binding = (ViewBinding) (inflate != null ? inflate.invoke(null, inflater)
                        : bind.invoke(null, inflater.inflate(layoutId, null, false)));
                assertNotNull(binding.getRoot());
                inflated++;
            } catch (Exception e) {
                // Reflection wraps what the binding threw, so the cause is reported when there is
                // one.
                Throwable cause = e.getCause() != null ? e.getCause() : e;
                failures.add(type.getSimpleName() + ": " + cause);
            }
        }
        // The joined failures form the message, so a failing run names every broken binding.
        assertEquals(String.join("\n", failures), 0, failures.size());
        // The lower bound keeps the test from passing when few or no binding classes are found.
        assertTrue("inflated " + inflated, inflated > 120);
    }

    /** The raw resource numbers that the code uses resolve to resources of their type. */
    @Test
    public void rawNumbersFromTheCodeResolve() {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        // Each number is a literal taken from app code. Resolving its type shows it still names a
        // resource of the expected kind.
        assertEquals("color", res.getResourceTypeName(2131034211));   // LoginMainActivity: getColor(0x7f050063)
        // The colour must also load without throwing.
        res.getColor(2131034211, null);
        assertEquals("id", res.getResourceTypeName(2131230919));      // ActivityCreateOrderBinding: titleText
        assertEquals("layout", res.getResourceTypeName(2131427428));  // ActivityRechargeBinding: activity_recharge
        // The layout is checked by name as well as by type.
        assertEquals("activity_recharge", res.getResourceEntryName(2131427428));
        assertEquals("mipmap", res.getResourceTypeName(0x7f0d003d));  // IntegralGoodsDetailActivity: setImageResource
        assertEquals("string", res.getResourceTypeName(2131755361));  // SelectAreaActivity: getString
    }
}
