/*
 * Callback that receives a payment request's response type and its PayFortData.
 */
package com.pelnebex.app.api.payfort;

public interface IPaymentRequestCallBack {
     void onPaymentRequestResponse(int responseType,PayFortData responseData);
}
