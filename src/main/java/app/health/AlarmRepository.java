/*
 * Keeps all watches' alarms as one JSON list under a single preferences key. Every read parses the
 * whole list again. Every write loads the list, edits that copy with removeMatching, and stores
 * the whole list back. The public methods other than removeMatching and getInstance are
 * synchronized on this instance, so their read-modify-write steps do not interleave.
 */
package app.health;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.alarm.AlarmClock;

/**
 * The text alarms read from or set on each watch, kept as JSON in the app's preferences. An
 * alarm is the same alarm when its address and slot match.
 */
public class AlarmRepository {
    public static final String PREFS = "text_alarms";
    public static final String KEY = "alarms";
    /**
     * Volatile so that the double-checked lock in getInstance never hands another thread a
     * half-built repository.
     */
    public static volatile AlarmRepository instance;
    public final SharedPreferences preferences;
    public final Gson gson = new Gson();

    public AlarmRepository(Context context) {
        // Takes the application context, so the instance kept in the static field holds no
        // shorter-lived context.
        preferences = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /**
     * Only the first call's context is used; later calls return the same instance.
     */
    public static AlarmRepository getInstance(Context context) {
        if (instance == null) {
            synchronized (AlarmRepository.class) {
                if (instance == null) {
                    instance = new AlarmRepository(context);
                }
            }
        }
        return instance;
    }

    public synchronized List<AlarmClock> loadAll() {
        // A missing key parses the default "[]" as an empty list, but a stored JSON null gives
        // null, which the next line turns into an empty list.
        List<AlarmClock> alarms = gson.fromJson(preferences.getString(KEY, "[]"), new TypeToken<List<AlarmClock>>() {
        }.getType());
        return alarms != null ? alarms : new ArrayList<AlarmClock>();
    }

    /** The alarms of one watch. */
    public synchronized List<AlarmClock> queryAlarms(String mac) {
        List<AlarmClock> result = new ArrayList<>();
        for (AlarmClock alarm : loadAll()) {
            // A null mac matches no alarm and gives an empty list.
            if (mac != null && mac.equals(alarm.getAddress())) {
                result.add(alarm);
            }
        }
        return result;
    }

    /** Stores each alarm, replacing the one of the same watch and slot. */
    public synchronized void saveAlarms(List<AlarmClock> alarms) {
        List<AlarmClock> all = loadAll();
        for (AlarmClock alarm : alarms) {
            // Removing the old entry before adding keeps one entry per address and slot; if the
            // argument repeats a pair, the last one wins.
            removeMatching(all, alarm.getAddress(), alarm.getType());
            all.add(alarm);
        }
        // apply changes the in-memory preferences at once and writes to disk in the background, so
        // the next loadAll already sees this write.
        preferences.edit().putString(KEY, gson.toJson(all)).apply();
    }

    public synchronized void deleteAlarm(String mac, int type) {
        List<AlarmClock> all = loadAll();
        removeMatching(all, mac, type);
        preferences.edit().putString(KEY, gson.toJson(all)).apply();
    }

    public static void removeMatching(List<AlarmClock> alarms, String mac, int type) {
        for (Iterator<AlarmClock> it = alarms.iterator(); it.hasNext(); ) {
            AlarmClock alarm = it.next();
            // Both slot and address must match; a null mac removes nothing.
            if (alarm.getType() == type && mac != null && mac.equals(alarm.getAddress())) {
                it.remove();
            }
        }
    }
}
