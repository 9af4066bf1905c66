/*
 * CacheManager backed by a lazily built RealmSetup. initialize sets up Realm and then starts
 * FirebaseSync.syncAll, clear disposes every sync subscription, and migrate imports an older
 * Realm. The RealmSetup is created on first use by RealmDataBaseFactory under
 * LazyThreadSafetyMode.NONE, so no lock guards that creation; first use from two threads at once
 * could build two instances.
 */
package app.database.repo;

import android.content.Context;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.reflect.KProperty;
import kotlin.LazyThreadSafetyMode;

import app.database.model.CacheManager;
import app.database.firebase.FirebaseSync;
import m.a.a.f.a.storage.RealmSetup;

public final class RealmCacheManager implements CacheManager {
   static final KProperty[] properties;
   private final Lazy realmSetup;

   static {
      KProperty[] delegatedProperties = new KProperty[1];
      PropertyReference1Impl property = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(RealmCacheManager.class), "realmDataBase", "getRealmDataBase()Lpl/welratec/lineapp/storage/internal/realm/RealmDataBase;");
      Reflection.property1(property);
      delegatedProperties[0] = property;
      properties = delegatedProperties;
   }

   public RealmCacheManager() {
      // RealmDataBaseFactory is invoked only once, on the first getValue call.
      this.realmSetup = LazyKt.lazy(LazyThreadSafetyMode.NONE, RealmDataBaseFactory.INSTANCE);
   }

   private final RealmSetup getRealmSetup() {
      Lazy lazy = this.realmSetup;
      KProperty property = properties[0];
      return (RealmSetup)lazy.getValue();
   }

   @Override
   public void clear() {
      // Only stops the sync subscriptions; data already stored is not touched here.
      FirebaseSync.instance.dispose();
   }

   @Override
   public void initialize(Context context) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
      // Realm is set up before syncing starts, because sync listeners write through RealmStore as
      // soon as data arrives.
      this.getRealmSetup().init(context);
      FirebaseSync.instance.syncAll();
   }

   @Override
   public void migrate(Context context, int old) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
      // old is passed unchanged to importRawRealm.
      this.getRealmSetup().importRawRealm(context, old);
   }
}
