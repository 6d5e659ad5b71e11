/*
 * Holds the state of one download: an error flag fixed at construction, plus a progress value and
 * current and total file sizes that are updated through setters; the error flag has no setter.
 */
package com.velvevia.mall.android.entity;

public class DownloadEntity {

    /**
     * Set only by the one-argument constructor, so the no-argument constructor leaves it false.
     */
    private boolean downLoadError;
    private int progress;
    private long currentFileSize;
    private long totalFileSize;

    public DownloadEntity() {
    }

    public DownloadEntity(boolean downLoadError) {
        this.downLoadError = downLoadError;
    }

    public boolean isDownLoadError() {
        return downLoadError;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public long getCurrentFileSize() {
        return currentFileSize;
    }

    public void setCurrentFileSize(long currentFileSize) {
        this.currentFileSize = currentFileSize;
    }

    public long getTotalFileSize() {
        return totalFileSize;
    }

    public void setTotalFileSize(long totalFileSize) {
        this.totalFileSize = totalFileSize;
    }
}
