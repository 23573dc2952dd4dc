package integralpresenter;

import app.loading.LoadingView;
import mvp.BasePresenter;

/**
 * Presenter of the points mall goods tab. The tab only shows its grid and loads nothing through
 * the presenter, so there are no calls of its own.
 */
public class IntegralMallGoodsPresenter extends BasePresenter<LoadingView> {
}
