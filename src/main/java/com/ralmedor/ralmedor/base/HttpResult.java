package com.ralmedor.ralmedor.base;

/**
 * The envelope {status, msg, info} with the route's own payload in info.
 */
public class HttpResult<T> extends BaseInfo {
    T info;
}
