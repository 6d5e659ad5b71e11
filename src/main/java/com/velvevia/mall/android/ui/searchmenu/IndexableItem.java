package com.velvevia.mall.android.ui.searchmenu;

import java.nio.charset.Charset;

/**
 * An item of a letter-indexed list, filed under the first letter of its target's pinyin.
 */
public abstract class IndexableItem {
    private static final Charset GB2312 = Charset.forName("GB2312");
    /**
     * GB2312 codes where the Chinese characters of each initial start (level-1 characters are
     * ordered by pinyin), and the initials; I, U and V begin no syllable.
     */
    private static final int[] AREA_STARTS = {0xB0A1, 0xB0C5, 0xB2C1, 0xB4EE, 0xB6EA, 0xB7A2, 0xB8C1, 0xB9FE,
            0xBBF7, 0xBFA6, 0xC0AC, 0xC2E8, 0xC4C3, 0xC5B6, 0xC5BE, 0xC6DA, 0xC8BB, 0xC8F6, 0xCBFA,
            0xCDDA, 0xCEF4, 0xD1B9, 0xD4D1, 0xD7FA};
    private static final char[] INITIALS = "ABCDEFGHJKLMNOPQRSTWXYZ".toCharArray();

    /**
     * The text the item is filed by, e.g. its name.
     */
    public abstract String getTarget();

    /**
     * "A" to "Z", or "#" for a target that starts with neither a letter nor a common Chinese
     * character.
     */
    public String getIndexTag() {
        String target = getTarget();
        if (target == null || target.isEmpty()) {
            return "#";
        }
        char first = Character.toUpperCase(target.charAt(0));
        if (first >= 'A' && first <= 'Z') {
            return String.valueOf(first);
        }
        byte[] bytes = String.valueOf(first).getBytes(GB2312);
        if (bytes.length == 2) {
            int code = (bytes[0] & 0xff) << 8 | (bytes[1] & 0xff);
            for (int i = INITIALS.length - 1; i >= 0; i--) {
                if (code >= AREA_STARTS[i] && code < AREA_STARTS[i + 1]) {
                    return String.valueOf(INITIALS[i]);
                }
            }
        }
        return "#";
    }
}
