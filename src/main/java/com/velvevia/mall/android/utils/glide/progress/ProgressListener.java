package com.velvevia.mall.android.utils.glide.progress;

/**
 * 进度回调
 */
public interface ProgressListener {
    /***
     * @param currentBytes 当前读取下载字节数
     * @param totalBytes 总字节数
     * @param finish 是否下载完成
     */
    void update(long currentBytes, long totalBytes, boolean finish);
}
