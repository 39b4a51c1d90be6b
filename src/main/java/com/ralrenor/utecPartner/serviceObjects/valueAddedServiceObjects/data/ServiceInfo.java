/*
 * One selectable service, with selection and paid flags, English and display names, and a
 * description. It is Parcelable, so it can be put into a Bundle.
 */
package com.ralrenor.utecPartner.serviceObjects.valueAddedServiceObjects.data;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
@NoArgsConstructor
public class ServiceInfo implements Parcelable {
    private Boolean isSelected;
    private String engName;
    private String name;
    private Boolean isPaidService;
    private String description;

    protected ServiceInfo(Parcel in) {
        // readValue with the Boolean class loader restores a boxed Boolean, null included, which a
        // primitive read could not. The five reads follow the write order in writeToParcel
        // exactly.
        isSelected = (Boolean) in.readValue(Boolean.class.getClassLoader());
        engName = in.readString();
        name = in.readString();
        isPaidService = (Boolean) in.readValue(Boolean.class.getClassLoader());
        description = in.readString();
    }

    public static final Creator<ServiceInfo> CREATOR = new Creator<ServiceInfo>() {
        @Override
        public ServiceInfo createFromParcel(Parcel in) {
            return new ServiceInfo(in);
        }

        @Override
        public ServiceInfo[] newArray(int size) {
            return new ServiceInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue keeps null for the two Boolean flags. A new field must be written and read at
        // the same position in both methods, for example after description; otherwise every later
        // field shifts.
        dest.writeValue(isSelected);
        dest.writeString(engName);
        dest.writeString(name);
        dest.writeValue(isPaidService);
        dest.writeString(description);
    }
}
