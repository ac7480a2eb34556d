package com.melrora.sweaterdriver.Model.API.CurrentBooking;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The driver as the booking reply gives them; the home screen copies these values into User.
 * The Parcel constructor reads the fields in the order writeToParcel writes them.
 */
public class Biker implements Parcelable {

    @Expose
    @SerializedName("first_name")
    private String firstName;
    @Expose
    @SerializedName("last_name")
    private String lastName;
    @Expose
    @SerializedName("gender")
    private String gender;
    @Expose
    @SerializedName("mobile")
    private String mobile;
    @Expose
    @SerializedName("profile_image")
    private String profileImage;
    @Expose
    @SerializedName("country_id")
    private int countryId;
    /**
     * Kept as the server's text and shown as it is.
     */
    @Expose
    @SerializedName("rating")
    private String rating;

    protected Biker(Parcel in) {
        firstName = in.readString();
        lastName = in.readString();
        gender = in.readString();
        mobile = in.readString();
        profileImage = in.readString();
        countryId = in.readInt();
        rating = in.readString();
    }

    public static final Creator<Biker> CREATOR = new Creator<Biker>() {
        @Override
        public Biker createFromParcel(Parcel in) {
            return new Biker(in);
        }

        @Override
        public Biker[] newArray(int size) {
            return new Biker[size];
        }
    };

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getGender() {
        return gender;
    }

    public String getMobile() {
        return mobile;
    }

    public String getProfileImage() {
        return profileImage;
    }

    public int getCountryId() {
        return countryId;
    }

    public String getRating() {
        return rating;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(firstName);
        dest.writeString(lastName);
        dest.writeString(gender);
        dest.writeString(mobile);
        dest.writeString(profileImage);
        dest.writeInt(countryId);
        dest.writeString(rating);
    }
}
