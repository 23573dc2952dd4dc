/*
 * Shows a fixed about page: a back button that closes the screen, a fixed title, the app's version
 * name after a label, and three fixed paragraphs of text separated by blank lines.
 */
package com.synedex.quanjiyang.ui.setting;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.AppUtils;
import com.velradex.core.ui.activity.BaseActivity;
import com.synedex.quanjiyang.databinding.ActivityAboutUsBinding;

public class AboutUsActivity extends BaseActivity<ActivityAboutUsBinding> {
    @Override
    public ActivityAboutUsBinding getViewBinding() {
        return ActivityAboutUsBinding.inflate(getLayoutInflater());
    }

    @Override
    public void init() {
        super.init();
        mViewBinding.titleBar.backButton.setOnClickListener(view -> finish());
        mViewBinding.titleBar.titleText.setText("关于我们");
        // Label text followed directly by the AppUtils.getAppVersionName() value, with no separator between them.
        mViewBinding.detailText.setText("当前版本"+ AppUtils.getAppVersionName());
        // SpanUtils joins the appended pieces in order, and create() puts the result into
        // labelText; each "\n\n" piece leaves one blank line between two paragraphs.
        SpanUtils.with(mViewBinding.labelText)
                .append("“禾悦康”属于360度新型健康生活平台企业")
                .append("\n\n")
                .append("专业提供健康养生产品、专业营养健康咨询服务，坚持“做良心产业、良心产品、良心服务”")
                .append("\n\n")
                .append("让消费者通过最便捷的购物方式、放心享用品质有障、购买无风险、使用有功效的系列健康产品和健康专业服务")
                .create();
    }
}
