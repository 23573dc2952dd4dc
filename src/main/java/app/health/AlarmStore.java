/*
 * Keeps Bluetooth-device alarms as one JSON array string in shared settings under the key
 * "multialarm", through a lazily created singleton. Each public change reads the whole string with
 * getSavedAlarms, rewrites it with a string-to-string helper (mergeAlarm, removeAlarm or
 * removeAlarmsForAddress) and writes it back with saveAlarms. Reads parse it with
 * findAlarmsForAddress. Entries are matched by an "MAFlag" key built as address + "-" + alarmId,
 * so one address can hold several alarms with distinct ids. getInstance must run before any other
 * method, since it sets the shared appContext used for storage.
 */
package app.health;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.alarm.Alarm;
import app.settings.SpUtils;

public class AlarmStore {
    /**
     * Declared volatile so the double-checked locking in getInstance never hands another thread a
     * half-built instance.
     */
    public static volatile AlarmStore instance = null;
    /**
     * Set only on the first getInstance call; contexts passed in later are ignored.
     */
    public static Context appContext;

    public static AlarmStore getInstance(Context context) {
        if (instance == null) {
            synchronized(AlarmStore.class) {  //sets the context
                if (instance == null) {
                    // The application context is kept rather than the caller's context, so this
                    // static field does not hold a short-lived screen.
                    appContext = context.getApplicationContext();
                    instance = new AlarmStore();
                }
            }
        }

        return instance;
    }

    /**
     * Parse errors are printed and yield an empty list, so callers never get null; the list from
     * Collections.emptyList cannot be added to.
     */
    public List<Alarm> getAlarms(String address) {
        String jsonAlarm = getSavedAlarms();
        List<Alarm> alarms = null;
        try {
            alarms = findAlarmsForAddress(jsonAlarm, address);
        } catch (JSONException e) {
            e.printStackTrace();
            alarms = null;
        }

        if (alarms == null) {
            alarms = Collections.emptyList();
        }
        return alarms;
    }

    public void deleteAlarmsByAddress(String mac) {
        String jsonAlarm = getSavedAlarms();
        try {
            jsonAlarm = removeAlarmsForAddress(jsonAlarm, mac);
            saveAlarms(jsonAlarm);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Null or empty input is stored as "", which is also the default getSavedAlarms returns when
     * nothing is stored.
     */
    public final void saveAlarms(String json) {
        if (TextUtils.isEmpty(json)) {
            json = "";
        }
        SpUtils.putString2(appContext, "multialarm", json);
    }

    public final Alarm parseAlarm(JSONObject jsonItem) throws JSONException {
        Alarm alarm = new Alarm();
        alarm.setBluetoothAddress(jsonItem.getString("BluetoothAddress"));
        alarm.setMaFlag(jsonItem.getString("MAFlag"));
        alarm.setAlarmId(jsonItem.getInt("alarmId"));
        alarm.setAlarmHour(jsonItem.getInt("alarmHour"));
        alarm.setAlarmMinute(jsonItem.getInt("alarmMinute"));
        alarm.setRepeatStatus(jsonItem.getString("repeatStatus"));
        alarm.setScene(jsonItem.getInt("scene"));
        alarm.setUnRepeatDate(jsonItem.getString("unRepeatDate"));
        alarm.setOpen(jsonItem.getBoolean("isOpen"));
        return alarm;
    }
    /**
     * Returns "" without reading the input when the alarm or its address is missing, and a
     * one-element array when the store is empty. Otherwise, for address "AA" and id 3, it looks
     * for key "AA-3". The first entry with that key is overwritten in place; if there is none, a
     * new entry is appended.
     */
    public final String mergeAlarm(String jsonAlarm, Alarm alarm) throws JSONException {
        if ((alarm == null) || (TextUtils.isEmpty(alarm.getBluetoothAddress()))) {
            return "";
        }

        if (TextUtils.isEmpty(jsonAlarm)) {
            JSONArray jsonArray=new JSONArray();
            JSONObject jsonObject = new JSONObject();
            jsonObject = toJson(alarm, jsonObject);
            jsonArray.put(jsonObject);

            return jsonArray.toString();
        }

        String maFlag = alarm.getBluetoothAddress() + "-" + alarm.getAlarmId();
        JSONArray jsonArray = new JSONArray(jsonAlarm);
        boolean exist = false;
        int existPosition = 0;


        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject jsonItem = (JSONObject) jsonArray.get(i);

            if (jsonItem.getString("MAFlag").equals(maFlag)) {
                exist = true;
                existPosition = i;

                break;
            }
        }
        // Only the first matching entry is updated; any later entry with the same key is left as
        // it was.
        if (exist) {
            // update the stored entry in place
            toJson(alarm, (JSONObject) jsonArray.get(existPosition));
        } else {
            jsonArray.put(toJson(alarm, null));
        }

        return jsonArray.toString();
    }
    /**
     * Removes only the first entry whose key is address + "-" + alarmID. An unmatched key returns
     * the array unchanged, and an empty input returns "".
     */
    public final String removeAlarm(String jsonAlarm, String address, int alarmID) throws JSONException {
        if (TextUtils.isEmpty(jsonAlarm)) {
            return "";
        }

        String maFlag = address + "-" + alarmID;
        JSONArray jsonArray = new JSONArray(jsonAlarm);
        boolean exist = false;
        int existPosition = 0;
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject jsonItem = (JSONObject) jsonArray.get(i);

            if (jsonItem.getString("MAFlag").equals(maFlag)) {
                exist = true;
                existPosition = i;

                break;
            }
        }
        if (exist) {
            jsonArray.remove(existPosition);
        }

        return jsonArray.toString();
    }

