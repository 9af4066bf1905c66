// Stand-in: the realm-android annotation processor's generated proxy interface for app.model.PaymentType, under the short name its implements clause uses.
package io.realm;

public interface Va {
    String realmGet$paymentTypeId();
    void realmSet$paymentTypeId(String paymentTypeId);
}
