/*
 * Inflates a two-line text layout that shows one label and value pair for an order. The
 * constructors inflate and bind it, so setHint and setName can be called at once. setHint writes
 * the first line and setName writes the second.
 */
package com.synedex.quanjiyang.ui.shop.createorder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.synedex.quanjiyang.R;
import com.synedex.quanjiyang.databinding.LayoutOrderNumBinding;

// 订单号布局
public class OrderNumLayout extends LinearLayout {
  public LayoutOrderNumBinding binding;

  public OrderNumLayout(Context context) {
    this(context, null);
  }

  public OrderNumLayout(Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public OrderNumLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initView();
  }

  /**
   * Inflates into this view, then binds the attached children.
   */
  public final void initView() {
    LayoutInflater.from(getContext()).inflate(R.layout.layout_order_num, this);
    binding = LayoutOrderNumBinding.bind(this);
  }

  public void setHint(String hint) {
    binding.firstText.setText(hint);
  }

  public void setName(String name) {
    binding.secondText.setText(name);
  }
}
