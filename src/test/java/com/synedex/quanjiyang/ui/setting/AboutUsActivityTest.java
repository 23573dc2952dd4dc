/*
 * Builds the about-us screen under Robolectric and checks its fixed text: the title, the version
 * line, and a body of exactly three paragraphs.
 */
package com.synedex.quanjiyang.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.synedex.quanjiyang.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutUsActivityTest {

    @Test
    public void showsTitleVersionAndThreeParagraphs() {
        AboutUsActivity activity = Robolectric.buildActivity(AboutUsActivity.class).setup().get();

        TextView title = activity.findViewById(R.id.titleText);
        assertEquals("关于我们", title.getText().toString());
        TextView detail = activity.findViewById(R.id.detailText);
        assertEquals("当前版本1.0.0", detail.getText().toString());
        // Splitting on two newlines means a single newline inside a paragraph is not a break,
        // while any extra blank-line gap would change the count from 3.
        String[] paragraphs = ((TextView) activity.findViewById(R.id.labelText)).getText().toString().split("\n\n");
        assertEquals(3, paragraphs.length);
        assertTrue(paragraphs[0].startsWith("“禾悦康”"));
        assertTrue(paragraphs[2].endsWith("健康专业服务"));
    }
}
