/*
 * Groups four commission entries for one order (sale1, sale2, platform and designer), each an
 * ObjectEntity holding a person's user id, name, phone, identity, fee and rate as strings. Any of
 * the four is null when it was not assigned, so callers check each one before reading it.
 */
package com.velvevia.mall.android.entity;

public class TheCommissionDtailsEntity {

    private ObjectEntity sale1Commission;
    private ObjectEntity sale2Commission;
    private ObjectEntity platformCommission;
    private ObjectEntity designerCommission;

    public ObjectEntity getSale1Commission() {
        return sale1Commission;
    }

    public ObjectEntity getSale2Commission() {
        return sale2Commission;
    }

    public ObjectEntity getPlatformCommission() {
        return platformCommission;
    }

    public ObjectEntity getDesignerCommission() {
        return designerCommission;
    }

    /**
     * One commission share. fee and rate are separate strings, and nothing here derives one from
     * the other.
     */
    public static class ObjectEntity {

        private String userId;
        private String fee;
        private String name;
        private String mobile;
        private String identity;
        private String rate;

        public String getUserId() {
            return userId;
        }

        public String getFee() {
            return fee;
        }

        public String getName() {
            return name;
        }

        public String getMobile() {
            return mobile;
        }

        public String getIdentity() {
            return identity;
        }

        public String getRate() {
            return rate;
        }
    }
}