    /**
     * Fills the given object, or a new one when null, so mergeAlarm can overwrite an entry already
     * in the array without replacing it. The MAFlag written here is the key that mergeAlarm and
     * removeAlarm search for.
     */
    public final JSONObject toJson(Alarm alarm, JSONObject jsonItem) throws JSONException {
        if (jsonItem == null) {
            jsonItem = new JSONObject();
        }

        jsonItem.put("MAFlag", alarm.getBluetoothAddress() + "-" + alarm.getAlarmId());
        jsonItem.put("BluetoothAddress", alarm.getBluetoothAddress());
        jsonItem.put("alarmId", alarm.getAlarmId());
        jsonItem.put("alarmHour", alarm.getAlarmHour());
        jsonItem.put("alarmMinute", alarm.getAlarmMinute());
        jsonItem.put("repeatStatus", alarm.getRepeatStatus());
        jsonItem.put("scene", alarm.getScene());
        jsonItem.put("unRepeatDate", alarm.getUnRepeatDate());
        jsonItem.put("isOpen", alarm.isOpen());

        return jsonItem;
    }

    public final String getSavedAlarms() {
        return SpUtils.getString(appContext, "multialarm", "");
    }

    /**
     * Alarms without an address are dropped before storage is read, matching the guard in
     * mergeAlarm.
     */
    public void saveAlarm(Alarm alarm)  {
        if ((alarm == null) || (TextUtils.isEmpty(alarm.getBluetoothAddress()))) {
            return;
        }
        String jsonAlarm = getSavedAlarms();
        try {
            jsonAlarm = mergeAlarm(jsonAlarm, alarm);
        } catch (JSONException e) {
            e.printStackTrace();
            jsonAlarm = null;
        }
        saveAlarms(jsonAlarm);
    }

    public void deleteAlarm(String address, int alarmID) {
        String jsonAlarm = getSavedAlarms();
        try {
            jsonAlarm = removeAlarm(jsonAlarm, address, alarmID);
        } catch (JSONException e) {
            e.printStackTrace();
            jsonAlarm = null;
        }
        saveAlarms(jsonAlarm);
    }

    /**
     * Copies every entry whose address differs into a new array, so all alarms of that address go,
     * not just the first.
     */
    public final String removeAlarmsForAddress(String jsonAlarms, String address) throws JSONException {
        if (TextUtils.isEmpty(jsonAlarms)) {
            return "";
        }

        JSONArray jsonArray = new JSONArray(jsonAlarms);
        JSONArray result = new JSONArray();
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject jsonItem = (JSONObject) jsonArray.get(i);

            if (!jsonItem.getString("BluetoothAddress").equals(address)) {
                result.put(jsonItem);
            }
        }

        return result.toString();
    }
    /**
     * Keeps entries whose address equals device exactly; a missing field in any entry throws and
     * abandons the whole list.
     */
    public final List<Alarm> findAlarmsForAddress(String jsonAlarms, String device) throws JSONException
    {
        List result = new ArrayList();
        if (TextUtils.isEmpty(jsonAlarms)) {
            return result;
        }

        JSONArray jsonArray = new JSONArray(jsonAlarms);
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject jsonItem = (JSONObject) jsonArray.get(i);

            // equals is called on the argument, so device must not be null.
            if (device.equals(jsonItem.getString("BluetoothAddress"))) {
                result.add(parseAlarm(jsonItem));
            }
        }

        return result;
    }
}
