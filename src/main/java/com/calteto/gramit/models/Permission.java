/*
 * Carries one permission request item between the caller and GramitActivity through a Parcel. The
 * nullable Boolean is packed into a single byte, and the Parcel constructor reads the fields back
 * in the same order writeToParcel writes them.
 */
package com.calteto.gramit.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One permission to ask for, with the message shown when the user must be told why, and whether
 * that message offers a positive button that asks again.
 */
public class Permission implements Parcelable {
    public final String name;
    public final Boolean dialogPositiveAction;
    public final String rationalMessage;

    public Permission(String name) {
        // With a null message this permission never adds text to the rationale dialog.
        this(name, Boolean.TRUE, null);
    }

    public Permission(String name, Boolean dialogPositiveAction, String rationalMessage) {
        this.name = name;
        this.dialogPositiveAction = dialogPositiveAction;
        this.rationalMessage = rationalMessage;
    }

    protected Permission(Parcel in) {
        name = in.readString();
        byte action = in.readByte();
        // 2 means null and 1 means true; 0 or any other byte reads back as false.
        dialogPositiveAction = action == 2 ? null : action == 1;
        rationalMessage = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order of name, flag byte, then message must match the Parcel constructor.
        dest.writeString(name);
        dest.writeByte((byte) (dialogPositiveAction == null ? 2 : dialogPositiveAction ? 1 : 0));
        dest.writeString(rationalMessage);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Permission> CREATOR = new Creator<Permission>() {
        @Override
        public Permission createFromParcel(Parcel in) {
            return new Permission(in);
        }

        @Override
        public Permission[] newArray(int size) {
            return new Permission[size];
        }
    };
}
