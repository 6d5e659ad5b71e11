/* Stand-in for zbar QR (cn.bertsir.zbar): camera preview that reads codes from its frames with zxing. */
package cn.bertsir.zbar;

import android.content.Context;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;

import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import cn.bertsir.zbar.Qr.Symbol;

public class CameraPreview extends FrameLayout implements SurfaceHolder.Callback, Camera.PreviewCallback {

    private final SurfaceView mSurfaceView;
    private final ExecutorService mDecoder = Executors.newSingleThreadExecutor();
    private Camera mCamera;
    private boolean mSurfaceReady;
    private boolean mFlash;
    private ScanCallback mScanCallback;

    public CameraPreview(Context context, AttributeSet attrs) {
        super(context, attrs);
        mSurfaceView = new SurfaceView(context);
        addView(mSurfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mSurfaceView.getHolder().addCallback(this);
    }

    public void setScanCallback(ScanCallback callback) {
        mScanCallback = callback;
    }

    /** Opens the camera and starts reading frames; does nothing when there is no camera. */
    public void start() {
        if (mCamera != null) {
            return;
        }
        try {
            mCamera = Camera.open();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        if (mCamera != null && mSurfaceReady) {
            startPreview();
        }
    }

    public void stop() {
        if (mCamera != null) {
            mCamera.setPreviewCallback(null);
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
    }

    public void setFlash(boolean open) {
        mFlash = open;
        if (mCamera != null) {
            Camera.Parameters parameters = mCamera.getParameters();
            parameters.setFlashMode(open ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
            mCamera.setParameters(parameters);
        }
    }

    /** 切换闪光灯 */
    public void setFlash() {
        setFlash(!mFlash);
    }

    private void startPreview() {
        try {
            mCamera.setPreviewDisplay(mSurfaceView.getHolder());
            mCamera.setDisplayOrientation(90);
            mCamera.setOneShotPreviewCallback(this);
            mCamera.startPreview();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPreviewFrame(final byte[] data, final Camera camera) {
        final Camera.Size size = camera.getParameters().getPreviewSize();
        mDecoder.execute(new Runnable() {
            @Override
            public void run() {
                final String result = decode(data, size.width, size.height);
                post(new Runnable() {
                    @Override
                    public void run() {
                        if (result != null && mScanCallback != null) {
                            mScanCallback.onScanResult(result);
                        } else if (mCamera == camera) {
                            camera.setOneShotPreviewCallback(CameraPreview.this);
                        }
                    }
                });
            }
        });
    }

    private static String decode(byte[] data, int width, int height) {
        // 只识别中间区域时，取画面中间的正方形
        int side = Symbol.is_only_scan_center ? Math.min(width, height) * 2 / 3 : 0;
        PlanarYUVLuminanceSource source = side > 0
                ? new PlanarYUVLuminanceSource(data, width, height, (width - side) / 2, (height - side) / 2, side, side, false)
                : new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false);
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        // Unlike the zbar library, which reads frames with its native ZBar scanner, this stub
        // decodes with zxing and picks formats by scanType alone: any type other than QR code or
        // barcode leaves the hint out, so zxing tries every format it knows.
        if (Symbol.scanType == QrConfig.TYPE_QRCODE) {
            hints.put(DecodeHintType.POSSIBLE_FORMATS, Collections.singleton(BarcodeFormat.QR_CODE));
        } else if (Symbol.scanType == QrConfig.TYPE_BARCODE) {
            hints.put(DecodeHintType.POSSIBLE_FORMATS, EnumSet.complementOf(EnumSet.of(BarcodeFormat.QR_CODE,
                    BarcodeFormat.DATA_MATRIX, BarcodeFormat.AZTEC, BarcodeFormat.PDF_417, BarcodeFormat.MAXICODE)));
        }
        try {
            return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(source)), hints).getText();
        } catch (ReaderException e) {
            return null;
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        mSurfaceReady = true;
        if (mCamera != null) {
            startPreview();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        mSurfaceReady = false;
    }
}
