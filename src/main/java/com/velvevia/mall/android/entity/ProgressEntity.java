/*
 * Carries one int progress value set at construction; no setter changes it.
 */
package com.velvevia.mall.android.entity;

public class ProgressEntity {

    private int progress;

    public ProgressEntity(int progress) {
        this.progress = progress;
    }

    public int getProgress() {
        return progress;
    }
}
