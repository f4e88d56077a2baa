/*
 * Supplies two pieces of fixed content: the plain-text body of a quotation email, and the list of
 * insurers, each paired with a drawable resource id. emailMessage is static and reads
 * LandingPage's static company fields at the moment it is called. createItems is an instance
 * method, so a Policy_Names object is needed, and it returns a new list on every call. Each Item
 * is built from a drawable id and a display name.
 */
package com.welvatec.hiteshinsurance.HelperClass;

import com.welvatec.hiteshinsurance.LandingPage;
import com.welvatec.hiteshinsurance.R;

import java.util.ArrayList;
import java.util.List;

public class Policy_Names {
    /**
     * This is built on each call, so it copies the company name, email and phone from LandingPage
     * as they are when the quotation is sent. A null field shows up as the word "null".
     */
    public static String emailMessage() {
        // Line breaks are literal \n characters, so the body carries no markup. In the signature
        // block the email is followed by "\n " and the phone by " \n", so the phone line starts
        // with a space and ends with one.
        return "Dear Sir/Madam,\n" +
            "As per our telephonic conversion, \n" +
            "Please find the attachment of Quotation for vehicle.\n"+
            "Kindly give us as appointment for your further Queries do get back to us at the below mentioned contact number.\n" +
            "\n" +
            "Thanks & Regards.\n"+ LandingPage.got_companyName+"\n"+LandingPage.got_companyEmail+"\n "+LandingPage.got_companyPhoneNo+ " \n" +
            "\n" +
            "Made By - Motor Insurance Calculator [MIC] Android App\n" +
            " download at -  https://download.example/mic";
    }


    /**
     * Insurers are added in alphabetical order of name, 25 in all. The position of each entry in
     * the returned list follows this add order, so inserting or removing one shifts every later
     * position. Because each call allocates a fresh ArrayList, a caller that changes its list
     * leaves other callers' lists unchanged.
     */
    public List<Item> createItems() {
        List<Item> items = new ArrayList<Item>();
        items.add(new Item(R.drawable.spinner_acko, "Acko General Insurance Co. Ltd."));
        items.add(new Item(R.drawable.spinner_bajaj, "Bajaj Allianz General Insurance Co. Ltd."));
        items.add(new Item(R.drawable.spinner_bharti, "Bharti AXA General Insurance Company Limited"));
        items.add(new Item(R.drawable.spinner_chola_ms, "Cholamandalam MS General Insurance Co. Ltd."));
        items.add(new Item(R.drawable.spinner_dhfl, "DHFL General Insurance Co. Ltd"));
        items.add(new Item(R.drawable.spinner_edelweiss, "Edelweiss General Insurance Co. Ltd."));
        items.add(new Item(R.drawable.spinner_future_general, "Future General India Insurance Company Limited"));
        items.add(new Item(R.drawable.spinner_digit, "Go Digit General Insurance Co. Ltd"));
        items.add(new Item(R.drawable.spinner_hdfc, "HDFC ERGO General Insurance Co. Ltd."));
        items.add(new Item(R.drawable.spinner_icici, "ICICI Lombard General Insurance Co. Ltd."));
        items.add(new Item(R.drawable.spinner_iffico, "IFFCO Tokio General Insurance Co. Ltd."));
        items.add(new Item(R.drawable.spinner_kotak, "Kotak Mahindra General Insurance Company Ltd."));
        items.add(new Item(R.drawable.spinner_liberty_videocon, "Liberty Videocon General Insurance Company Limited"));
        items.add(new Item(R.drawable.spinner_magma, "Magma HDI General Insurance Company Limited"));
        items.add(new Item(R.drawable.spinner_national, "National Insurance Co. Ltd."));
        items.add(new Item(R.drawable.spinner_raheja, "Raheja QBE General Insurance Co. Ltd."));
        items.add(new Item(R.drawable.spinner_reliance, "Reliance General Insurance Co. Ltd."));
        items.add(new Item(R.drawable.spinner_royal_sundaram, "Royal Sundaram General Insurance Company Limited"));
        items.add(new Item(R.drawable.spinner_sbi, "SBI General Insurance Company Limited"));
        items.add(new Item(R.drawable.spinner_shri_ram, "Shriram General Insurance Company Limited"));
        items.add(new Item(R.drawable.spinner_tata, "Tata AIG General Insurance Co. Ltd."));
        items.add(new Item(R.drawable.spinner_new_india, "The New India Assurance Co. Ltd."));
        items.add(new Item(R.drawable.spinner_oriental, "The Oriental Insurance Co. Ltd."));
        items.add(new Item(R.drawable.spinner_united_india, "United India Insurance Co. Ltd."));
        items.add(new Item(R.drawable.spinner_universal_sompo, "Universal Sompo General Insurance Co. Ltd."));

        // The list is never empty; it always holds exactly the 25 entries added above.
        return items;
    }
}
