/*
 * Holds the switch reply as parsed: a result code and message, an overall status, and one status
 * per position key. It has only getters and no setters or constructors, so its fields are filled
 * from outside the class.
 */
package com.yl.calculator.ad.inter.bean;

import java.util.List;

/**
 * The backend's ad switch reply: {"code":0,"msg":"…","data":{"status":0,"posStatus":[…]}}.
 */
public class BeanAd {
    private int code;
    private String msg;
    private Data data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        private int status;
        private List<PosStatus> posStatus;

        public int getStatus() {
            return status;
        }

        public List<PosStatus> getPosStatus() {
            return posStatus;
        }

        public static class PosStatus {
            private String positionKey;
            private int status;

            public String getPositionKey() {
                return positionKey;
            }

            public int getStatus() {
                return status;
            }
        }
    }
}
