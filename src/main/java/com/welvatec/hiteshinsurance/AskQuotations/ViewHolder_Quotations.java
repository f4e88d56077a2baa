/*
 * Holds the views of one view_quotation row in the ViewQuotations list. The constructor looks each
 * view up once, and ViewQuotations' populateViewHolder then calls the setters, each writing one
 * value into its view. mView is kept so that the row's click listener can be attached to the whole
 * row.
 */
package com.welvatec.hiteshinsurance.AskQuotations;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welvatec.hiteshinsurance.R;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

public class ViewHolder_Quotations extends RecyclerView.ViewHolder {
    LinearLayout mainLayout;
    CircleImageView userPhoto;
    TextView Model, YearofManu, RTO, Companyname, Date, UserName, Location;
    View mView;

    /**
     * FirebaseRecyclerAdapter is given this class rather than an instance, so it builds holders
     * through this one-View constructor.
     */
    public ViewHolder_Quotations(View itemView) {
        super(itemView);
        mView = itemView;
        mainLayout = itemView.findViewById(R.id.mainLayoutCard);

        Model = (TextView) mView.findViewById(R.id.tvModelName);
        YearofManu = (TextView) mView.findViewById(R.id.tvYearofManufacturing);
        RTO = (TextView) mView.findViewById(R.id.tvRTO);
        Companyname = (TextView) mView.findViewById(R.id.tvCompanyName);
        Date = (TextView) mView.findViewById(R.id.tvDate);
        userPhoto = (CircleImageView) mView.findViewById(R.id.imageView_userPhoto);
        UserName = (TextView) mView.findViewById(R.id.tvUserName);
        Location = (TextView) mView.findViewById(R.id.tvLocation);
    }

    public void setModel(String _model) {
        Model.setText(_model);
    }

    public void setYearofManu(String _yearofManu) {
        YearofManu.setText(_yearofManu);
    }

    public void setRTO(String _RTO) {
        RTO.setText(_RTO);
    }

    public void setCompanyname(String _Companyname) {
        Companyname.setText(_Companyname);
    }

    public void setDate(String _Date) {
        Date.setText(_Date);
    }

    /**
     * Picasso loads the photo into the circular image, showing user_green while it loads and
     * user_red if the load fails.
     */
    public void setUserPhoto(String _UserPhoto) {
        Picasso.with(mView.getContext()).load(_UserPhoto).
                placeholder(R.drawable.user_green).error(R.drawable.user_red
        ).into(userPhoto);
    }

    public void setUserName(String _UserName) {
        UserName.setText(_UserName);
    }

    public void setLocation(String _Location) {
        Location.setText(_Location);
    }
}
