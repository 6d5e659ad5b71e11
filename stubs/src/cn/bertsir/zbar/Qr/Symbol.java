/* Stand-in for zbar QR (cn.bertsir.zbar.Qr.Symbol): the scan settings CameraPreview reads. */
package cn.bertsir.zbar.Qr;

public class Symbol {

    /** QrConfig.TYPE_QRCODE, TYPE_BARCODE, or any other type for every format */
    public static int scanType;
    /** zbar code number of a single format to read (set by the app; CameraPreview reads by scanType only) */
    public static int scanFormat;
    /** 只识别扫描框内的内容 */
    public static boolean is_only_scan_center;
}
