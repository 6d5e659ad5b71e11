/*
 * Turns text into a SpannableString whose regex matches are colored and optionally made tappable.
 * Each public method wraps the text and compiles its patterns case-insensitively. It then hands
 * each pattern to two recursive helpers, adding the click span before the color span when both are
 * wanted. Each helper marks the first match at or after its start index and then calls itself from
 * that match's end, so non-overlapping matches are marked left to right, one stack frame per
 * match.
 */
package com.velvevia.mall.android.utils;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SpanHighlighter {

    /**
     * [^#]+ is greedy and excludes only '#', so a match runs from a 《 to the last 》 before any
     * '#'; in 《A》和《B》 all seven characters form a single match.
     */
    public static final String BOOK_TITLE_PATTERN = "《[^#]+》";


    /**
     * 书名号高亮显示
     *
     * @param color     书名号内文字颜色
     * @param content   文本内容
     * @param clickable 点击文本显示特定界面
     * @param callback  点击回调
     * @param data      点击特定界面的数据
     * @param <T>       数据泛型
     * @return 返回处理后的SpannableString
     */
    public static <T> SpannableString highlightBookTitles(
            int color, String content, boolean clickable, ClickCallback<T> callback, T data)
            throws Exception {
        SpannableString spannableString = new SpannableString(content);
        Pattern pattern = Pattern.compile(BOOK_TITLE_PATTERN, Pattern.CASE_INSENSITIVE);
        // When clickable is false, callback and data are unused and may be null; when it is true,
        // callback must be non-null because the span calls it directly on tap.
        if (clickable) {
            applyClickSpan(spannableString, pattern, 0, callback, data);
        }
        applyColorSpan(color, spannableString, pattern, 0);
        return spannableString;
    }

    /**
     * 标签高亮显示
     *
     * @param color    标签内文字颜色
     * @param content  文本内容
     * @param patterns 需要高亮的模式数组
     * @return 返回处理后的SpannableString
     */
    public static SpannableString highlightPatterns(int color, String content, String[] patterns) {
        SpannableString spannableString = new SpannableString(content);
        for (int i = 0; i < patterns.length; i++) {
            // Each entry is regex syntax, not literal text, and Pattern.compile runs outside the
            // try, so an invalid entry throws out of the whole method.
            Pattern pattern = Pattern.compile(patterns[i], Pattern.CASE_INSENSITIVE);
            try {
                applyColorSpan(color, spannableString, pattern, 0);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return spannableString;
    }


    /**
     * 点击标签高亮显示
     *
     * @param color    标签内文字颜色
     * @param content  文本内容
     * @param patterns 需要高亮的模式数组
     * @param callback 高亮显示点击回调
     * @return 返回处理后的SpannableString
     */
    public static SpannableString highlightPatternsWithClick(int color, String content, String[] patterns, ClickCallback<String>... callback) {
        SpannableString spannableString = new SpannableString(content);
        for (int i = 0; i < patterns.length; i++) {
            Pattern pattern = Pattern.compile(patterns[i], Pattern.CASE_INSENSITIVE);
            try {
                // callback[i] pairs each pattern with the callback at the same index; if the array
                // is too short, this throws, the catch swallows it, and that pattern gets neither
                // span. The data passed is always null.
                applyClickSpan(spannableString, pattern, 0, callback[i], null);
                applyColorSpan(color, spannableString, pattern, 0);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return spannableString;
    }

    /**
     * 标签高亮显示
     *
     * @param color   标签内文字颜色
     * @param content 文本内容
     * @param tag     标签文本
     * @return 返回处理后的SpannableString
     */
    public static SpannableString highlightPattern(int color, String content, String tag)
            throws Exception {
        SpannableString spannableString = new SpannableString(content);
        Pattern pattern = Pattern.compile(tag, Pattern.CASE_INSENSITIVE);
        applyColorSpan(color, spannableString, pattern, 0);
        return spannableString;
    }

    /**
     * onClick2 receives the data value captured when the span was built, which is null for spans
     * made by highlightPatternsWithClick.
     */
    public interface ClickCallback<T> {
        void onClick2(T callback);
    }


    /**
     * 内部方法： 应用文字高亮
     */
    private static void applyColorSpan(
            int color, SpannableString spannableString, Pattern pattern, int start)
            throws Exception {
        Matcher matcher = pattern.matcher(spannableString);
        while (matcher.find()) {
            String group = matcher.group();
            // Each call builds a new matcher that scans from index 0, so matches that begin before
            // start are skipped here one by one.
            if (matcher.start() < start) {
                continue;
            }
            int tempStart = matcher.start();
            int tempEnd = (tempStart + group.length());
            spannableString.setSpan(
                    new ForegroundColorSpan(color), matcher.start(), tempEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Example: in 看《书》吧 (length 5) the match starts at 1 with length 3, so tempEnd is 4;
            // since 4 < 5 the method recurses with start 4, finds nothing and returns. A match
            // that ends at the end of the text stops without recursing.
            if (tempEnd < spannableString.length()) {
                applyColorSpan(color, spannableString, pattern, tempEnd);
            }
            // Only the first qualifying match is handled in each call; the recursive call has
            // already covered the matches after it.
            break;
        }
    }

    /**
     * 内部方法：应用标签点击
     */
    private static <T> void applyClickSpan(
            SpannableString spannableString,
            Pattern pattern,
            int start,
            ClickCallback<T> callback,
            T data) {
        Matcher matcher = pattern.matcher(spannableString);
        while (matcher.find()) {
            String group = matcher.group();
            if (matcher.start() < start) {
                continue;
            }
            int tempStart = matcher.start();
            int tempEnd = (tempStart + group.length());
            spannableString.setSpan(
                    new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            callback.onClick2(data);
                        }

                        @Override
                        public void updateDrawState(TextPaint ds) {
                            // super keeps the default link styling; only the underline is then
                            // turned off.
                            super.updateDrawState(ds);
                            // 不显示下划线
                            ds.setUnderlineText(false);
                        }
                    },
                    matcher.start(),
                    tempEnd,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (tempEnd < spannableString.length()) {
                applyClickSpan(spannableString, pattern, tempEnd, callback, data);
            }
            break;
        }
    }
}
