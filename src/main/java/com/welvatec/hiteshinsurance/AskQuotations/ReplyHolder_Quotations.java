/*
 * Holds the views of one reply row in a RecyclerView list and provides setters that fill them from
 * a reply's fields. The constructor looks up each view once, so rebinding a reused row only needs
 * the setters. The call_user image view is looked up here, but no setter or listener in this class
 * uses it.
 */
package com.welvatec.hiteshinsurance.AskQuotations;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welvatec.hiteshinsurance.R;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

public class ReplyHolder_Quotations extends RecyclerView.ViewHolder {

    //Variable
    View mView;
    TextView UserName, Companyname, Date, Myoffer, ModeOfPayment, Percentage;
    ImageView call_user;
    CircleImageView userPhoto;

    public ReplyHolder_Quotations(final View itemView) {
        super(itemView);

        // Kept so setUserPhoto can reach a Context for Picasso.
        mView = itemView;

        Companyname = (TextView) itemView.findViewById(R.id.tvCompanyName_reply);
        Date = (TextView) mView.findViewById(R.id.tvDate);
        Myoffer = (TextView) mView.findViewById(R.id.tvOffer);
        ModeOfPayment = (TextView) mView.findViewById(R.id.tvModeofPayment);
        userPhoto = (CircleImageView) mView.findViewById(R.id.imageView_userPhoto_replyQuotations);
        UserName = (TextView) mView.findViewById(R.id.tvUserName);
        Percentage = (TextView) mView.findViewById(R.id.tvPercentage);
        call_user = (ImageView) mView.findViewById(R.id.imageViewCall);

    }

    public void setUserName(String user_name) {
        this.UserName.setText(user_name);
    }

    public void setPercentage(String percentage) {
        this.Percentage.setText(percentage);
    }

    public void setCompanyname(String companyname) {
        Companyname.setText(companyname);
    }

    public void setDate(String date) {
        Date.setText(date);
    }

    public void setOffer(String offer) {
        Myoffer.setText(offer);
    }

    public void setModeOfPayment(String modeOfPayment) {
        this.ModeOfPayment.setText(modeOfPayment);
    }

    /**
     * Picasso loads the image asynchronously into the circular view. It shows user_green while
     * loading and user_red if the load fails.
     */
    public void setUserPhoto(String user_photo) {
        Picasso.with(mView.getContext()).load(user_photo)
                .placeholder(R.drawable.user_green).error(R.drawable.user_red).into(userPhoto);
    }
}
