/*
 * Binds a list of Item to rows inflated from sheet_item and sends taps back through ItemListener.
 * Each ViewHolder keeps the Item it last bound, so a tap reports that item rather than a position,
 * and a row the RecyclerView reuses reports whatever it was most recently rebound to.
 */
package com.welvatec.hiteshinsurance.HelperClass;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welvatec.hiteshinsurance.R;

import java.util.List;

/**
 * Rows of the insurer bottom sheet, a logo and a name each; a tapped row goes to the listener.
 */
public class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.ViewHolder> {

    /**
     * Held by reference, not copied, so the count and the rows always reflect the caller's list as
     * it is when RecyclerView asks.
     */
    private List<Item> mItems;
    private ItemListener mListener;

    public ItemAdapter(List<Item> items, ItemListener listener) {
        mItems = items;
        mListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent supplies the row's layout params, and false leaves attaching the row to
        // RecyclerView.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.sheet_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.setData(mItems.get(position));
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        ImageView imageView;
        TextView textView;
        /**
         * Remembered at bind time so onClick can report the object shown, without asking for an
         * adapter position.
         */
        Item item;

        ViewHolder(View itemView) {
            super(itemView);
            // The whole row is the click target, not just the logo or the title.
            itemView.setOnClickListener(this);
            imageView = (ImageView) itemView.findViewById(R.id.imageView);
            textView = (TextView) itemView.findViewById(R.id.textView);
        }

        void setData(Item item) {
            this.item = item;
            imageView.setImageResource(item.getDrawableResource());
            textView.setText(item.getTitle());
        }

        @Override
        public void onClick(View v) {
            // With no listener, taps are simply ignored.
            if (mListener != null) {
                mListener.onItemClick(item);
            }
        }
    }

    public interface ItemListener {
        void onItemClick(Item item);
    }
}
