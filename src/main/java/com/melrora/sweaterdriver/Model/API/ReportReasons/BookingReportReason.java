/*
 * Holds one report reason, with its id, text and type, as parsed from JSON by the keys named in
 * @SerializedName. The fields carry no @Expose, and a key missing from the JSON leaves its getter
 * returning null.
 */
package com.melrora.sweaterdriver.Model.API.ReportReasons;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class BookingReportReason {

    @SerializedName("id")
    private Long mId;

    @SerializedName("reason")
    private String mReason;

    @SerializedName("type")
    private Long mType;

    public Long getId() {
        return mId;
    }

    public void setId(Long id) {
        mId = id;
    }

    public String getReason() {
        return mReason;
    }

    public void setReason(String reason) {
        mReason = reason;
    }

    public Long getType() {
        return mType;
    }

    public void setType(Long type) {
        mType = type;
    }

}
