package com.ralmedor.ralmedor.base;

/**
 * The server's reply envelope: status "1" is success, anything else comes with a message.
 */
public class BaseInfo {
    private String status;
    private String msg;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
