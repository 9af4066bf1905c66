package app.database.repo;

import android.content.Context;

import h.e.b.p;
import h.e.b.u;
import kotlin.Lazy;
import kotlin.LazyKt;
import h.j.i_2;
import kotlin.LazyThreadSafetyMode;

import app.database.model.CacheManager;
import app.database.firebase.FirebaseSync;
import m.a.a.f.a.storage.RealmSetup;

public final class RealmCacheManager implements CacheManager {
   static final i_2[] properties;
   private final Lazy realmSetup;

   static {
      i_2[] delegatedProperties = new i_2[1];
      p property = new p(u.a(RealmCacheManager.class), "realmDataBase", "getRealmDataBase()Lpl/welratec/lineapp/storage/internal/realm/RealmDataBase;");
      u.a(property);
      delegatedProperties[0] = property;
      properties = delegatedProperties;
   }

   public RealmCacheManager() {
      this.realmSetup = LazyKt.lazy(LazyThreadSafetyMode.NONE, RealmDataBaseFactory.INSTANCE);
   }

   private final RealmSetup getRealmSetup() {
      Lazy lazy = this.realmSetup;
      i_2 property = properties[0];
      return (RealmSetup)lazy.getValue();
   }

   @Override
   public void clear() {
      FirebaseSync.instance.dispose();
   }

   @Override
   public void initialize(Context context) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
      // Realm is set up before sync starts, because syncAll reads the latest stored timestamps
      // right away and its listeners save results locally.
      this.getRealmSetup().init(context);
      FirebaseSync.instance.syncAll();
   }

   @Override
   public void migrate(Context context, int old) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
      // The old value is passed unchanged to RealmSetup.importRawRealm.
      this.getRealmSetup().importRawRealm(context, old);
   }
}
