/*
 * Removes the pairing of every bonded Bluetooth device whose name begins with "S-". It calls
 * BluetoothDevice's removeBond through reflection because that method is not in the public SDK.
 */
package ru.ixlelio.ntc.control.connection.bluetooth.scanning;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class BluetoothDeviceUnpairer {

    private BluetoothDeviceUnpairer () {
    }

    public static void unpair() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // getDefaultAdapter returns null on hardware without Bluetooth, and then nothing happens.
        if (adapter != null) {
            for (final BluetoothDevice device : adapter.getBondedDevices()) {
                String name = device.getName();
                // Devices without a name are skipped; a failed reflective call is logged and the
                // loop goes on to the next device.
                if (name != null && name.startsWith("S-")) {
                    try {
                        Method m = device.getClass().getMethod("removeBond", (Class<?>[]) null);
                        m.invoke(device, (Object[]) null);
                    } catch (IllegalAccessException | InvocationTargetException | NoSuchMethodException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }
}
