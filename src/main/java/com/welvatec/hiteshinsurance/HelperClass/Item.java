/*
 * Holds one insurer row for ItemAdapter: a drawable resource id for the logo and the title beside
 * it, both fixed at construction.
 */
package com.welvatec.hiteshinsurance.HelperClass;

/**
 * One insurer of the bottom sheet: its logo and its name.
 */
public class Item {
    private int mDrawableRes;
    private String mTitle;

    public Item(int drawable, String title) {
        mDrawableRes = drawable;
        mTitle = title;
    }

    public int getDrawableResource() {
        return mDrawableRes;
    }

    public String getTitle() {
        return mTitle;
    }
}
