package update;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.allenliu.versionchecklib.v2.builder.UIData;
import com.allenliu.versionchecklib.v2.callback.CustomDownloadingDialogListener;
import com.allenliu.versionchecklib.v2.callback.CustomVersionDialogListener;
import com.blankj.utilcode.util.ScreenUtils;
import com.synedex.quanjiyang.R;

/**
 * The app's own update dialogs for AllenVersionChecker: the offer of a new version (title,
 * content, "以后再说" / "立即更新") and the download progress.
 */
public class UpdateDialogListeners {

    /**
     * 升级弹窗. The buttons carry the ids the version checker looks for, so it wires them itself.
     */
    public static CustomVersionDialogListener createVersionDialogListener() {
        return (context, versionBundle) -> {
            Dialog dialog = createDialog(context, R.layout.custom_app_update_dialog_layout);
            ((TextView) dialog.findViewById(R.id.app_update_title)).setText(versionBundle.getTitle());
            ((TextView) dialog.findViewById(R.id.app_update_content)).setText(versionBundle.getContent());
            return dialog;
        };
    }

    /**
     * 下载中弹窗
     */
    public static CustomDownloadingDialogListener createDownloadingDialogListener() {
        return new CustomDownloadingDialogListener() {
            @Override
            public Dialog getCustomDownloadingDialog(Context context, int progress, UIData versionBundle) {
                return createDialog(context, R.layout.custom_app_update_download_layout);
            }

            @Override
            public void updateUI(Dialog dialog, int progress, UIData versionBundle) {
                ((ProgressBar) dialog.findViewById(R.id.app_update_progress_bar)).setProgress(progress);
                ((TextView) dialog.findViewById(R.id.app_update_progress_text)).setText(progress + "%");
            }
        };
    }

    /**
     * A dialog of the layout, 80% of the screen wide; a touch outside does not close it.
     */
    private static Dialog createDialog(Context context, int layoutId) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layoutId);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout((int) (ScreenUtils.getScreenWidth() * 0.8f), ViewGroup.LayoutParams.WRAP_CONTENT);
        return dialog;
    }
}
