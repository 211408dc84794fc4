/*
 * Database open helper that defers creating its OpenHelperDelegate until a database is first
 * requested. close and setWriteAheadLoggingEnabled reach the delegate only if it already exists,
 * so neither forces its creation.
 */
package unnamed;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class LazyDatabaseHelper implements DatabaseOpenHelper {
   public final Context context;
   public final String name;
   public final DatabaseCallback callback;
   public final boolean primaryFlag;
   public final boolean secondaryFlag;
   public final Lazy lazyDelegate;
   public boolean writeAheadLoggingEnabled;

   public LazyDatabaseHelper(Context context, String name, DatabaseCallback callback, boolean primaryFlag, boolean secondaryFlag) {
      super();
      // These getClass calls make a null context or callback fail immediately with
      // NullPointerException.
      context.getClass();
      callback.getClass();
      this.context = context;
      this.name = name;
      this.callback = callback;
      this.primaryFlag = primaryFlag;
      this.secondaryFlag = secondaryFlag;
      // the delegate helper is only created on first use
      Function0 initializer = () -> OpenHelperDelegate.open(this);
      this.lazyDelegate = LazyKt.lazy(initializer);
   }

   @Override
   public final void close() {
      Lazy lazy = this.lazyDelegate;
      // Closing before any database was requested does nothing, since no delegate exists yet.
      if (lazy.isInitialized()) {
         ((OpenHelperDelegate)lazy.getValue()).close();
      }
   }

   @Override
   public final String getDatabaseName() {
      return this.name;
   }

   @Override
   public final SupportSQLiteDatabase getWritableDatabase() {
      return ((OpenHelperDelegate)this.lazyDelegate.getValue()).getDatabase(true);
   }

   @Override
   public final void setWriteAheadLoggingEnabled(boolean enabled) {
      Lazy lazy = this.lazyDelegate;
      if (lazy.isInitialized()) {
         ((OpenHelperDelegate)lazy.getValue()).setWriteAheadLoggingEnabled(enabled);
      }

      // Stored even when no delegate exists yet; the delegate is created with a reference to this
      // helper.
      this.writeAheadLoggingEnabled = enabled;
   }
}
