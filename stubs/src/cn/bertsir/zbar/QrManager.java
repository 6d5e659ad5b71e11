/* Stand-in for zbar QR (cn.bertsir.zbar): holds the scan settings and the screen that wants the result. */
package cn.bertsir.zbar;

public class QrManager {

    private static QrManager instance;
    private QrConfig options;
    public OnScanResultCallback resultCallback;

    public interface OnScanResultCallback {
        void onScanSuccess(String result);
    }

    public static synchronized QrManager getInstance() {
        if (instance == null) {
            instance = new QrManager();
        }
        return instance;
    }

    public QrManager init(QrConfig options) {
        this.options = options;
        return this;
    }

    /** The settings given to init, for the scan screen to start with. */
    public QrConfig startScan() {
        return options;
    }
}
