/*
 * Shows the users the current user has invited, with their total, and a button that opens the
 * invite-friend screen. init sets up the title bar and the list, and onPresenterReady asks the
 * presenter for the invite data. showInviteData then receives that data, replaces the rows and
 * writes the total into the number text.
 */
package com.synedex.quanjiyang.ui.mine;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.velradex.core.ui.activity.BaseMvpActivity;
import com.synedex.quanjiyang.adapters.mine.MyInviteUserAdapter;
import com.synedex.quanjiyang.beans.mine.MyInviteDataBean;
import com.synedex.quanjiyang.databinding.ActivityInviteUserBinding;
import com.synedex.quanjiyang.widgets.Divider;

import account.InviteRecordPresenter;

import views.MyInviteUserView;

public class MyInviteUserActivity extends BaseMvpActivity<ActivityInviteUserBinding, InviteRecordPresenter> implements MyInviteUserView {

    /**
     * Created in init. showInviteData dereferences it, so a data callback that arrives before init
     * would throw a NullPointerException.
     */
    public MyInviteUserAdapter inviteUserAdapter;

    /**
     * Static with a View parameter so it fits View.OnClickListener as a method reference; the view
     * is unused.
     */
    public static void openInviteFriend(View view) {
        ActivityUtils.startActivity(InviteFriendActivity.class);
    }

    @Override
    public void onPresenterReady() {
        super.onPresenterReady();
        presenter.loadInviteData();
    }

    @Override
    public InviteRecordPresenter createPresenter() {
        return new InviteRecordPresenter();
    }

    @Override
    public ActivityInviteUserBinding getViewBinding() {
        return ActivityInviteUserBinding.inflate(getLayoutInflater());
    }

    @Override
    public void showInviteData(MyInviteDataBean dataBean) {
        // setNewInstance replaces the rows rather than appending, so each load shows only the
        // latest result.
        inviteUserAdapter.setNewInstance(dataBean.getList());
        mViewBinding.numberText.setText(String.valueOf(dataBean.getTotal()));
    }

    @Override
    public void init() {
        super.init();
        mViewBinding.titleBinding.backView.setOnClickListener(v -> finish());
        mViewBinding.titleBinding.titleText.setText("我的邀请");
        inviteUserAdapter = new MyInviteUserAdapter();
        mViewBinding.recyclerView.setAdapter(inviteUserAdapter);
        mViewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The gap is 25dp converted to pixels, so on a screen with density 2.0 it is 50px.
        mViewBinding.recyclerView.addItemDecoration(Divider.newBuilder().setColor(0).setHeight(SizeUtils.dp2px(25)).build());
        mViewBinding.inviteButton.setOnClickListener(MyInviteUserActivity::openInviteFriend);
    }

}
