/*
 * PaymentType is a Realm object that wraps one payment type id string, set through the second
 * constructor and read with getPaymentTypeId. It has no primary key, so Realm does not merge two
 * objects holding the same id.
 */
package app.model;

import io.realm.RealmModel;
import io.realm.Va;
import io.realm.internal.RealmObjectProxy;

public class PaymentType implements RealmModel, Va {

    String paymentTypeId;

    public PaymentType() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public PaymentType(String paymentTypeId) {
        // Injects the proxy's object context first, before the id is set.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$paymentTypeId(paymentTypeId);
    }

    public String getPaymentTypeId() {
        return realmGet$paymentTypeId();
    }

    @Override
    public String realmGet$paymentTypeId() {
        return paymentTypeId;
    }

    @Override
    public void realmSet$paymentTypeId(String paymentTypeId) {
        this.paymentTypeId = paymentTypeId;
    }
}
