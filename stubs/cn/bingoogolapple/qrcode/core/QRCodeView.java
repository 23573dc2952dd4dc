// Stand-in for BGAQRCode's QRCodeView: the scanner view. It draws its scan frame and decodes QR
// codes from picture files; it has no camera here, so starting the camera reports
// onScanQRCodeOpenCameraError() to the Delegate and no live scanning takes place.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public abstract class QRCodeView extends RelativeLayout {
    /** Longest side, in pixels, a picture is scaled down to before it is decoded. */
    private static final int MAX_PICTURE_SIZE = 1080;

    protected Delegate mDelegate;
    private boolean mShowScanRect;
    private final Paint mRectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    public QRCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QRCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        mRectPaint.setStyle(Paint.Style.STROKE);
        mRectPaint.setColor(Color.WHITE);
        mRectPaint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
    }

    public void setDelegate(Delegate delegate) {
        mDelegate = delegate;
    }

    /**
     * Decodes the given picture.
     *
     * @return the text of the code, or null when there is none
     */
    protected abstract String processBitmapData(Bitmap bitmap);

    /**
     * Opens the camera preview. There is no camera here: the Delegate is told so.
     */
    public void startCamera() {
        if (mDelegate != null) {
            mDelegate.onScanQRCodeOpenCameraError();
        }
    }

    public void stopCamera() {
        stopSpotAndHiddenRect();
    }

    /**
     * Starts looking for codes in the camera preview; without a camera nothing comes of it.
     */
    public void startSpot() {
    }

    public void stopSpot() {
    }

    public void startSpotAndShowRect() {
        startSpot();
        showScanRect();
    }

    public void stopSpotAndHiddenRect() {
        stopSpot();
        hiddenScanRect();
    }

    public void showScanRect() {
        mShowScanRect = true;
        invalidate();
    }

    public void hiddenScanRect() {
        mShowScanRect = false;
        invalidate();
    }

    /** The flashlight is the camera's; with no camera there is none to switch. */
    public void openFlashlight() {
    }

    public void closeFlashlight() {
    }

    public void onDestroy() {
        stopCamera();
        mDelegate = null;
    }

    /**
     * Decodes the QR code in the picture at picturePath off the main thread, then hands the text
     * (null when no code was found) to the Delegate's onScanQRCodeSuccess on the main thread.
     */
    public void decodeQRCode(final String picturePath) {
        new Thread(() -> {
            Bitmap bitmap = loadPicture(picturePath);
            final String result = bitmap == null ? null : processBitmapData(bitmap);
            mMainHandler.post(() -> {
                if (mDelegate != null) {
                    mDelegate.onScanQRCodeSuccess(result);
                }
            });
        }).start();
    }

    private static Bitmap loadPicture(String picturePath) {
        if (picturePath == null) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        decodeFile(picturePath, options);
        int longest = Math.max(options.outWidth, options.outHeight);
        int sample = 1;
        while (longest / (sample * 2) >= MAX_PICTURE_SIZE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return decodeFile(picturePath, options);
    }

    /** BitmapFactory.decodeFile through a stream of our own (null when the file can't be read). */
    private static Bitmap decodeFile(String picturePath, BitmapFactory.Options options) {
        try (InputStream in = new FileInputStream(picturePath)) {
            return BitmapFactory.decodeStream(in, null, options);
        } catch (IOException e) {
            return null;
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (mShowScanRect) {
            int size = (int) (Math.min(getWidth(), getHeight()) * 0.7f);
            int left = (getWidth() - size) / 2;
            int top = (getHeight() - size) / 3;
            canvas.drawRect(left, top, left + size, top + size, mRectPaint);
        }
    }

    public interface Delegate {
        /** The text of the code found, or null when a picture held none. */
        void onScanQRCodeSuccess(String result);

        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }
}
