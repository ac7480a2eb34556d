package com.melrora.sweaterdriver.Model.API.CurrentBooking;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The client's vehicle. Brand, segment and model each come as an object holding a name. The
 * Parcel constructor reads the fields in the order writeToParcel writes them.
 */
public class Vehicle implements Parcelable {

    @Expose
    @SerializedName("brand")
    private Named brand;
    @Expose
    @SerializedName("segment")
    private Named segment;
    @Expose
    @SerializedName("model")
    private Named model;
    /**
     * A colour such as "#RRGGBB", given to Color.parseColor.
     */
    @Expose
    @SerializedName("color")
    private String color;
    @Expose
    @SerializedName("plate_number")
    private String plateNumber;
    /**
     * URL of the vehicle's picture.
     */
    @Expose
    @SerializedName("vehicle_picture")
    private String vehiclePicture;

    protected Vehicle(Parcel in) {
        brand = in.readParcelable(Named.class.getClassLoader());
        segment = in.readParcelable(Named.class.getClassLoader());
        model = in.readParcelable(Named.class.getClassLoader());
        color = in.readString();
        plateNumber = in.readString();
        vehiclePicture = in.readString();
    }

    public static final Creator<Vehicle> CREATOR = new Creator<Vehicle>() {
        @Override
        public Vehicle createFromParcel(Parcel in) {
            return new Vehicle(in);
        }

        @Override
        public Vehicle[] newArray(int size) {
            return new Vehicle[size];
        }
    };

    public Named getBrand() {
        return brand;
    }

    public Named getSegment() {
        return segment;
    }

    public Named getModel() {
        return model;
    }

    public String getColor() {
        return color;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public String getVehiclePicture() {
        return vehiclePicture;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(brand, flags);
        dest.writeParcelable(segment, flags);
        dest.writeParcelable(model, flags);
        dest.writeString(color);
        dest.writeString(plateNumber);
        dest.writeString(vehiclePicture);
    }

    /**
     * The vehicle's brand, segment or model, as {"name": "..."}.
     */
    public static class Named implements Parcelable {

        @Expose
        @SerializedName("name")
        private String name;

        protected Named(Parcel in) {
            name = in.readString();
        }

        public static final Creator<Named> CREATOR = new Creator<Named>() {
            @Override
            public Named createFromParcel(Parcel in) {
                return new Named(in);
            }

            @Override
            public Named[] newArray(int size) {
                return new Named[size];
            }
        };

        public String getName() {
            return name;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(name);
        }
    }
}
