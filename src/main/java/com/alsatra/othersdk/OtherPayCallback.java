/*
 * Payment outcome callback; SDKControler reports a cancel as failure "cancel".
 */
package com.alsatra.othersdk;

public interface OtherPayCallback {
    void paySusses();

    void payFaild(String reason);

    void payCancal();
}
