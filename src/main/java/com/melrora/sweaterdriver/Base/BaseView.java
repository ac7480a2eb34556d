/*
 * Callbacks that presenters use for shared screen work: the loading dialog, success and error
 * messages, logging out, and the no-network notice.
 */
package com.melrora.sweaterdriver.Base;

public interface BaseView {
    void showLoadingDialog(String message);

    void hideLoadingDialog();

    void showMessage(String message);

    void showErrorMessage(String message);

    void logout();

    void showNoInternet();
}
