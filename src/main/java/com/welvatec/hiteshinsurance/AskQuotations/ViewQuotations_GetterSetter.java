/*
 * Carries one asked quotation as strings, one field per stored key, through getter and setter
 * pairs whose underscored names match those keys exactly, so a property-name mapper can fill them.
 * The record's own database key is not a field here, so code that needs it must take it from
 * wherever the record was read.
 */
package com.welvatec.hiteshinsurance.AskQuotations;

/**
 * One asked quotation, as stored under MotorInsurance/ask/&lt;key&gt;.
 */
public class ViewQuotations_GetterSetter {
    /**
     * The numeric-looking values, idv, cc and year_of_manufacturing, are Strings and are shown as
     * stored without parsing; any key missing from a record stays null.
     */
    private String user_photo, company_name, company_phone, timestamp, model, rto, year_of_manufacturing, location, user_name, idv, cc;

    /**
     * The public no-argument constructor lets a reflective mapper create the object before it
     * calls the setters.
     */
    public ViewQuotations_GetterSetter() {
    }

    public String getUser_photo() {
        return user_photo;
    }

    public void setUser_photo(String user_photo) {
        this.user_photo = user_photo;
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

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getRto() {
        return rto;
    }

    public void setRto(String rto) {
        this.rto = rto;
    }

    public String getYear_of_manufacturing() {
        return year_of_manufacturing;
    }

    public void setYear_of_manufacturing(String year_of_manufacturing) {
        this.year_of_manufacturing = year_of_manufacturing;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getIdv() {
        return idv;
    }

    public void setIdv(String idv) {
        this.idv = idv;
    }

    public String getCc() {
        return cc;
    }

    public void setCc(String cc) {
        this.cc = cc;
    }
}
