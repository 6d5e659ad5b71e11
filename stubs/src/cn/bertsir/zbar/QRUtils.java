/* Stand-in for zbar QR (cn.bertsir.zbar): makes QR bitmaps and reads codes from images, with zxing. */
package cn.bertsir.zbar;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.EnumMap;
import java.util.Map;

public class QRUtils {

    private static final int DEFAULT_SIZE = 500;
    private static QRUtils instance;

    public static synchronized QRUtils getInstance() {
        if (instance == null) {
            instance = new QRUtils();
        }
        return instance;
    }

    public Bitmap createQRCode(String content) {
        return createQRCodeTwo(content, DEFAULT_SIZE, DEFAULT_SIZE);
    }

    /**
     * A QR code of the given size in pixels, or null when the text can't be encoded. It is built at
     * the high error correction level, so that a logo over its middle still leaves it readable.
     */
    public Bitmap createQRCodeTwo(String content, int width, int height) {
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        hints.put(EncodeHintType.MARGIN, 1);
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
        } catch (WriterException | IllegalArgumentException e) {
            e.printStackTrace();
            return null;
        }
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                pixels[y * width + x] = matrix.get(x, y) ? 0xFF000000 : 0xFFFFFFFF;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    /** A QR code with the logo drawn in its middle, a fifth of its width. */
    public Bitmap createQRCodeAddLogo(String content, Bitmap logo) {
        Bitmap qr = createQRCode(content);
        if (qr == null) {
            return null;
        }
        int size = DEFAULT_SIZE / 5;
        int left = (DEFAULT_SIZE - size) / 2;
        new Canvas(qr).drawBitmap(logo, null, new Rect(left, left, left + size, left + size), null);
        return qr;
    }

    /**
     * The text of the code in the image, or null when none is found. zxing's finder misses a few
     * codes in one orientation that it reads in another, so the image is read at each quarter
     * turn, as a scanner held either way would.
     */
    public String decodeQRcode(Bitmap bitmap) {
        int width = bitmap.getWidth(), height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        for (int turn = 0; turn < 4; turn++) {
            try {
                return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                        new RGBLuminanceSource(width, height, pixels))), hints).getText();
            } catch (NotFoundException e) {
                int[] turned = new int[pixels.length];
                for (int y = 0; y < height; y++) {
                    for (int x = 0; x < width; x++) {
                        turned[x * height + height - 1 - y] = pixels[y * width + x];
                    }
                }
                int side = width;
                pixels = turned;
                width = height;
                height = side;
            }
        }
        return null;
    }

    /** Reads the code in the image the view shows. */
    public String decodeQRcode(ImageView imageView) {
        Drawable drawable = imageView.getDrawable();
        Bitmap bitmap = drawable instanceof BitmapDrawable ? ((BitmapDrawable) drawable).getBitmap() : null;
        if (bitmap == null) {
            bitmap = Bitmap.createBitmap(imageView.getWidth(), imageView.getHeight(), Bitmap.Config.ARGB_8888);
            imageView.draw(new Canvas(bitmap));
        }
        return decodeQRcode(bitmap);
    }
}
