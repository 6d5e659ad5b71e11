/* Stand-in for zbar QR (cn.bertsir.zbar): the settings of a scan screen. */
package cn.bertsir.zbar;

import java.io.Serializable;

public class QrConfig implements Serializable {

    public static final int TYPE_QRCODE = 1;
    public static final int TYPE_BARCODE = 2;

    /** 提示音资源，各个扫码界面共用 */
    private static int ding_path;

    private boolean play_sound = true, only_center;
    private int corner_color = 0xFF00FF00, line_color = 0xFF00FF00;
    private int line_speed = 3000, scan_type = TYPE_QRCODE, scan_view_type = 1, custombarcodeformat;

    public static int getDing_path() {
        return ding_path;
    }

    public boolean isPlay_sound() {
        return play_sound;
    }

    public boolean isOnly_center() {
        return only_center;
    }

    public int getCORNER_COLOR() {
        return corner_color;
    }

    public int getLINE_COLOR() {
        return line_color;
    }

    public int getLine_speed() {
        return line_speed;
    }

    public int getScan_type() {
        return scan_type;
    }

    public int getScan_view_type() {
        return scan_view_type;
    }

    public int getCustombarcodeformat() {
        return custombarcodeformat;
    }

    public static class Builder {

        private final QrConfig config = new QrConfig();

        /** The scan screen's texts and buttons (these six): the app's own QRActivity lays out its screen, so they are not kept. */
        public Builder setDesText(String text) {
            return this;
        }

        public Builder setTitleText(String text) {
            return this;
        }

        public Builder setShowDes(boolean show) {
            return this;
        }

        public Builder setShowLight(boolean show) {
            return this;
        }

        public Builder setShowTitle(boolean show) {
            return this;
        }

        public Builder setShowAlbum(boolean show) {
            return this;
        }

        public Builder setCornerColor(int color) {
            config.corner_color = color;
            return this;
        }

        public Builder setLineColor(int color) {
            config.line_color = color;
            return this;
        }

        public Builder setLineSpeed(int speed) {
            config.line_speed = speed;
            return this;
        }

        public Builder setScanType(int type) {
            config.scan_type = type;
            return this;
        }

        public Builder setScanViewType(int type) {
            config.scan_view_type = type;
            return this;
        }

        public Builder setCustombarcodeformat(int format) {
            config.custombarcodeformat = format;
            return this;
        }

        public Builder setPlaySound(boolean play) {
            config.play_sound = play;
            return this;
        }

        public Builder setDingPath(int path) {
            ding_path = path;
            return this;
        }

        public Builder setIsOnlyCenter(boolean onlyCenter) {
            config.only_center = onlyCenter;
            return this;
        }

        public QrConfig create() {
            return config;
        }
    }
}
