/* Stand-in for zbar QR (cn.bertsir.zbar): the settings of a scan screen. */
package cn.bertsir.zbar;

import java.io.Serializable;

public class QrConfig implements Serializable {

    public static final int TYPE_QRCODE = 1;
    public static final int TYPE_BARCODE = 2;
    public static final int TYPE_ALL = 3;
    public static final int TYPE_CUSTOM = 4;

    /** 提示音资源，各个扫码界面共用 */
    private static int ding_path;

    private String des_text;
    private String title_text;
    private boolean show_des = true, show_light = true, show_title = true, show_album = true;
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

        public Builder setDesText(String text) {
            config.des_text = text;
            return this;
        }

        public Builder setTitleText(String text) {
            config.title_text = text;
            return this;
        }

        public Builder setShowDes(boolean show) {
            config.show_des = show;
            return this;
        }

        public Builder setShowLight(boolean show) {
            config.show_light = show;
            return this;
        }

        public Builder setShowTitle(boolean show) {
            config.show_title = show;
            return this;
        }

        public Builder setShowAlbum(boolean show) {
            config.show_album = show;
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
