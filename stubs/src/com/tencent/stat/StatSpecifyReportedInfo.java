/* Stand-in for Tencent MTA (com.tencent.stat): the app key and channel a report carries; nothing is sent from here, so they are not kept. */
package com.tencent.stat;

public class StatSpecifyReportedInfo {

    public void setAppKey(String appKey) {
    }

    public void setInstallChannel(String installChannel) {
    }
}
