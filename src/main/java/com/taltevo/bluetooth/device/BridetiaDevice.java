/*
 * Wraps a device of type c as a Parcelable so it can pass between Android components. The copy
 * constructor copies the inherited fields and pins two of them as finals. writeToParcel and
 * CREATOR write and read the same six values in one fixed order.
 */
package com.taltevo.bluetooth.device;

import android.bluetooth.BluetoothDevice;
import android.os.Parcel;
import android.os.Parcelable;

import f.c.c.d.c;

/**
 * A scanned door lock: the FastBle device with what its advert says; its hardware id is its MAC address. The
 * activation screens read its firmware and protocol as the fields {@code firmwareVersion} and {@code isV2}.
 */
public class BridetiaDevice extends c implements Parcelable {

    public final String firmwareVersion;
    public final boolean isV2;

    public BridetiaDevice(c device) {
        super(device.a, device.d, device.b);
        this.e = device.e;
        this.f = device.f;
        this.g = device.g;
        // Reads the value just copied above; placed before the copies, it would see whatever the
        // superclass constructor left.
        this.firmwareVersion = f;
        this.isV2 = g;
    }

    public String getHardwareId() {
        return c();
    }

    public String getName() {
        return e != null ? e : b();
    }

    public String getFirmwareVersion() {
        return f;
    }

    public boolean isV2() {
        return g;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order a, d, b, e, f, g must match the read order in createFromParcel exactly, or
        // every later value is read as the wrong type.
        dest.writeParcelable(a, flags);
        dest.writeInt(d);
        dest.writeByteArray(b);
        dest.writeString(e);
        dest.writeString(f);
        dest.writeInt(g ? 1 : 0);
    }

    public static final Creator<BridetiaDevice> CREATOR = new Creator<BridetiaDevice>() {
        @Override
        public BridetiaDevice createFromParcel(Parcel in) {
            // Rebuilds the base object in the constructor's argument order, then goes through the
            // copy constructor so firmwareVersion and isV2 are refilled.
            c device = new c(in.readParcelable(BluetoothDevice.class.getClassLoader()), in.readInt(), in.createByteArray());
            device.e = in.readString();
            device.f = in.readString();
            device.g = in.readInt() == 1;
            return new BridetiaDevice(device);
        }

        @Override
        public BridetiaDevice[] newArray(int size) {
            return new BridetiaDevice[size];
        }
    };
}
