/*
 * Bundles context-bound services for one app: on debug builds it loads a nested string map from a
 * local overrides file, wraps package-manager lookups, stores reminders in the database, schedules
 * or cancels their weekly work, and logs measurement-service lifecycle events. Every method works
 * from the Context given at construction, and kind only selects which ContextLoader build returns.
 * A ReminderItem goes to insertReminder, which writes a row and returns its id, and to
 * scheduleReminder, which enqueues one unique periodic job per chosen day, named after that day's
 * entry in dayIds. cancelReminder targets those same names.
 */
package app.support2;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.StrictMode;
import android.util.Log;

import com.google.android.gms.internal.measurement.k3_2;
import com.google.android.gms.internal.measurement.q3_2;
import com.google.android.gms.internal.measurement.s3_2;
import com.google.android.gms.internal.measurement.t3_2;
import com.google.android.gms.internal.measurement.u3_2;
import com.google.android.gms.internal.measurement.v3_2;
import com.melvilor.moonie.data.database.AppDatabase;
import com.melvilor.moonie.data.reminders.ReminderReceiver;
import com.melvilor.moonie.data.reminders.ReminderWorker;

import kotlin.jvm.internal.Intrinsics;
import dao.ReminderDao;
import db.ReminderEntity;
import loader.ContextLoader;
import loading.Loader;
import loading.LoaderFactory;
import loading.LoaderRegistry;
import measurement.MeasurementAppController;
import measurement.MeasurementLogger;
import persistence.Database;
import persistence.InsertAdapter;
import storage.Prefs;
import app.ui.reminders.ReminderItem;
import scheduling.UniqueWork;
import scheduling.WorkScheduler;
import storage.SqlStatement;
import tasks.NamedWorkTask;
import verification.AppVerifier;
import work.InputData;
import work.PeriodicRequest;
import work.PeriodicRequestBuilder;
import work.RequestBuilder;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class AppServiceHelper implements LoaderFactory, v3_2 {
   /**
    * Throws any Throwable unchecked by casting it to the inferred type T. Callers write throw
    * rethrow(t) so the compiler sees a throw, and the method itself never returns normally.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
   /**
    * Read by build: 1 gives a ContextLoader with 0, and any other value gives one with 1.
    */
   public final int kind;
   public final Context context;
   /** The one SEND_REMINDER receiver, registered by this helper's first scheduleReminder. */
   public ReminderReceiver receiver;

   /**
    * Sets kind to 5, which build treats like any value other than 1. A null context fails here
    * with NullPointerException.
    */
   public AppServiceHelper(Context context) {
      this.kind = 5;
      Objects.requireNonNull(context);
      this.context = context;
   }

   /**
    * Unlike the one-argument constructor, this one does not check context for null.
    */
   public AppServiceHelper(Context context, int kind) {
      this.kind = kind;
      this.context = context;
   }
   /**
    * Returns s3_2.x unless the device runs an eng or userdebug build whose tags include dev-keys
    * or test-keys. On such builds it looks for overrides.txt in the phenotype_hermetic directory
    * of device-protected storage, and when overridesFile.b() is true it parses the file and
    * returns a u3_2 built from the parsed k3_2.
    */
   @Override
   public final Object a() {
      try {
         Object initMarker = q3_2.f;
         String buildType = Build.TYPE;
         String buildTags = Build.TAGS;
         t3_2 overrides = s3_2.x;
         if ((buildType.equals("eng") || buildType.equals("userdebug"))
               && (buildTags.contains("dev-keys") || buildTags.contains("test-keys"))) {
            Context context = this.context;
            // The overrides directory is always resolved in device-protected storage, switching
            // contexts when the given one is not already device-protected.
            if (!context.isDeviceProtectedStorage()) {
               context = context.createDeviceProtectedStorageContext();
            }
            // Disk reads and writes are allowed for this thread only while the file is found and
            // parsed. The finally block restores the saved policy even when parsing throws.
            StrictMode.ThreadPolicy oldPolicy = StrictMode.allowThreadDiskReads();
            try {
               StrictMode.allowThreadDiskWrites();
               File file;
               try {
                  // A RuntimeException from getDir is logged and treated as no file, so overrides
                  // keeps its default.
                  file = new File(context.getDir("phenotype_hermetic", 0), "overrides.txt");
               } catch (RuntimeException e) {
                  Log.e("HermeticFileOverrides", "no data dir", e);
                  file = null;
               }
               t3_2 overridesFile = overrides;
               // A missing file keeps the default object, and then overridesFile.b() alone decides
               // whether parsing happens.
               if (file != null && file.exists()) {
                  overridesFile = new u3_2(file);
               }
               if (overridesFile.b()) {
                  File parsedFile = (File) overridesFile.a();
                  BufferedReader bufferedReader;
                  try {
                     // An open failure is wrapped in RuntimeException and leaves through rethrow.
                     bufferedReader = new BufferedReader(new InputStreamReader(new FileInputStream(parsedFile)));
                  } catch (IOException e) {
                     throw new RuntimeException(e);
                  }
                  k3_2 parsed;
                  try {
                     HashMap map = new HashMap();
                     HashMap decodedCache = new HashMap();
                     // Each valid line stores its decoded third field under map[first
                     // field][decoded second field]. For example, "pkg a%20b x%2Fy" stores "x/y"
                     // under key "a b" in pkg's inner map, and a later line with the same first
                     // two fields overwrites it.
                     while (true) {
                        String line = bufferedReader.readLine();
                        if (line == null) {
                           break;
                        }
                        // Each line holds three space-separated fields; the last two are URI-encoded.
                        String[] parts = line.split(" ", 3);
                        // Because split uses limit 3, later spaces stay inside the third field. A
                        // line with fewer than three fields is logged and skipped rather than
                        // failing the parse.
                        if (parts.length != 3) {
                           StringBuilder sb = new StringBuilder();
                           sb.append("Invalid: ");
                           sb.append(line);
                           Log.e("HermeticFileOverrides", sb.toString());
                           continue;
                        }
                        String mapKey = new String(parts[0]);
                        String decodedName = Uri.decode(new String(parts[1]));
                        // decodedCache maps raw third fields to their decoded forms, so repeated
                        // values are decoded once. A decoded value of 1024 characters or more is
                        // cached only when decode returned the raw instance itself.
                        String value = (String) decodedCache.get(parts[2]);
                        if (value == null) {
                           String rawValue = new String(parts[2]);
                           value = Uri.decode(rawValue);
                           if (value.length() < 1024 || value == rawValue) {
                              decodedCache.put(rawValue, value);
                           }
                        }
                        if (!map.containsKey(mapKey)) {
                           map.put(mapKey, new HashMap());
                        }
                        ((Map) map.get(mapKey)).put(decodedName, value);
                     }
                     StringBuilder sb = new StringBuilder();
                     sb.append("Parsed ");
                     sb.append(parsedFile.toString());
                     Log.i("HermeticFileOverrides", sb.toString());
                     parsed = new k3_2(map);
                  } catch (Throwable parseError) {
                     try {
                        bufferedReader.close();
                     } catch (Throwable closeError) {
                        try {
                           Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class).invoke(parseError, closeError);
                        } catch (Exception ignored) {
                        }
                     }
                     if (parseError instanceof IOException) {
                        throw new RuntimeException(parseError);
                     }
                     throw parseError;
                  }
                  // Runs only after a successful parse. A close failure here still fails the whole
                  // call.
                  try {
                     bufferedReader.close();
                  } catch (IOException e) {
                     throw new RuntimeException(e);
                  }
                  overrides = new u3_2(parsed);
               }
            } finally {
               StrictMode.setThreadPolicy(oldPolicy);
            }
         }
         // Builds without the debug type and tags return the default here without touching disk.
         return overrides;
      } catch (Throwable undeclared) {
         throw rethrow(undeclared);
      }
   }
   /**
    * Thin wrappers over this context's PackageManager. An unknown package throws
    * NameNotFoundException to the caller.
    */
   public final ApplicationInfo getAppInfo(String packageName, int flags) throws PackageManager.NameNotFoundException {
      Context context = this.context;
      return context.getPackageManager().getApplicationInfo(packageName, flags);
   }

   /**
    * Fetches the ApplicationInfo with flags 0 first, then asks PackageManager for its label.
    */
   public final CharSequence getAppLabel(String packageName) throws PackageManager.NameNotFoundException {
      Context context = this.context;
      return context.getPackageManager().getApplicationLabel(context.getPackageManager().getApplicationInfo(packageName, 0));
   }

   public final PackageInfo getPackageInfo2(String packageName, int flags) throws PackageManager.NameNotFoundException {
      Context context = this.context;
      return context.getPackageManager().getPackageInfo(packageName, flags);
   }
   public final boolean isCallerTrusted() {
      Context context = this.context;
      if (Binder.getCallingUid() != android.os.Process.myUid()) {
         String nameForUid = context.getPackageManager().getNameForUid(Binder.getCallingUid());
         boolean instantApp = false;
         if (nameForUid != null) {
            instantApp = context.getPackageManager().isInstantApp(nameForUid);
         }
         return instantApp;
      }
      // A call from this app's own uid is judged by AppVerifier.isVerified.
      return AppVerifier.isVerified(context);
   }
   /**
    * Copies item into a ReminderEntity and records in Prefs which reminder category has been set
    * up. It then inserts the row in its own transaction and returns the new row id cast to int.
    */
   public final int insertReminder(ReminderItem item) {
      ReminderEntity reminder = new ReminderEntity();
      reminder.position = item.position;
      reminder.hour = item.hour;
      reminder.minute = item.minute;
      // Day indexes run 0 for Sunday to 6 for Saturday. A chosen day stores its alarm id and an
      // unchosen one -1.
      reminder.dayId0 = item.days.contains(0) ? (Integer) item.dayIds.get(item.days.indexOf(0)) : -1;
      reminder.dayId1 = item.days.contains(1) ? (Integer) item.dayIds.get(item.days.indexOf(1)) : -1;
      reminder.dayId2 = item.days.contains(2) ? (Integer) item.dayIds.get(item.days.indexOf(2)) : -1;
      reminder.dayId3 = item.days.contains(3) ? (Integer) item.dayIds.get(item.days.indexOf(3)) : -1;
      reminder.dayId4 = item.days.contains(4) ? (Integer) item.dayIds.get(item.days.indexOf(4)) : -1;
      reminder.dayId5 = item.days.contains(5) ? (Integer) item.dayIds.get(item.days.indexOf(5)) : -1;
      reminder.dayId6 = item.days.contains(6) ? (Integer) item.dayIds.get(item.days.indexOf(6)) : -1;
      // enabled is stored as 1 or 0.
      reminder.enabled = item.enabled ? 1 : 0;
      // position selects the pref key: 0 is sounds, 1 is meditation, and any other value is
      // physical activity.
      if (item.position == 0) {
         Prefs.putString(this.context, "reminder_sounds", "yes");
      } else if (item.position == 1) {
         Prefs.putString(this.context, "reminder_meditation", "yes");
      } else {
         Prefs.putString(this.context, "reminder_physical_activity", "yes");
      }

      Context context = this.context;
      AppDatabase db = AppDatabase.getDatabase(context);
      ReminderDao reminderDao = db.getReminderDao();

      long insertedId;
      ((Database) reminderDao.database).assertNotMainThread();
      ((Database) reminderDao.database).beginTransaction();
      // The statement is released in its own finally, so it goes back to the adapter even when
      // executeInsert throws. The transaction commits only if setTransactionSuccessful was reached
      // before endTransaction.
      try {
         InsertAdapter insertAdapter = (InsertAdapter) reminderDao.insertAdapter;
         SqlStatement statement = insertAdapter.acquire();
         try {
            insertAdapter.bind(statement, reminder);
            insertedId = statement.executeInsert();
         } finally {
            insertAdapter.release(statement);
         }
         ((Database) reminderDao.database).setTransactionSuccessful();
      } finally {
         ((Database) reminderDao.database).endTransaction();
      }

      // The cast keeps only the low 32 bits of the row id.
      return (int) insertedId;
   }

   /**
    * Submits one NamedWorkTask per chosen day, named by the matching dayIds entry, the same names
    * scheduleReminder enqueues under. The Calendars built first only fix the loop count, so dayIds
    * needs at least as many entries as days.
    */
   public final void cancelReminder(ReminderItem item) {
      ArrayList<Calendar> calendars = new ArrayList<>();
      for (int day : (ArrayList<Integer>) item.days) {
         Calendar cal = Calendar.getInstance();
         cal.setTimeInMillis(System.currentTimeMillis());
         cal.set(Calendar.HOUR_OF_DAY, item.hour);
         cal.set(Calendar.MINUTE, item.minute);
         // Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, hence day + 1.
         cal.set(Calendar.DAY_OF_WEEK, day + 1);
         calendars.add(cal);
      }

      int size = calendars.size();
      for (int i = 0; i < size; i++) {
         WorkScheduler workManager = WorkScheduler.getInstance(this.context);
         String workName = String.valueOf(item.dayIds.get(i));
         NamedWorkTask runnable = new NamedWorkTask(workManager, workName, true);
         workManager.taskExecutor.submit(runnable);
      }
   }

   /**
    * Enqueues a 7-day periodic ReminderWorker per chosen day, each as unique work named by the
    * matching dayIds entry. Each job's first run waits until that weekday and time.
    */
   public final void scheduleReminder(ReminderItem item) {
      IntentFilter filter = new IntentFilter();
      filter.addCategory("android.intent.category.DEFAULT");
      filter.addAction("com.melvilor.moonie.SEND_REMINDER");
      // The receiver is only registered on API 33 and above, with the exported flag, and once.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && receiver == null) {
         receiver = new ReminderReceiver();
         this.context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
      }

      ArrayList<Calendar> calendars = new ArrayList<>();
      // Each Calendar keeps the current week and sets the weekday, hour and minute. Seconds and
      // milliseconds stay as they are now.
      for (int day : (ArrayList<Integer>) item.days) {
         Calendar cal = Calendar.getInstance();
         cal.setTimeInMillis(System.currentTimeMillis());
         cal.set(Calendar.HOUR_OF_DAY, item.hour);
         cal.set(Calendar.MINUTE, item.minute);
         cal.set(Calendar.DAY_OF_WEEK, day + 1);
         calendars.add(cal);
      }

      int size = calendars.size();
      for (int i = 0; i < size; i++) {
         RequestBuilder builder = new PeriodicRequestBuilder(ReminderWorker.class, 7, TimeUnit.DAYS);
         // A day and time already past in this week moves on to the next week.
         long delayMs = Math.floorMod(calendars.get(i).getTimeInMillis() - System.currentTimeMillis(), TimeUnit.DAYS.toMillis(7));
         // For example, in a week starting Sunday, with now at Wednesday 08:00 and a Monday 08:00
         // reminder, the difference is minus 2 days, and floorMod by 7 days yields 5 days.
         java.util.concurrent.TimeUnit unit = java.util.concurrent.TimeUnit.MILLISECONDS;
         Intrinsics.checkNotNullParameter(unit, "timeUnit");
         // The delay is already in milliseconds, so this conversion leaves it unchanged.
         builder.spec.initialDelay = unit.toMillis(delayMs);

         // Rejects a delay that would overflow when added to the current time. Delays computed
         // above stay under 7 days and pass.
         boolean enoughDelay = Long.MAX_VALUE - System.currentTimeMillis() > builder.spec.initialDelay;
         if (!enoughDelay) {
            throw new IllegalArgumentException("The given initial delay is too large and will cause an overflow!".toString());
         }

         HashMap<String,Object> map = new HashMap<>();
         // The worker receives the notification title and text under the keys header and
         // subheader.
         map.put("header", item.notificationTitle);
         map.put("subheader", item.notificationText);
         InputData workData = new InputData(map);
         InputData.serialize(workData);
         builder.spec.input = workData;

         PeriodicRequest workRequest = (PeriodicRequest) builder.build();
         WorkScheduler workManager = WorkScheduler.getInstance(this.context);
         String workName = String.valueOf(item.dayIds.get(i));
         // Because work is named by the day's id, scheduling the same item again targets the same
         // unique names. The policy value 2 decides how an existing job with that name is treated.
         UniqueWork uniqueWork = new UniqueWork(workManager, workName, 2, Collections.singletonList(workRequest));
         uniqueWork.enqueue();
      }
   }
   /**
    * Both lifecycle methods fetch the shared controller, check that its logger is initialized, and
    * write one verbose line.
    */
   public final void startMeasurementService() {
      MeasurementAppController controller = MeasurementAppController.getInstance(this.context, null, null);
      MeasurementLogger logger = controller.logger;
      MeasurementAppController.checkInitialized(logger);
      logger.verbose.log("Local AppMeasurementService is starting up");
   }
   public final void stopMeasurementService() {
      MeasurementAppController controller = MeasurementAppController.getInstance(this.context, null, null);
      MeasurementLogger logger = controller.logger;
      MeasurementAppController.checkInitialized(logger);
      logger.verbose.log("Local AppMeasurementService is shutting down");
   }

   /**
    * A null intent is logged as an error. Otherwise the action, which may be null, is logged
    * verbosely.
    */
   public final void handleRebind(Intent intent) {
      if (intent == null) {
         getLogger().error.log("onRebind called with null intent");
      } else {
         String nullableAction = intent.getAction();
         getLogger().verbose.logValue(nullableAction, "onRebind called. action");
      }
   }
   public final void handleUnbind(Intent intent) {
      if (intent == null) {
         getLogger().error.log("onUnbind called with null intent");
      } else {
         String nullableAction = intent.getAction();
         getLogger().verbose.logValue(nullableAction, "onUnbind called for intent. action");
      }
   }
   /**
    * Each call fetches the controller again instead of keeping the logger in a field.
    */
   public final MeasurementLogger getLogger() {
      MeasurementAppController controller = MeasurementAppController.getInstance(this.context, null, null);
      MeasurementLogger logger = controller.logger;
      MeasurementAppController.checkInitialized(logger);
      return logger;
   }

   @Override
   public final Loader build(LoaderRegistry registry) {
      switch (this.kind) {
         case 1:
            return new ContextLoader(this.context, 0);
         default:
            return new ContextLoader(this.context, 1);
      }
   }
}
