package com.ralmedor.ralmedor.bean;

/**
 * Login reply: the token that later calls send back.
 */
public class LoginInfo {
    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
