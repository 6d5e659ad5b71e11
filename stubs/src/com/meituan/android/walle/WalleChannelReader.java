/* Stand-in for walle (com.meituan.android.walle): reads the channel info written into the APK signing block. */
package com.meituan.android.walle;

import android.content.Context;

import org.json.JSONObject;

import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

public class WalleChannelReader {

    /** ID of walle's entry in the APK signing block */
    private static final int CHANNEL_BLOCK_ID = 0x71777777;

    public static String getChannel(Context context) {
        return get(context, "channel");
    }

    /** A value of the channel info, or null when the APK carries none. */
    public static String get(Context context, String key) {
        try (RandomAccessFile apk = new RandomAccessFile(context.getApplicationInfo().sourceDir, "r")) {
            // 文件尾的目录结束记录给出中央目录位置，签名块紧挨在它前面
            long length = apk.length();
            long eocd = -1;
            for (long i = length - 22; i >= Math.max(0, length - 22 - 0xFFFF) && eocd < 0; i--) {
                apk.seek(i);
                if (Integer.reverseBytes(apk.readInt()) == 0x06054b50) {
                    eocd = i;
                }
            }
            if (eocd < 0) {
                return null;
            }
            apk.seek(eocd + 16);
            long centralDir = Integer.reverseBytes(apk.readInt()) & 0xFFFFFFFFL;
            apk.seek(centralDir - 24);
            long blockSize = Long.reverseBytes(apk.readLong());
            byte[] magic = new byte[16];
            apk.readFully(magic);
            if (!"APK Sig Block 42".equals(new String(magic, StandardCharsets.US_ASCII))) {
                return null;
            }
            byte[] pairs = new byte[(int) (blockSize - 24)];
            apk.seek(centralDir - blockSize);
            apk.readFully(pairs);
            ByteBuffer buffer = ByteBuffer.wrap(pairs).order(ByteOrder.LITTLE_ENDIAN);
            while (buffer.remaining() >= 12) {
                int pairLength = (int) buffer.getLong();
                int id = buffer.getInt();
                if (id == CHANNEL_BLOCK_ID) {
                    byte[] value = new byte[pairLength - 4];
                    buffer.get(value);
                    return new JSONObject(new String(value, StandardCharsets.UTF_8)).optString(key, null);
                }
                buffer.position(buffer.position() + pairLength - 4);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
