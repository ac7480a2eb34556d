package com.melrora.sweaterdriver.Model.API.CurrentBooking;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The client who made the booking. Parcelable so it travels inside a Bookings; the Parcel
 * constructor reads the fields in the order writeToParcel writes them.
 */
public class User implements Parcelable {

    @Expose
    @SerializedName("first_name")
    private String firstName;
    @Expose
    @SerializedName("profile_image")
    private String profileImage;
    /**
     * Kept as the server's text and shown as it is.
     */
    @Expose
    @SerializedName("rating")
    private String rating;
    /**
     * Country code and number together, ready to dial.
     */
    @Expose
    @SerializedName("full_mobile")
    private String fullMobile;

    protected User(Parcel in) {
        firstName = in.readString();
        profileImage = in.readString();
        rating = in.readString();
        fullMobile = in.readString();
    }

    public static final Creator<User> CREATOR = new Creator<User>() {
        @Override
        public User createFromParcel(Parcel in) {
            return new User(in);
        }

        @Override
        public User[] newArray(int size) {
            return new User[size];
        }
    };

    public String getFirstName() {
        return firstName;
    }

    public String getProfileImage() {
        return profileImage;
    }

    public String getRating() {
        return rating;
    }

    public String getFullMobile() {
        return fullMobile;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(firstName);
        dest.writeString(profileImage);
        dest.writeString(rating);
        dest.writeString(fullMobile);
    }
}
