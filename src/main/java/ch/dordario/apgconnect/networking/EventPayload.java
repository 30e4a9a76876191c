/*
 * Parcelable holder for an event's key-value map, so a payload can travel as an Intent extra to
 * NetworkService. The map is the only field that is parcelled. writeToParcel writes it with
 * Parcel.writeValue, and the Parcel constructor, reached through CREATOR, reads it back with
 * readValue using HashMap's class loader.
 */
package ch.dordario.apgconnect.networking;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Payload for one event.
 * Payloads can contain user-defined data as well as location data.
 */
public class EventPayload implements Parcelable {

    public HashMap<String, Serializable> payloadMap;

    /**
     * Constructor.
     * @param   payloadMap      User-defined key-value pairs
     */
    public EventPayload(HashMap<String, Serializable> payloadMap){
        this.payloadMap = payloadMap;
    }

    @Override
    public int describeContents() {
        // No file descriptors are parcelled, so no content flags are set.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(payloadMap);
    }

    public static final Parcelable.Creator<EventPayload> CREATOR = new Parcelable.Creator<EventPayload>() {
        public EventPayload createFromParcel(Parcel in) {
            return new EventPayload(in);
        }

        public EventPayload[] newArray(int size) {
            return new EventPayload[size];
        }
    };

    public EventPayload(Parcel in) {
        payloadMap = (HashMap<String, Serializable>) in.readValue(HashMap.class.getClassLoader());
    }
}
