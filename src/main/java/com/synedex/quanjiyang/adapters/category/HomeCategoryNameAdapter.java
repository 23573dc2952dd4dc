/*
 * Supplies rows of layout_home_category_name_item for category beans. convert writes nothing into
 * them, and the setter does not keep the listener passed to it.
 */
package com.synedex.quanjiyang.adapters.category;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.synedex.quanjiyang.R;
import com.synedex.quanjiyang.beans.category.CategoryItemBean;

public class HomeCategoryNameAdapter extends BaseQuickAdapter<CategoryItemBean, BaseViewHolder> {

  /**
   * Declares no methods, so a listener of this type has nothing to be called on.
   */
  public interface OnSwitchCategoryListener {
  }

  public HomeCategoryNameAdapter() {
    super(R.layout.layout_home_category_name_item);
  }

  @Override
  public void convert(BaseViewHolder helper, CategoryItemBean item) {
  }

  public void setOnSwichCategoryListener(OnSwitchCategoryListener listener) {
  }

}
