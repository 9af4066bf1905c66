/*
 * Empty marker interface that PinCodePresenter implements; it declares no methods.
 */
package pl.welratec.woodstock.pincode;

public interface PinCodeInteractor {
}
