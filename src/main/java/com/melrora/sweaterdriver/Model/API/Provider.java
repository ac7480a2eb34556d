package com.melrora.sweaterdriver.Model.API;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The logged-in driver as the login and OTP calls return them.
 */
public class Provider {

    @Expose
    @SerializedName("id")
    private Integer id;
    @Expose
    @SerializedName("email")
    private String email;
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
    @SerializedName("profile_image")
    private String profileImage;
    @Expose
    @SerializedName("mobile")
    private String mobile;
    /**
     * 1 for a verified account. A missing key reads as 0.
     */
    @Expose
    @SerializedName("is_verified")
    private int isVerified;

    public Integer getId() {
        return id;
    }

    public String getEmail() {
        return email;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getGender() {
        return gender;
    }

    public String getProfileImage() {
        return profileImage;
    }

    public String getMobile() {
        return mobile;
    }

    public int isVerified() {
        return isVerified;
    }
}
