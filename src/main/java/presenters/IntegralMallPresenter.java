/*
 * Pages through the points goods list and loads the user's points for the points mall view.
 * pageIndex is the state shared by the two list calls: loadGoods asks for the current page, and
 * refreshGoods first resets it to 1. Each call advances it only inside onNext, so a failed reply
 * leaves the same page to be asked for again. loadGoods hands its list to showGoods, and
 * refreshGoods hands its list to appendGoods.
 */
package presenters;

import com.blankj.utilcode.util.ObjectUtils;
import com.velradex.core.data.protocol.BaseDataBean;
import com.synedex.quanjiyang.beans.BaseListBean;
import com.synedex.quanjiyang.beans.integral.IntegralItemBean;
import com.synedex.quanjiyang.beans.mine.UserInfoBean;

import app.api.ClientManager;
import app.net.ResponseObserver;
import contract.IntegralMallView;
import mvp.BasePresenter;

/**
 * 积分商城首页
 */
public class IntegralMallPresenter extends BasePresenter<IntegralMallView> {

    /**
     * Page to request next, starting at 1. It advances only after a page with goods arrived.
     */
    public int pageIndex = 1;

    /**
     * 加载下一页积分商品（追加到列表）
     */
    public void loadGoods() {
        // The page number is read now but only incremented in onNext, so two calls made before a
        // reply both ask for the same page.
        ClientManager.getInstance().getConfig()
                .getIntegralItems(pageIndex)
                .compose(bindToLifecycle())
                .subscribe(new ResponseObserver<BaseDataBean<BaseListBean<IntegralItemBean>>>(getView()) {
                    @Override
                    public void onNext(BaseDataBean<BaseListBean<IntegralItemBean>> result) {
                        // Data is checked before getList() is called on it. For example, with
                        // pageIndex 3 and an empty list, showGoods is skipped and the next call
                        // asks for page 3 again.
                        if (ObjectUtils.isEmpty(result.getData()) || ObjectUtils.isEmpty(result.getData().getList())) {
                            return;
                        }
                        IntegralMallPresenter.this.getView().showGoods(result.getData().getList());
                        pageIndex++;
                    }
                });
    }

    /**
     * 刷新积分商品（重新加载第一页，替换列表）
     */
    public void refreshGoods() {
        // Reset before the request so that page 1 is sent. After a reply with data, pageIndex is 2
        // and the next loadGoods continues from page 2.
        pageIndex = 1;
        ClientManager.getInstance().getConfig()
                .getIntegralItems(pageIndex)
                .compose(bindToLifecycle())
                .subscribe(new ResponseObserver<BaseDataBean<BaseListBean<IntegralItemBean>>>(getView()) {
                    @Override
                    public void onNext(BaseDataBean<BaseListBean<IntegralItemBean>> result) {
                        // Only data is checked here, so a reply whose list is empty still reaches
                        // appendGoods and still moves pageIndex on.
                        if (ObjectUtils.isEmpty(result.getData())) {
                            return;
                        }
                        IntegralMallPresenter.this.getView().appendGoods(result.getData().getList());
                        pageIndex++;
                    }
                });
    }

    /**
     * 加载用户积分
     */
    public void loadUserInfo() {
        ClientManager.getInstance().getConfig()
                .getUserInfo()
                .compose(bindToLifecycle())
                .subscribe(new ResponseObserver<UserInfoBean>(getView()) {
                    @Override
                    public void onNext(UserInfoBean result) {
                        IntegralMallPresenter.this.getView().showUserInfo(result.getData());
                    }
                });
    }
}
