/*
 * Holds a member row's id, name and phone number, set once in the constructor and only read
 * afterwards.
 */
package com.welvatec.hiteshinsurance.HelperClass;

/**
 * One row as DatabaseHandler's getContact, updateContact and deleteContact see it: an id, a name
 * and a phone number.
 */
public class Contact {
    int _id;
    String _name;
    String _phone_number;

    /**
     * Nothing is checked here, so a null name or phone is kept exactly as given.
     */
    public Contact(int id, String name, String phone_number) {
        this._id = id;
        this._name = name;
        this._phone_number = phone_number;
    }

    public int getID() {
        return this._id;
    }

    public String getName() {
        return this._name;
    }

    public String getPhoneNumber() {
        return this._phone_number;
    }
}
