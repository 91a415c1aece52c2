/*
 * Shows a list of Notification objects as rows with a title, body, local date, a more-details
 * button and an unread marker. Binding chooses the button's visibility from the notification's
 * keyword, link and push details. It chooses the marker and the row background from the
 * notification's seen flag. The list passed in is kept and edited in place by clear and addAll,
 * and each of these redraws every row.
 */
package com.pelnebex.app.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelnebex.app.R;
import com.pelnebex.app.entities.Notification;
import com.pelnebex.app.service.KeysDeepLink;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Class will add the notification list to the recycler view
 * of the notification screen
 */
public class NotificationsAdapter extends RecyclerView.Adapter<NotificationsAdapter.ItemRowHolder> {

    /**
     * The same list object the caller gave; clear and addAll change it directly.
     */
    private final List<Notification> notificationList;
    private final Context mContext;

    public NotificationsAdapter(Context context, List<Notification> notificationList) {
        this.notificationList = notificationList;
        this.mContext = context;
    }

    @Override
    public ItemRowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemRowHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.notification_row, parent, false));
    }

    @Override
    public void onBindViewHolder(ItemRowHolder holder, final int position) {

        Notification notification = notificationList.get(position);

        // Only the date part of the push time is shown; getDate does the conversion and supplies
        // the fallback text.
        holder.tv_notificationdate.setText(getDate(notification.getPushtime()));
        holder.tv_notificationdetails.setText(notification.getBody());
        holder.tv_title.setText(notification.getTitle());
        // Both views carry the Notification as their tag, so whatever handles their clicks can
        // read it back with getTag.
        holder.main_content_rl.setTag(notification);
        holder.more_details_tv.setTag(notification);

        // The button is shown for a non-empty keyword other than GENERAL (ignoring case) that
        // comes with a non-empty link. Failing that, it is shown for non-empty push details;
        // otherwise it is removed from the layout.
        if (notification.getKeyword() != null && !notification.getKeyword().isEmpty() && !notification.getKeyword().equalsIgnoreCase(KeysDeepLink.GENERAL) && notification.getLink() != null && !notification.getLink().isEmpty()) {
            holder.more_details_tv.setVisibility(View.VISIBLE);
        } else if (notification.getPushdetails() != null && !notification.getPushdetails().isEmpty()) {
            holder.more_details_tv.setVisibility(View.VISIBLE);
        } else {
            holder.more_details_tv.setVisibility(View.GONE);
        }

        // Read rows hide the marker but keep its space (INVISIBLE), so their text stays aligned
        // with unread rows.
        if (notification.isSeen()) {
            holder.iv_ic.setVisibility(View.INVISIBLE);
            holder.itemView.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        } else {
            holder.iv_ic.setVisibility(View.VISIBLE);
            holder.itemView.setBackgroundColor(mContext.getResources().getColor(R.color.light_background));
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return (null != notificationList ? notificationList.size() : 0);
    }

    static class ItemRowHolder extends RecyclerView.ViewHolder {

        TextView tv_notificationdate;
        TextView tv_notificationdetails;
        TextView tv_title;
        Button more_details_tv;
        View main_content_rl;
        ImageView iv_ic;

        ItemRowHolder(View itemView) {
            super(itemView);
            tv_notificationdate = (TextView) itemView.findViewById(R.id.tv_notificationdate);
            tv_notificationdetails = (TextView) itemView.findViewById(R.id.tv_notificationdetails);
            tv_title = (TextView) itemView.findViewById(R.id.tv_title);
            more_details_tv = (Button) itemView.findViewById(R.id.more_details_tv);
            main_content_rl = itemView.findViewById(R.id.main_content_rl);
            iv_ic = (ImageView) itemView.findViewById(R.id.iv_ic);
        }
    }

    public void clear() {
        notificationList.clear();
        notifyDataSetChanged();
    }

    public void addAll(List<Notification> list) {
        notificationList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * The push time is parsed as a UTC timestamp and formatted as day-month-year in the device's
     * default time zone, so a time late in the UTC day can show as the next day locally. Any
     * exception, including a null or differently shaped string, returns the fixed fallback text.
     */
    private String getDate(String dateStr) {
        String result = "00-00-0000 00:00";
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
            sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date value = sdf.parse(dateStr);
            SimpleDateFormat destinationFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
            destinationFormat.setTimeZone(TimeZone.getDefault());
            result = destinationFormat.format(value);
        } catch (Exception e) {

        }
        return result;
    }
}
