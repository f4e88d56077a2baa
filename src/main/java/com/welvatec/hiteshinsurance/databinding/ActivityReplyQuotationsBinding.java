/*
 * Declares, for every view with an id in activity_reply_quotations, a public final field set once
 * by the subclass's constructor, plus a static inflate that builds the whole binding. The
 * ViewDataBinding constructor receives the component, the root and the number of observed fields,
 * while the subclass passes in the views it found. Screens then use these fields instead of
 * looking views up themselves.
 */
package com.welvatec.hiteshinsurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvatec.hiteshinsurance.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The binding of activity_reply_quotations: a field for each view with an id.
 */
public abstract class ActivityReplyQuotationsBinding extends ViewDataBinding {
    public final Button bReply;
    public final Button bUserCall;
    public final CircleImageView imageViewUserPhoto;
    public final RecyclerView rvReplyQuotation;
    public final TextView tvCC;
    public final TextView tvCompanyName;
    public final TextView tvIDV;
    public final TextView tvLocation;
    public final TextView tvModelName;
    public final TextView tvRto;
    public final TextView tvUserName;
    public final TextView tvYearofManufacturing;

    /**
     * The argument order must match the subclass's call exactly: several parameters are TextViews,
     * so swapping two would still compile and bind the wrong views.
     */
    protected ActivityReplyQuotationsBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            Button bReply, Button bUserCall, CircleImageView imageViewUserPhoto, RecyclerView rvReplyQuotation,
            TextView tvCC, TextView tvCompanyName, TextView tvIDV, TextView tvLocation, TextView tvModelName,
            TextView tvRto, TextView tvUserName, TextView tvYearofManufacturing) {
        super(bindingComponent, root, localFieldCount);
        this.bReply = bReply;
        this.bUserCall = bUserCall;
        this.imageViewUserPhoto = imageViewUserPhoto;
        this.rvReplyQuotation = rvReplyQuotation;
        this.tvCC = tvCC;
        this.tvCompanyName = tvCompanyName;
        this.tvIDV = tvIDV;
        this.tvLocation = tvLocation;
        this.tvModelName = tvModelName;
        this.tvRto = tvRto;
        this.tvUserName = tvUserName;
        this.tvYearofManufacturing = tvYearofManufacturing;
    }

    /**
     * With no parent and false, the root is attached nowhere; the caller takes it from getRoot and
     * sets it as the content itself.
     */
    public static ActivityReplyQuotationsBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_reply_quotations, null, false);
    }
}
