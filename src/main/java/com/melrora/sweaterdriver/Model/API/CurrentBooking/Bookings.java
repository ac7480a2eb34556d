/*
 * Holds one booking decoded from JSON by Gson, whose @SerializedName keys map the snake_case JSON
 * fields onto these members, and carries it between Android components as a Parcelable. On the
 * JSON side, Gson fills the fields by reflection after creating the object through the no-argument
 * constructor. On the Parcel side, writeToParcel writes every field and the protected Parcel
 * constructor, reached through CREATOR, reads them back. Those two methods share nothing but the
 * fields, so they must list the fields in the same order with matching write and read calls. Most
 * amounts stay as the strings received; discount is the float exception.
 */
package com.melrora.sweaterdriver.Model.API.CurrentBooking;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Bookings implements Parcelable {

    /**
     * No-argument constructor Gson can instantiate through before setting fields; everything
     * starts at Java defaults, so any key missing from the JSON leaves null, 0 or 0.0.
     */
    public Bookings() {
    }

    @Expose
    @SerializedName("id")
    private Integer id;
    @Expose
    @SerializedName("user")
    private User user;
    @Expose
    @SerializedName("biker")
    private Biker biker;
    @Expose
    @SerializedName("vehicle")
    private Vehicle vehicle;
    /**
     * Starts null and stays null when the JSON has no services key, so getServices can return null
     * rather than an empty list.
     */
    @Expose
    @SerializedName("services")
    private List<Service> services = null;
    @Expose
    @SerializedName("sub_total")
    private String subTotal;
    /**
     * A missing key leaves 0.0f. How the value applies depends on discountType, which this class
     * stores but does not interpret.
     */
    @Expose
    @SerializedName("discount")
    private float discount;
    @Expose
    @SerializedName("discount_type")
    private String discountType;
    @Expose
    @SerializedName("booking_datetime")
    private String bookingDatetime;
    @Expose
    @SerializedName("start_service_time")
    private String startServiceTime;
    @Expose
    @SerializedName("end_service_time")
    private String endServiceTime;
    @Expose
    @SerializedName("time")
    private String time;
    @Expose
    @SerializedName("address")
    private String address;
    @Expose
    @SerializedName("payment_type_trans")
    private String paymentTypeTrans;
    /**
     * A primitive int, so a missing key gives 0. It is parcelled with writeValue and readValue
     * rather than writeInt and readInt, and both sides must keep that pairing.
     */
    @Expose
    @SerializedName("payment_type")
    private int paymentType;
    @Expose
    @SerializedName("status")
    private String status;
    @Expose
    @SerializedName("trans_status")
    private String transStatus;
    @Expose
    @SerializedName("notes")
    private String notes;
    @Expose
    @SerializedName("vat")
    private String vat;
    @Expose
    @SerializedName("transaction_id")
    private String transactionId;
    @Expose
    @SerializedName("complete_wash_duration")
    private String completeWashDuration;
    /**
     * Boxed so that an absent rating stays null, distinct from 0; writeValue and readValue
     * preserve that null across a Parcel.
     */
    @Expose
    @SerializedName("rating_booking")
    private Integer ratingBooking;
    @Expose
    @SerializedName("booking_cancel_time")
    private String bookingCancelTime;
    @Expose
    @SerializedName("cancel_reason_text")
    private String cancelReasonText;
    @Expose
    @SerializedName("cancel_reason_note")
    private String cancelReasonNote;
    @SerializedName("rating_booking_client")
    private float bookingRating;
    @SerializedName("rating_booking_biker")
    private float bookingRatingBiker;
    /**
     * A double defaulting to 0.0 when the key is absent, so a missing location cannot be told
     * apart from coordinate 0.0.
     */
    @SerializedName("latitude")
    private double clientLatitude;
    @SerializedName("longitude")
    private double clientLongitude;
    @Expose
    @SerializedName("unpaid_total")
    private String unpaidTotal;
    @Expose
    @SerializedName("paid")
    private String paidAmount;
    @Expose
    @SerializedName("amount_wallet_discount")
    private String amountWalletDiscount;
    @Expose
    @SerializedName("total_after_discount")
    private String totalAfterDiscount;
    @Expose
    @SerializedName("total_after_discount_with_due_amount")
    private String totalAfterDiscountWithDueAmount;
    @Expose
    @SerializedName("currency")
    private String currency;
    /**
     * Stored as the raw int from JSON and exposed as a boolean by getUseWallet.
     */
    @Expose
    @SerializedName("use_wallet")
    private int useWallet;
    @Expose
    @SerializedName("biker_tickets_status")
    private int bikerTicketsStatus;
    @Expose
    @SerializedName("biker_ticket_id")
    private int openTicketId;

    /**
     * Rebuilds a booking by reading values in exactly the order writeToParcel wrote them. Each
     * call consumes the next item in the parcel, so any reordering or type mismatch shifts every
     * later field. For example, an extra write between subTotal and discount with no matching read
     * would make readFloat consume part of that extra value.
     */
    protected Bookings(Parcel in) {
        // readValue returns null when null was written, so id keeps its nullability across the
        // parcel.
        id = (Integer) in.readValue(Integer.class.getClassLoader());
        // The User class loader lets readParcelable resolve the class name written by
        // writeParcelable; a null user comes back as null.
        user = in.readParcelable(User.class.getClassLoader());
        biker = in.readParcelable(Biker.class.getClassLoader());
        vehicle = in.readParcelable(Vehicle.class.getClassLoader());
        // Pairs with writeTypedList: a null list comes back as null, otherwise a new ArrayList is
        // built element by element through Service.CREATOR.
        services = in.createTypedArrayList(Service.CREATOR);
        subTotal = in.readString();
        discount = in.readFloat();
        discountType = in.readString();
        bookingDatetime = in.readString();
        startServiceTime = in.readString();
        endServiceTime = in.readString();
        time = in.readString();
        address = in.readString();
        paymentTypeTrans = in.readString();
        // The Integer cast is auto-unboxed into the int field; writeToParcel always boxes a real
        // int, so a null never reaches the unboxing here.
        paymentType = (Integer) in.readValue(Integer.class.getClassLoader());
        status = in.readString();
        transStatus = in.readString();
        notes = in.readString();
        vat = in.readString();
        transactionId = in.readString();
        completeWashDuration = in.readString();
        ratingBooking = (Integer) in.readValue(Integer.class.getClassLoader());
        bookingCancelTime = in.readString();
        cancelReasonText = in.readString();
        cancelReasonNote = in.readString();
        bookingRating = in.readFloat();
        bookingRatingBiker = in.readFloat();
        clientLatitude = in.readDouble();
        clientLongitude = in.readDouble();
        unpaidTotal = in.readString();
        paidAmount = in.readString();
        amountWalletDiscount = in.readString();
        totalAfterDiscount = in.readString();
        totalAfterDiscountWithDueAmount = in.readString();
        currency = in.readString();
        // These last three use readInt because writeToParcel writes them with writeInt, unlike
        // paymentType.
        useWallet = in.readInt();
        bikerTicketsStatus = in.readInt();
        openTicketId = in.readInt();
    }

    /**
     * Android finds this static field by name when unparcelling. createFromParcel delegates to the
     * Parcel constructor, and newArray returns an array of the requested size filled with nulls.
     */
    public static final Creator<Bookings> CREATOR = new Creator<Bookings>() {
        @Override
        public Bookings createFromParcel(Parcel in) {
            return new Bookings(in);
        }

        @Override
        public Bookings[] newArray(int size) {
            return new Bookings[size];
        }
    };

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public Biker getBiker() {
        return biker;
    }

    public void setBiker(Biker biker) {
        this.biker = biker;
    }

    public Vehicle getVehicle() {
        return vehicle;
    }

    public void setVehicle(Vehicle vehicle) {
        this.vehicle = vehicle;
    }

    public List<Service> getServices() {
        return services;
    }

    public void setServices(List<Service> services) {
        this.services = services;
    }

    public String getSubTotal() {
        return subTotal;
    }

    public void setSubTotal(String subTotal) {
        this.subTotal = subTotal;
    }

    public float getDiscount() {
        return discount;
    }

    public void setDiscount(float discount) {
        this.discount = discount;
    }

    public String getDiscountType() {
        return discountType;
    }

    public void setDiscountType(String discountType) {
        this.discountType = discountType;
    }

    public String getBookingDatetime() {
        return bookingDatetime;
    }

    public void setBookingDatetime(String bookingDatetime) {
        this.bookingDatetime = bookingDatetime;
    }

    public String getStartServiceTime() {
        return startServiceTime;
    }

    public void setStartServiceTime(String startServiceTime) {
        this.startServiceTime = startServiceTime;
    }

    public String getEndServiceTime() {
        return endServiceTime;
    }

    public void setEndServiceTime(String endServiceTime) {
        this.endServiceTime = endServiceTime;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPaymentTypeTrans() {
        return paymentTypeTrans;
    }

    public void setPaymentTypeTrans(String paymentTypeTrans) {
        this.paymentTypeTrans = paymentTypeTrans;
    }

    public int getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(int paymentType) {
        this.paymentType = paymentType;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTransStatus() {
        return transStatus;
    }

    public void setTransStatus(String transStatus) {
        this.transStatus = transStatus;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public String getVat() {
        return vat;
    }

    public void setVat(String vat) {
        this.vat = vat;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public String getCompleteWashDuration() {
        return completeWashDuration;
    }

    public void setCompleteWashDuration(String completeWashDuration) {
        this.completeWashDuration = completeWashDuration;
    }

    public Integer getRatingBooking() {
        return ratingBooking;
    }

    public void setRatingBooking(Integer ratingBooking) {
        this.ratingBooking = ratingBooking;
    }

    public String getBookingCancelTime() {
        return bookingCancelTime;
    }

    public void setBookingCancelTime(String bookingCancelTime) {
        this.bookingCancelTime = bookingCancelTime;
    }

    public String getCancelReasonText() {
        return cancelReasonText;
    }

    public void setCancelReasonText(String cancelReasonText) {
        this.cancelReasonText = cancelReasonText;
    }

    public String getCancelReasonNote() {
        return cancelReasonNote;
    }

    public void setCancelReasonNote(String cancelReasonNote) {
        this.cancelReasonNote = cancelReasonNote;
    }

    public float getBookingRating() {
        return bookingRating;
    }

    public void setBookingRating(float bookingRating) {
        this.bookingRating = bookingRating;
    }

    public float getBookingRatingBiker() {
        return bookingRatingBiker;
    }

    public void setBookingRatingBiker(float bookingRatingBiker) {
        this.bookingRatingBiker = bookingRatingBiker;
    }

    public double getClientLatitude() {
        return clientLatitude;
    }

    public void setClientLatitude(double clientLatitude) {
        this.clientLatitude = clientLatitude;
    }

    public double getClientLongitude() {
        return clientLongitude;
    }

    public void setClientLongitude(double clientLongitude) {
        this.clientLongitude = clientLongitude;
    }

    public String getUnpaidTotal() {
        return unpaidTotal;
    }

    public void setUnpaidTotal(String unpaidTotal) {
        this.unpaidTotal = unpaidTotal;
    }

    public String getAmountWalletDiscount() {
        return amountWalletDiscount;
    }

    public void setAmountWalletDiscount(String amountWalletDiscount) {
        this.amountWalletDiscount = amountWalletDiscount;
    }

    public String getTotalAfterDiscount() {
        return totalAfterDiscount;
    }

    public void setTotalAfterDiscount(String totalAfterDiscount) {
        this.totalAfterDiscount = totalAfterDiscount;
    }

    public String getTotalAfterDiscountWithDueAmount() {
        return totalAfterDiscountWithDueAmount;
    }

    public void setTotalAfterDiscountWithDueAmount(String totalAfterDiscountWithDueAmount) {
        this.totalAfterDiscountWithDueAmount = totalAfterDiscountWithDueAmount;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getPaidAmount() {
        return paidAmount;
    }

    public void setPaidAmount(String paidAmount) {
        this.paidAmount = paidAmount;
    }

    /**
     * Any non-zero value counts as true: 1 or 2 gives true, while 0 (including a missing JSON key)
     * gives false. The setter still takes the raw int.
     */
    public boolean getUseWallet() {
        return useWallet != 0;
    }

    public void setUseWallet(int useWallet) {
        this.useWallet = useWallet;
    }

    public int getBikerTicketsStatus() {
        return bikerTicketsStatus;
    }

    public void setBikerTicketsStatus(int bikerTicketsStatus) {
        this.bikerTicketsStatus = bikerTicketsStatus;
    }

    public int getOpenTicketId() {
        return openTicketId;
    }

    public void setOpenTicketId(int openTicketId) {
        this.openTicketId = openTicketId;
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue writes a type tag before the value, which lets a null id survive the round
        // trip.
        dest.writeValue(id);
        dest.writeParcelable(user, flags);
        dest.writeParcelable(biker, flags);
        dest.writeParcelable(vehicle, flags);
        // Writes the element count and then each Service; a null list is written as a -1 count,
        // which createTypedArrayList turns back into null.
        dest.writeTypedList(services);
        dest.writeString(subTotal);
        dest.writeFloat(discount);
        dest.writeString(discountType);
        dest.writeString(bookingDatetime);
        dest.writeString(startServiceTime);
        dest.writeString(endServiceTime);
        dest.writeString(time);
        dest.writeString(address);
        dest.writeString(paymentTypeTrans);
        // The int is autoboxed to Integer here to match the readValue call in the Parcel
        // constructor.
        dest.writeValue(paymentType);
        dest.writeString(status);
        dest.writeString(transStatus);
        dest.writeString(notes);
        dest.writeString(vat);
        dest.writeString(transactionId);
        dest.writeString(completeWashDuration);
        dest.writeValue(ratingBooking);
        dest.writeString(bookingCancelTime);
        dest.writeString(cancelReasonText);
        dest.writeString(cancelReasonNote);
        dest.writeFloat(bookingRating);
        dest.writeFloat(bookingRatingBiker);
        dest.writeDouble(clientLatitude);
        dest.writeDouble(clientLongitude);
        dest.writeString(unpaidTotal);
        dest.writeString(paidAmount);
        dest.writeString(amountWalletDiscount);
        dest.writeString(totalAfterDiscount);
        dest.writeString(totalAfterDiscountWithDueAmount);
        dest.writeString(currency);
        // writeInt, matching the three readInt calls that end the Parcel constructor; new fields
        // must be appended to both methods at the same position.
        dest.writeInt(useWallet);
        dest.writeInt(bikerTicketsStatus);
        dest.writeInt(openTicketId);
    }

}
