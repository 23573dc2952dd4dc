/*
 * A single callback takes the whole invite data bean at once.
 */
package views;

import com.synedex.quanjiyang.beans.mine.MyInviteDataBean;

import app.loading.LoadingView;

/**
 * Invited-users contract of InviteRecordPresenter.
 */
public interface MyInviteUserView extends LoadingView {
    void showInviteData(MyInviteDataBean data);
}
