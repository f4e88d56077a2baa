/*
 * Carries one offer as plain strings, one field per stored key, read and written only through the
 * getter and setter pairs. The underscored names are the stored keys themselves, so a mapper
 * matching by property name fills each field directly; renaming a field or its accessors would
 * leave it unfilled.
 */
package com.welvatec.hiteshinsurance.AskQuotations;

/**
 * One offer, as stored under MotorInsurance/ask/&lt;key&gt;/reply/&lt;uid&gt;.
 */
public class ReplyQuotations_GetterSetter {
    /**
     * Every value is a String, including the offer amount and the percentage, so they are kept as
     * typed and never parsed here; a key absent from a record leaves its field null.
     */
    private String company_name, company_phone, user_photo, user_name, timestamp, my_offer, percentage, mode_of_payment;

    /**
     * The public no-argument constructor lets a reflective mapper create the object before it
     * calls the setters.
     */
    public ReplyQuotations_GetterSetter() {
    }

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public String getCompany_phone() {
        return company_phone;
    }

    public void setCompany_phone(String company_phone) {
        this.company_phone = company_phone;
    }

    public String getUser_photo() {
        return user_photo;
    }

    public void setUser_photo(String user_photo) {
        this.user_photo = user_photo;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getMy_offer() {
        return my_offer;
    }

    public void setMy_offer(String my_offer) {
        this.my_offer = my_offer;
    }

    public String getPercentage() {
        return percentage;
    }

    public void setPercentage(String percentage) {
        this.percentage = percentage;
    }

    public String getMode_of_payment() {
        return mode_of_payment;
    }

    public void setMode_of_payment(String mode_of_payment) {
        this.mode_of_payment = mode_of_payment;
    }
}
