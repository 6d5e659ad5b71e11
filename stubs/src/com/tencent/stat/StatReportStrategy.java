/* Stand-in for Tencent MTA (com.tencent.stat): when reports are sent. */
package com.tencent.stat;

public enum StatReportStrategy {
    PERIOD
}
