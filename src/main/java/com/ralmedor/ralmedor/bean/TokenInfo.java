package com.ralmedor.ralmedor.bean;

/**
 * Bare reply of user/user-info when only the token's validity is asked.
 */
public class TokenInfo {
    private String status;
    private String msg;
}
