package com.ralmedor.ralmedor.bean;

/**
 * Bare reply of public/get-version.
 */
public class VersionInfo {
    private String status;
    private String msg;
}
