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
    private Brand brand;
    @Expose
    @SerializedName("segment")
    private Segment segment;
    @Expose
    @SerializedName("model")
    private Model model;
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
        brand = in.readParcelable(Brand.class.getClassLoader());
        segment = in.readParcelable(Segment.class.getClassLoader());
        model = in.readParcelable(Model.class.getClassLoader());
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

    public Brand getBrand() {
        return brand;
    }

    public Segment getSegment() {
        return segment;
    }

    public Model getModel() {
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
     * The vehicle's brand, as {"name": "..."}.
     */
    public static class Brand implements Parcelable {

        @Expose
        @SerializedName("name")
        private String name;

        protected Brand(Parcel in) {
            name = in.readString();
        }

        public static final Creator<Brand> CREATOR = new Creator<Brand>() {
            @Override
            public Brand createFromParcel(Parcel in) {
                return new Brand(in);
            }

            @Override
            public Brand[] newArray(int size) {
                return new Brand[size];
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

    /**
     * The vehicle's segment, as {"name": "..."}.
     */
    public static class Segment implements Parcelable {

        @Expose
        @SerializedName("name")
        private String name;

        protected Segment(Parcel in) {
            name = in.readString();
        }

        public static final Creator<Segment> CREATOR = new Creator<Segment>() {
            @Override
            public Segment createFromParcel(Parcel in) {
                return new Segment(in);
            }

            @Override
            public Segment[] newArray(int size) {
                return new Segment[size];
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

    /**
     * The vehicle's model, as {"name": "..."}.
     */
    public static class Model implements Parcelable {

        @Expose
        @SerializedName("name")
        private String name;

        protected Model(Parcel in) {
            name = in.readString();
        }

        public static final Creator<Model> CREATOR = new Creator<Model>() {
            @Override
            public Model createFromParcel(Parcel in) {
                return new Model(in);
            }

            @Override
            public Model[] newArray(int size) {
                return new Model[size];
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
