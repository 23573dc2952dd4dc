/*
 * Checks the category tab against the test server. Each tab page is a goods-list fragment built by
 * the pager adapter, and page waits until the chosen page exists and holds the given number of
 * goods. The first test pages through a category and opens a goods. The second switches to the
 * fourth tab and checks its header.
 */
package com.synedex.quanjiyang.ui.shop;

import static com.synedex.quanjiyang.ui.shop.ShopScreens.all;
import static com.synedex.quanjiyang.ui.shop.ShopScreens.row;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static server.ApiServerRule.nextStartedActivity;
import static server.ApiServerRule.waitFor;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.synedex.quanjiyang.R;
import com.synedex.quanjiyang.fragments.category.CategoryGoodsListFragment;
import com.synedex.quanjiyang.fragments.category.HomeGoodsCategoryFragment;
import com.synedex.quanjiyang.ui.StartRule;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import server.ApiServerRule;

@RunWith(RobolectricTestRunner.class)
public class ShopCatalogueTest {

    @Rule
    public final ApiServerRule server = new ApiServerRule();

    @Rule
    public final StartRule start = new StartRule();

    private CategoryGoodsListFragment page(HomeGoodsCategoryFragment tabs, int index, int goods) {
        // The checks run in order, so the fragment and its adapter are read only once the pager
        // adapter and the checks before them hold; the size check makes the wait cover the
        // server's answer.
        waitFor(() -> tabs.pagerAdapter != null && tabs.pagerAdapter.fragments.get(index) != null
                && ((CategoryGoodsListFragment) tabs.pagerAdapter.fragments.get(index)).goodsAdapter != null
                && ((CategoryGoodsListFragment) tabs.pagerAdapter.fragments.get(index)).goodsAdapter.getData().size() == goods);
        return (CategoryGoodsListFragment) tabs.pagerAdapter.fragments.get(index);
    }

    // J12: the category tabs; a category's goods come 20 to a page, the next page on load-more;
    // a goods opens its detail.
    @Test
    public void categoryTabsListGoodsPageByPage() {
        HomeGoodsCategoryFragment tabs = start.tab(R.id.categoryFragment);
        // The first page holds 20 goods, although the header counts 22.
        CategoryGoodsListFragment teas = page(tabs, 0, 20);
        assertEquals(4, tabs.pagerAdapter.getCount());
        assertEquals("养生茶饮", teas.binding.firstTextView.getText().toString());
        assertEquals("22款商品", teas.binding.secondTextView.getText().toString());
        assertEquals(View.GONE, teas.headerView.findViewById(R.id.questionnaire_button).getVisibility());

        // Load-more asks for the next page; idling the main looper for two seconds runs what is
        // posted with a delay, after which 20 + 2 = 22 goods are listed.
        teas.binding.refreshLayout.autoLoadMore();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        waitFor(() -> teas.goodsAdapter.getData().size() == 22);
        assertEquals(22, teas.goodsAdapter.getData().size());

        // Row 1 is goods g1, so its detail page gets that id.
        row(teas.binding.rv, 1).performClick();
        Intent detail = nextStartedActivity();
        assertEquals(NewGoodsDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("g1", detail.getStringExtra("key_goods_id"));
    }

    // The questionnaire category (flag 2) lists the recommended goods and offers login first.
    @Test
    public void questionnaireTabListsRecommendedGoods() {
        HomeGoodsCategoryFragment tabs = start.tab(R.id.categoryFragment);
        // Waiting for the first page makes sure the tab bar is built before its titles are
        // searched.
        page(tabs, 0, 20);
        // The titles come back in layout order, so index 3 is the fourth tab; idling lets the page
        // switch run.
        all(tabs.binding.magicIndicator, CommonPagerTitleView.class).get(3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, tabs.binding.viewPager.getCurrentItem());

        CategoryGoodsListFragment questionnaire = page(tabs, 3, 5);
        TextView button = questionnaire.headerView.findViewById(R.id.questionnaire_button);
        // With no user logged in, the header button shows the login text, and the first goods
        // matches the first recommended goods in the cart test.
        assertEquals(View.VISIBLE, button.getVisibility());
        assertEquals("登录", button.getText().toString());
        assertEquals("菊花茶", questionnaire.goodsAdapter.getData().get(0).getName());
    }
}
