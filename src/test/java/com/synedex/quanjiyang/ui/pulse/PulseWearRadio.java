package com.synedex.quanjiyang.ui.pulse;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Intent;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.quamevan.pulsetechsdk.QuameVanEngine;
import com.quamevan.pulsetechsdk.YaDianDecode;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothSocket;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import devices.PulseWearDevice;

/**
 * What the phone's Bluetooth stack does between the app and the simulated PulseWear device, on
 * Robolectric's Bluetooth shadows: discovery finds it, bonding with its PIN succeeds, and the
 * serial (RFCOMM) link the app opens is wired to the device's streams. Also runs the clock.
 */
class PulseWearRadio {

    final PulseWearDevice device = new PulseWearDevice();
    final BluetoothDevice bluetoothDevice;
    private BluetoothSocket socket;

    PulseWearRadio() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        bluetoothDevice = adapter.getRemoteDevice(PulseWearDevice.ADDRESS);
        shadowOf(bluetoothDevice).setName(PulseWearDevice.NAME);
        shadowOf(bluetoothDevice).setBondState(BluetoothDevice.BOND_NONE);
        shadowOf(bluetoothDevice).setCreatedBond(true);
        // A fresh app process: the decoder starts with an empty window, and no other test's
        // missing sample is left for the chart.
        QuameVanEngine.INSTANCE.getResData().setValue(new Float[]{0f, 0f, 0f, 0f});
        YaDianDecode.INSTANCE.setIndex(0);
        YaDianDecode.INSTANCE.setFlag(false);
        YaDianDecode.INSTANCE.setCounter(0);
        YaDianDecode.INSTANCE.setData(new float[3][4]);
        device.switchOn();
    }

    /** The device answers the discovery the app started. */
    void answerDiscovery() {
        idle();
        if (!BluetoothAdapter.getDefaultAdapter().isDiscovering()) {
            throw new AssertionError("no discovery running");
        }
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(BluetoothDevice.ACTION_FOUND)
                .putExtra(BluetoothDevice.EXTRA_DEVICE, bluetoothDevice)
                .putExtra(BluetoothDevice.EXTRA_RSSI, (short) -52));
        idle();
    }

    /**
     * Completes the pairing the app asked for, when it gave the device's PIN: the device is then
     * bonded (on the adapter the engine holds, too, beside a device whose name can't be read) and
     * the system says so.
     */
    void completePairing() throws Exception {
        if (!PulseWearDevice.PIN.equals(new String(shadowOf(bluetoothDevice).getPin()))) {
            throw new AssertionError("wrong PIN");
        }
        shadowOf(bluetoothDevice).setBondState(BluetoothDevice.BOND_BONDED);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setBondedDevices(Collections.singleton(bluetoothDevice));
        Field field = QuameVanEngine.class.getDeclaredField("bluetoothAdapter");
        field.setAccessible(true);
        BluetoothAdapter engineAdapter = (BluetoothAdapter) field.get(null);
        shadowOf(engineAdapter).setBondedDevices(new HashSet<>(Arrays.asList(
                engineAdapter.getRemoteDevice("00:11:22:33:44:55"), bluetoothDevice)));
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(BluetoothDevice.ACTION_BOND_STATE_CHANGED)
                .putExtra(BluetoothDevice.EXTRA_DEVICE, bluetoothDevice)
                .putExtra(BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.BOND_BONDED)
                .putExtra(BluetoothDevice.EXTRA_PREVIOUS_BOND_STATE, BluetoothDevice.BOND_BONDING));
        idle();
    }

    /** Waits for the app's serial link to come up and joins it to the device. */
    void acceptLink() throws IOException {
        socket = bluetoothDevice.createRfcommSocketToServiceRecord(UUID.fromString("00001101-0000-1000-8000-00805F9B34FB"));
        waitReal(() -> socket.isConnected());
        ShadowBluetoothSocket shadow = shadowOf(socket);
        device.linkUp(shadow.getOutputStreamSink(), shadow.getInputStreamFeeder());
    }

    /**
     * Runs the clock for the given time in steps of 50 ms, letting the app's reading thread take
     * what the device sent after each step.
     */
    void run(double seconds) throws IOException {
        for (long t = 0; t < seconds * 1000; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            drain();
        }
    }

    /** Runs the clock until the condition holds, up to the given time. */
    boolean runUntil(BooleanSupplier condition, double maxSeconds) throws IOException {
        for (long t = 0; t < maxSeconds * 1000; t += 50) {
            if (condition.getAsBoolean()) {
                return true;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            drain();
        }
        return condition.getAsBoolean();
    }

    private void drain() throws IOException {
        if (socket == null || !device.isLinked()) {
            return;
        }
        waitReal(() -> {
            try {
                return socket.getInputStream().available() == 0;
            } catch (IOException e) {
                return true;
            }
        });
        try {
            Thread.sleep(1);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        idle();
    }

    /**
     * Waits (real time, the clock standing) for a reply of the server to reach the screen, up to
     * 20 s: a first call in a fresh test JVM can take longer than ApiServerRule.waitFor allows.
     */
    static void awaitReply(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // an interrupt left on this thread by earlier code must not end the wait
            }
        }
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void waitReal(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            try {
                Thread.sleep(1);
            } catch (InterruptedException e) {
                // an interrupt left on this thread by earlier code must not end the wait
            }
        }
    }

    void close() {
        device.switchOff();
    }

    /** The view showing exactly this text in the latest dialog while it shows, or null. */
    static View inLatestDialog(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing() || dialog.getWindow() == null) {
            return null;
        }
        return findText(dialog.getWindow().getDecorView(), text);
    }

    /** Taps the button of the latest dialog that reads text. */
    static void tapInLatestDialog(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog instanceof AlertDialog) {
            for (int which : new int[]{AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEGATIVE}) {
                Button button = ((AlertDialog) dialog).getButton(which);
                if (button != null && text.contentEquals(button.getText())) {
                    button.performClick();
                    return;
                }
            }
        }
        View view = inLatestDialog(text);
        if (view == null) {
            StringBuilder shown = new StringBuilder();
            if (dialog != null && dialog.getWindow() != null) {
                texts(dialog.getWindow().getDecorView(), shown);
            }
            throw new AssertionError("no " + text + " in the latest dialog " + dialog + ": " + shown
                    + "; toast " + server.ApiServerRule.latestToast());
        }
        view.performClick();
    }

    private static void texts(View view, StringBuilder out) {
        if (view instanceof TextView) {
            out.append('[').append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    static View findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
