/*
 * View callbacks for the pulse quest screen, adding message, completion and report-URL display to
 * LoadingView.
 */
package app.pulse;

import com.synedex.quanjiyang.beans.pulse.PluseQuestCompleteInfoBean;

import app.loading.LoadingView;

public interface PulseQuestView extends LoadingView {
    void showMessage(String message);
    void showQuestComplete(PluseQuestCompleteInfoBean infoBean);
    void showMessage3(String reportUrl);
}
