package com.melrora.sweaterdriver.Model.API.CurrentBooking;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One service of a booking. Bookings reads a list of these with CREATOR, so the field must keep
 * that exact name.
 */
public class Service implements Parcelable {

    @Expose
    @SerializedName("name")
    private String name;
    /**
     * The price as the server's text, shown as it is.
     */
    @Expose
    @SerializedName("amount")
    private String amount;
    /**
     * URL of the service's icon.
     */
    @Expose
    @SerializedName("img")
    private String img;

    protected Service(Parcel in) {
        name = in.readString();
        amount = in.readString();
        img = in.readString();
    }

    public static final Parcelable.Creator<Service> CREATOR = new Parcelable.Creator<Service>() {
        @Override
        public Service createFromParcel(Parcel in) {
            return new Service(in);
        }

        @Override
        public Service[] newArray(int size) {
            return new Service[size];
        }
    };

    public String getName() {
        return name;
    }

    public String getAmount() {
        return amount;
    }

    public String getImg() {
        return img;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(amount);
        dest.writeString(img);
    }
}
