/*
 * View contract for showing a progress dialog or a short toast message.
 */
package com.ralmedor.ralmedor.base;

public interface BaseView {

    void showProgressDialog(String msg);

    void showToast(String msg);
}
