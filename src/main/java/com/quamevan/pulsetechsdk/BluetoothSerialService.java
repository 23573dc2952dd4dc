/*
 * Keeps an RFCOMM link to the pulse device and turns it into handler messages. connect stops any
 * earlier link, posts the connecting message and starts a connect thread. Once its socket
 * connects, connected replaces that thread with a read thread, which posts a copy of each chunk.
 * Both threads end through lost, which reports only if the thread is still current, so a thread
 * stopped by stop or replaced by a newer connect stays silent. The two thread fields are guarded
 * by the service's monitor.
 */
package com.quamevan.pulsetechsdk;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.UUID;

/**
 * Classic Bluetooth serial link (RFCOMM, serial port profile) to the pulse device. One thread
 * connects, then one thread reads the stream; writes go out on the caller's thread. Reports to
 * the handler: what 3 while connecting, what 2 with each chunk read (Bundle key "BTdata",
 * byte[]), what 0 when the connect fails or the link drops. stop() ends the link without a report.
 */
public class BluetoothSerialService {

    public static final int MESSAGE_DISCONNECTED = 0;
    public static final int MESSAGE_READ = 2;
    public static final int MESSAGE_CONNECTING = 3;

    /** Serial port profile. */
    private static final UUID SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

    private final Handler handler;
    private final BluetoothAdapter adapter;
    /**
     * Set only while a connect attempt runs; cleared by connected, lost or stop.
     */
    private ConnectThread connectThread;
    /**
     * Set while a link is up.
     */
    private ConnectedThread connectedThread;

    public BluetoothSerialService(Handler handler, BluetoothAdapter adapter) {
        this.handler = handler;
        this.adapter = adapter;
    }

    /** Drops any link and connects to device; secure picks an authenticated RFCOMM socket. */
    public synchronized void connect(BluetoothDevice device, boolean secure) {
        // Stopping first closes the old sockets and nulls both fields. Later calls from those old
        // threads then find themselves stale.
        stop();
        handler.obtainMessage(MESSAGE_CONNECTING).sendToTarget();
        connectThread = new ConnectThread(device, secure);
        connectThread.start();
    }

    /** Sends bytes to the device; nothing is sent while not connected. */
    public void write(byte[] out) {
        // The field is read under the lock but written outside it, so a slow write never holds up
        // connect or stop.
        ConnectedThread thread;
        synchronized (this) {
            thread = connectedThread;
        }
        if (thread != null && out != null && out.length > 0) {
            thread.write(out);
        }
    }

    /**
     * Cancelling only closes sockets. A read blocked on a closed socket fails, its thread ends on
     * its own, and lost finds it no longer current.
     */
    public synchronized void stop() {
        if (connectThread != null) {
            connectThread.cancel();
            connectThread = null;
        }
        if (connectedThread != null) {
            connectedThread.cancel();
            connectedThread = null;
        }
    }

    private synchronized void connected(BluetoothSocket socket, ConnectThread from) {
        // A connect that finishes after stop, or after a newer connect replaced it, closes its
        // socket instead of taking over.
        if (connectThread != from) {
            closeQuietly(socket);
            return;
        }
        connectThread = null;
        connectedThread = new ConnectedThread(socket);
        connectedThread.start();
    }

    /**
     * Example: a read thread ended by stop finds connectedThread already null, so it returns
     * without posting a message.
     */
    private synchronized void lost(Thread from) {
        if (connectThread == from) {
            connectThread = null;
        } else if (connectedThread == from) {
            connectedThread = null;
        } else {
            return;
        }
        handler.obtainMessage(MESSAGE_DISCONNECTED).sendToTarget();
    }

    private static void closeQuietly(BluetoothSocket socket) {
        try {
            if (socket != null) {
                socket.close();
            }
        } catch (IOException ignored) {
        }
    }

    private class ConnectThread extends Thread {
        private final BluetoothDevice device;
        private final boolean secure;
        /**
         * Volatile because cancel reads it from another thread while run assigns it.
         */
        private volatile BluetoothSocket socket;

        ConnectThread(BluetoothDevice device, boolean secure) {
            super("BluetoothSerialConnect");
            this.device = device;
            this.secure = secure;
        }

        @Override
        public void run() {
            try {
                if (adapter != null) {
                    // Discovery slows a connect down.
                    adapter.cancelDiscovery();
                }
                // The insecure variant makes an unauthenticated socket.
                socket = secure ? device.createRfcommSocketToServiceRecord(SPP_UUID)
                        : device.createInsecureRfcommSocketToServiceRecord(SPP_UUID);
                socket.connect();
            } catch (IOException | SecurityException e) {
                // The socket may still be null if creating it threw.
                closeQuietly(socket);
                lost(this);
                return;
            }
            connected(socket, this);
        }

        void cancel() {
            closeQuietly(socket);
        }
    }

    private class ConnectedThread extends Thread {
        private final BluetoothSocket socket;
        private InputStream in;
        private OutputStream out;

        ConnectedThread(BluetoothSocket socket) {
            super("BluetoothSerialRead");
            this.socket = socket;
        }

        @Override
        public void run() {
            // Reused for every read; each chunk is copied out before the next read overwrites it.
            byte[] buffer = new byte[1024];
            try {
                // Locked so that write, which runs on another thread, sees the streams once they
                // are set.
                synchronized (this) {
                    in = socket.getInputStream();
                    out = socket.getOutputStream();
                }
                while (true) {
                    int count = in.read(buffer);
                    // A negative count means the stream ended, so the link is reported lost.
                    if (count < 0) {
                        break;
                    }
                    if (count > 0) {
                        Message message = handler.obtainMessage(MESSAGE_READ);
                        Bundle bundle = new Bundle();
                        bundle.putByteArray("BTdata", Arrays.copyOf(buffer, count));
                        message.setData(bundle);
                        message.sendToTarget();
                    }
                }
            } catch (IOException e) {
                // the link dropped or stop() closed the socket
            }
            // Reached after end of stream or an IOException, including one caused by stop closing
            // the socket.
            closeQuietly(socket);
            lost(this);
        }

        void write(byte[] bytes) {
            try {
                OutputStream stream;
                synchronized (this) {
                    // If the read thread has not yet fetched the stream, write fetches it itself
                    // and keeps it for later writes.
                    stream = out != null ? out : socket.getOutputStream();
                    out = stream;
                }
                stream.write(bytes);
                stream.flush();
            } catch (IOException e) {
                // Closing the socket makes the blocked read fail, so the read thread then reports
                // the link as lost.
                cancel();
            }
        }

        void cancel() {
            closeQuietly(socket);
        }
    }
}
