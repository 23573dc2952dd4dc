package presenter;

import app.api.ClientManager;
import app.net.ResponseObserver;
import app.pulse.PulseQuestView;
import mvp.BasePresenter;

import com.quamevan.pulsetechsdk.PulseDatas;
import com.synedex.quanjiyang.beans.pulse.AnalyzeReq;
import com.synedex.quanjiyang.beans.pulse.AnalyzeResult;
import com.synedex.quanjiyang.beans.pulse.PluseQuestCompleteInfoBean;
import com.velradex.core.data.protocol.BaseDataBean;

/**
 * The pulse screens' calls: who a scanned member card belongs to, and saving a measurement for
 * analysis.
 */
public class ConnectPulsePresenter extends BasePresenter<PulseQuestView> {

    /**
     * Looks up the member card number read from a QR code; a card the server does not know is
     * refused with its message.
     */
    public void getReportByQrCode(String qrCode) {
        getView().showLoading();
        ClientManager.getInstance()
                .getConfig()
                .checkMemberCard(qrCode)
                .compose(bindToLifecycle())
                .subscribe(new ResponseObserver<BaseDataBean<PluseQuestCompleteInfoBean>>(getView()) {
                    @Override
                    public void onNext(BaseDataBean<PluseQuestCompleteInfoBean> dataBean) {
                        if (dataBean.getData() == null) {
                            return;
                        }
                        ConnectPulsePresenter.this.getView().showQuestComplete(dataBean.getData());
                    }
                });
    }

    /**
     * Sends the measured waveforms for analysis, for reportUserId (null: the user), then offers
     * the report.
     */
    public void savePulseData(String reportUserId, PulseDatas pulseData) {
        getView().showLoading("报告生成中...");
        ClientManager.getInstance()
                .getConfig()
                .analyzePulse(new AnalyzeReq(reportUserId, pulseData.getNiu(), pulseData.getSampleRate()))
                .compose(bindToLifecycle())
                .subscribe(new ResponseObserver<AnalyzeResult>(getView()) {
                    @Override
                    public void onNext(AnalyzeResult result) {
                        if (result.getData() == null) {
                            return;
                        }
                        ConnectPulsePresenter.this.getView().showMessage3(result.getData().getReportUrl());
                    }
                });
    }
}
