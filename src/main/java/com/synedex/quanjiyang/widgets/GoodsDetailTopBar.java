/*
 * A top bar whose two buttons are linked to a NestedScrollView: the right button jumps to the top
 * and the left button jumps to a given anchor offset. bindScrollListener wires both clicks and
 * adds a scroll listener. That listener selects the button matching the current region and fades
 * the radio group in over the first 170 dp of scroll. The binding must exist before
 * bindScrollListener runs, and initView creates it from the constructor.
 */
package com.synedex.quanjiyang.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.widget.NestedScrollView;

import com.blankj.utilcode.util.SizeUtils;
import com.synedex.quanjiyang.R;
import com.synedex.quanjiyang.databinding.ViewGoodsDetailTopbarBinding;

public class GoodsDetailTopBar extends FrameLayout {

    public ViewGoodsDetailTopbarBinding binding;

    public GoodsDetailTopBar(Context context) {
        this(context, null);
    }

    public GoodsDetailTopBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GoodsDetailTopBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public final void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_goods_detail_topbar, this);
        // bind works on the views inflated into this layout just above, so the inflate has to come
        // first.
        binding = ViewGoodsDetailTopbarBinding.bind(this);
    }

    private void scrollToTop(NestedScrollView scrollView, View v) {
        scrollView.fullScroll(FOCUS_UP);
        scrollView.setNestedScrollingEnabled(false);
        // Hides the radio group at once, ahead of the scroll events that fade it back in.
        binding.radioGroup.setAlpha(0);
    }

    public static void scrollToAnchor(NestedScrollView scrollView, int anchor, View v) {
        // Scrolling to anchor+1 lands just past the anchor, where the scroll listener selects
        // leftButton.
        scrollView.smoothScrollTo(0, anchor+1);
        scrollView.setNestedScrollingEnabled(false);
    }

    public void bindScrollListener(NestedScrollView scrollView, final int anchor) {

        binding.rightButton.setOnClickListener(v -> {
            scrollToTop(scrollView, v);
        });
        binding.leftButton.setOnClickListener(v -> {
            scrollToAnchor(scrollView, anchor, v);
        });
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            // These fields belong to the listener instance and persist across scroll events.
            int lastScrollY = 0;
            int threshold = SizeUtils.dp2px(170);
            int scrollAlpha = 0;

            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX,
                                       int oldScrollY) {
                // At or above the anchor offset rightButton is selected; beyond it leftButton is
                // selected.
                if (scrollY <= anchor) {
                    binding.rightButton.setSelected(true);
                    binding.leftButton.setSelected(false);
                } else {
                    binding.leftButton.setSelected(true);
                    binding.rightButton.setSelected(false);
                }

                //topbar alpha渐变
                if (lastScrollY < threshold || scrollY < threshold) {
                    // Alpha changes while the previous or current value is below threshold. Example:
                    // scrollY at half of threshold gives alpha 0.5.
                    scrollY = Math.min(threshold, scrollY);
                    scrollAlpha = scrollY <= threshold ? scrollY : threshold;
                    // With a threshold of 510 px, a jump from scrollY 400 to 700 clamps to 510 and
                    // gives alpha 1. lastScrollY then stores the clamped 510.
                    binding.radioGroup.setAlpha(scrollAlpha * 1f / threshold);
                }

                // Once both the stored value and scrollY reach threshold, alpha stays frozen until
                // scrollY comes back under it. Alpha then updates from that same event.
                lastScrollY = scrollY;
            }
        });
    }
}
