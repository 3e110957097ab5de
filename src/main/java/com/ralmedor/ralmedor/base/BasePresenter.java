/*
 * Presenter contract whose one method, start, begins the presenter's work.
 */
package com.ralmedor.ralmedor.base;

public interface BasePresenter {
    void start();
}
