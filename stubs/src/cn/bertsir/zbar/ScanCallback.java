/* Stand-in for zbar QR (cn.bertsir.zbar): told the text of a scanned code. */
package cn.bertsir.zbar;

public interface ScanCallback {

    void onScanResult(String result);
}
