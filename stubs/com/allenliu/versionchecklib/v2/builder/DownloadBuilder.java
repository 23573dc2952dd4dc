// Stand-in for CheckVersionLib's DownloadBuilder: executeMission shows the update dialog the app
// builds (CustomVersionDialogListener). Its commit view (id versionchecklib_version_dialog_commit)
// downloads the new version with OkHttp into the cache directory, showing the app's downloading
// dialog with the progress, then opens the installer for it through the FileProvider
// "<package>.versionProvider". Cancelling the update dialog (its cancel view, id
// versionchecklib_version_dialog_cancel, or back) or the downloading dialog tells the
// ForceUpdateListener, if one is set, and drops the mission. The notification and foreground
// service settings are kept; the download runs on OkHttp's own thread.
package com.allenliu.versionchecklib.v2.builder;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import com.allenliu.versionchecklib.v2.callback.CustomDownloadingDialogListener;
import com.allenliu.versionchecklib.v2.callback.CustomVersionDialogListener;
import com.allenliu.versionchecklib.v2.callback.ForceUpdateListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class DownloadBuilder {

    private static final List<DownloadBuilder> running = new ArrayList<>();

    private final UIData versionBundle;
    private boolean showDownloadingDialog = true;
    /**
     * These two flags are only stored: this stub shows no download notification and starts no
     * foreground service whatever they hold, whereas CheckVersionLib by default shows download
     * progress in a notification and runs the download in a foreground service.
     */
    private boolean showNotification = true;
    private boolean runOnForegroundService = true;
    private CustomVersionDialogListener customVersionDialogListener;
    private CustomDownloadingDialogListener customDownloadingDialogListener;
    private ForceUpdateListener forceUpdateListener;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Context context;
    private Dialog versionDialog;
    private Dialog downloadingDialog;
    private Call call;

    public DownloadBuilder(UIData versionBundle) {
        this.versionBundle = versionBundle;
    }

    public DownloadBuilder setShowDownloadingDialog(boolean showDownloadingDialog) {
        this.showDownloadingDialog = showDownloadingDialog;
        return this;
    }

    public DownloadBuilder setShowNotification(boolean showNotification) {
        this.showNotification = showNotification;
        return this;
    }

    public DownloadBuilder setRunOnForegroundService(boolean runOnForegroundService) {
        this.runOnForegroundService = runOnForegroundService;
        return this;
    }

    public DownloadBuilder setCustomVersionDialogListener(CustomVersionDialogListener customVersionDialogListener) {
        this.customVersionDialogListener = customVersionDialogListener;
        return this;
    }

    public DownloadBuilder setCustomDownloadingDialogListener(CustomDownloadingDialogListener customDownloadingDialogListener) {
        this.customDownloadingDialogListener = customDownloadingDialogListener;
        return this;
    }

    public DownloadBuilder setForceUpdateListener(ForceUpdateListener forceUpdateListener) {
        this.forceUpdateListener = forceUpdateListener;
        return this;
    }

    public void executeMission(Context context) {
        this.context = context;
        running.add(this);
        // A CustomVersionDialogListener must be set before this call: without one this stub throws
        // a NullPointerException here, while CheckVersionLib falls back to its own built-in update
        // dialog.
        versionDialog = customVersionDialogListener.getCustomVersionDialog(context, versionBundle);
        versionDialog.setOnCancelListener(dialog -> onUserCancel());
        versionDialog.show();
        View commit = findView(versionDialog, "versionchecklib_version_dialog_commit");
        if (commit != null) {
            commit.setOnClickListener(v -> {
                versionDialog.dismiss();
                startDownload();
            });
        }
        View cancel = findView(versionDialog, "versionchecklib_version_dialog_cancel");
        if (cancel != null) {
            cancel.setOnClickListener(v -> versionDialog.cancel());
        }
    }

    /**
     * Ends every mission that is still running: dialogs close, downloads stop.
     */
    public static void cancelAll() {
        for (DownloadBuilder builder : new ArrayList<>(running)) {
            builder.cancel();
        }
    }

    private void cancel() {
        running.remove(this);
        if (call != null) {
            call.cancel();
        }
        dismiss(versionDialog);
        dismiss(downloadingDialog);
    }

    private void onUserCancel() {
        if (forceUpdateListener != null) {
            forceUpdateListener.onShouldForceUpdate();
        }
        cancel();
    }

    private void startDownload() {
        if (showDownloadingDialog && customDownloadingDialogListener != null) {
            downloadingDialog = customDownloadingDialogListener.getCustomDownloadingDialog(context, 0, versionBundle);
            downloadingDialog.setOnCancelListener(dialog -> onUserCancel());
            downloadingDialog.show();
            customDownloadingDialogListener.updateUI(downloadingDialog, 0, versionBundle);
        }
        File dir = new File(context.getCacheDir(), "AllenVersionPath");
        File apk = new File(dir, context.getPackageName() + ".apk");
        call = new OkHttpClient().newCall(new Request.Builder().url(versionBundle.getDownloadUrl()).build());
        call.enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                mainHandler.post(() -> onDownloadFailed(call));
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful() || body == null) {
                        throw new IOException("HTTP " + response.code());
                    }
                    dir.mkdirs();
                    long total = body.contentLength();
                    long done = 0;
                    int shown = 0;
                    byte[] buffer = new byte[8192];
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(apk)) {
                        for (int n; (n = in.read(buffer)) != -1; ) {
                            out.write(buffer, 0, n);
                            done += n;
                            int progress = total > 0 ? (int) (done * 100 / total) : 0;
                            if (progress != shown) {
                                shown = progress;
                                mainHandler.post(() -> onProgress(call, progress));
                            }
                        }
                    }
                    mainHandler.post(() -> onDownloaded(call, apk));
                } catch (IOException e) {
                    mainHandler.post(() -> onDownloadFailed(call));
                }
            }
        });
    }

    private void onProgress(Call call, int progress) {
        if (call == this.call && downloadingDialog != null && running.contains(this)) {
            customDownloadingDialogListener.updateUI(downloadingDialog, progress, versionBundle);
        }
    }

    private void onDownloadFailed(Call call) {
        if (call != this.call || !running.contains(this)) {
            return;
        }
        cancel();
        Toast.makeText(context, "下载失败", Toast.LENGTH_SHORT).show();
    }

    private void onDownloaded(Call call, File apk) {
        if (call != this.call || !running.contains(this)) {
            return;
        }
        running.remove(this);
        dismiss(downloadingDialog);
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".versionProvider", apk);
        Intent install = new Intent(Intent.ACTION_VIEW);
        install.setDataAndType(uri, "application/vnd.android.package-archive");
        install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(install);
    }

    private static View findView(Dialog dialog, String idName) {
        Context context = dialog.getContext();
        int id = context.getResources().getIdentifier(idName, "id", context.getPackageName());
        return id == 0 ? null : dialog.findViewById(id);
    }

    private static void dismiss(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
