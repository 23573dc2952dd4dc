package com.synedex.quanjiyang.beans.home;

import com.velradex.core.data.protocol.BaseDataBean;
import com.synedex.quanjiyang.beans.category.CategoryItemBean;

import java.util.List;

/**
 * 首页顶部的分类
 */
public class HomeTopCategory extends BaseDataBean<List<CategoryItemBean>> {

}
