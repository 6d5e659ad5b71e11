/*
 * Describes one workbench tile. The name, the int img value and the int flag are fixed at
 * construction. messageIndex starts at 0 and is the only field that can change later.
 */
package com.velvevia.mall.android.entity;

public class WorkBenchEntity {

    private int flag;
    private String name;
    private int img;
    private int messageIndex;

    public WorkBenchEntity(String name, int img, int flag) {
        this.name = name;
        this.img = img;
        this.flag = flag;
    }

    public int getFlag() {
        return flag;
    }

    public String getName() {
        return name;
    }

    public int getImg() {
        return img;
    }

    public int getMessageIndex() {
        return messageIndex;
    }

    public void setMessageIndex(int messageIndex) {
        this.messageIndex = messageIndex;
    }
}
