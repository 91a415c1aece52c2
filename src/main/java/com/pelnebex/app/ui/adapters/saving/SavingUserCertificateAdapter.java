/*
 * Shows a user's certificates as swipeable pages, one page per UserCertificate. instantiateItem
 * builds each page by calling onCreateViewHolder and then onBindViewHolder, the same pair a
 * RecyclerView adapter would use, and adds the resulting view to the pager. Binding fills the text
 * fields, loads the certificate image with Picasso and wires two taps: the image opens an enlarged
 * view, and the more icon opens a popup menu whose items start the cancel flow or a report-problem
 * web page. The hosting Activity is kept in mContext to start those screens.
 */
package com.pelnebex.app.ui.adapters.saving;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.pelnebex.app.R;
import com.pelnebex.app.entities.saving.UserCertificate;
import com.pelnebex.app.ui.activities.master.WebViewActivity;
import com.pelnebex.app.ui.activities.saving.SavingCancelCertificateActivity;
import com.pelnebex.app.ui.activities.saving.SavingCertificateEnlargeActivity;
import com.pelnebex.app.utility.AppConstants;
import com.pelnebex.app.utility.LanguageHelper;
import com.squareup.picasso.Picasso;

import java.util.List;

public class SavingUserCertificateAdapter  extends PagerAdapter {
    /**
     * Must be an Activity, not just a Context, because the cancel action calls
     * startActivityForResult, so the result comes back to this Activity's onActivityResult with
     * request code 1.
     */
    private Activity mContext;
    private List<UserCertificate> userCertificatesList;

    public SavingUserCertificateAdapter(Activity context, List<UserCertificate> userCertificatesList) {
        this.userCertificatesList = userCertificatesList;
        this.mContext = context;

    }

    @Override
    public int getCount() {
        // A null list yields zero pages instead of a NullPointerException.
        return userCertificatesList != null ? userCertificatesList.size() : 0;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // instantiateItem returns the page view itself as its key, so an identity comparison is
        // enough to match a view to its key.
        return view == o;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return "";
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // The position is passed as the view type; it does not change which layout is inflated.
        final ItemRowHolder itemRowHolder = onCreateViewHolder(container, position);
        onBindViewHolder(itemRowHolder,position);
        // The page is added here because inflation used attachToRoot false; returning the view
        // makes it the key checked by isViewFromObject and later removed by destroyItem.
        container.addView(itemRowHolder.itemView);
        return itemRowHolder.itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The cast holds because instantiateItem only returns the inflated View as the key.
        container.removeView((View) object);
    }

    /**
     * Extends RecyclerView.ViewHolder only to keep the row in itemView and cache its child views;
     * no RecyclerView is involved here.
     */
    class ItemRowHolder extends RecyclerView.ViewHolder {

        TextView certificateNoValue;
        TextView depositeValue;
        TextView profitDateValue;
        ImageView img_more;
        ImageView img_cert1;
        ItemRowHolder(View view) {
            super(view);
            certificateNoValue = (TextView) view.findViewById(R.id.tv_certificate_no_value);
            depositeValue = (TextView) view.findViewById(R.id.tv_deposite_value);
            profitDateValue = (TextView) view.findViewById(R.id.tv_profit_date_value);

            img_more = (ImageView) view.findViewById(R.id.img_more);
             img_cert1 = (ImageView) view.findViewById(R.id.img_cert1);

        }
    }

    public SavingUserCertificateAdapter.ItemRowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so the parent's layout params apply but the view stays detached;
        // instantiateItem adds it, and attaching it twice would throw because a view can have only
        // one parent.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_saving_certificate_row, parent, false);
        return new SavingUserCertificateAdapter.ItemRowHolder(v);
    }

    public void onBindViewHolder(final SavingUserCertificateAdapter.ItemRowHolder itemRowHolder, final int position) {

        final UserCertificate userCertificate = userCertificatesList.get(position);
        itemRowHolder.certificateNoValue.setText(userCertificate.getCode());
        // Concatenating with an empty string makes setText receive a String, so the amount is not
        // read as a resource id.
        itemRowHolder.depositeValue.setText(userCertificate.getAmount() + "");
        itemRowHolder.profitDateValue.setText(userCertificate.getExpirationDate());

        // Picasso loads the path into the image view asynchronously, so the image may appear after
        // the page is already shown.
        Picasso.get().load(userCertificate.getPath()).into(itemRowHolder.img_cert1);
        itemRowHolder.img_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tapped icon is passed as the anchor so the popup opens next to it.
                showPopUp(position, itemRowHolder.img_more, userCertificate);
            }
        });

        itemRowHolder.img_cert1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, SavingCertificateEnlargeActivity.class);
                // The extra keys and the literal dashboard must match what the receiving activity
                // looks up, since extras are matched by key name.
                intent.putExtra("certificate", userCertificate.getPath());
                intent.putExtra("screen_name", "dashboard");
                mContext.startActivity(intent);
            }
        });


    }

    /**
     * Showing popup menu when tapping on 3 dots
     */
    private void showPopUp(final int position, final View view, final UserCertificate userCertificate) {
        // A new popup is built on each tap, inflated from menu_certificate, and shown only after
        // its listener is set.
        PopupMenu popup = new PopupMenu(view.getContext(), view);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.menu_certificate, popup.getMenu());
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                int id = menuItem.getItemId();
                switch (id) {
                    case R.id.action_cancel:
                        Intent intent1 = new Intent(mContext, SavingCancelCertificateActivity.class);
                        // The four extras carry the certificate's id, code, amount and reward rate
                        // under these keys, which the receiving activity must read with the same
                        // names.
                        intent1.putExtra("certificate_id",userCertificate.getId());
                        intent1.putExtra("certificate_no",userCertificate.getCode());
                        intent1.putExtra("certificate_amount",userCertificate.getAmount());
                        intent1.putExtra("certificate_rewared_rate",userCertificate.getRewardRate());
                        // Request code 1 identifies this launch when the result returns to the
                        // Activity's onActivityResult.
                        mContext.startActivityForResult(intent1, 1);
                        return true;

                    case R.id.action_report:
                        reportProblem();
                        return true;

                    default:
                }
                // Items other than cancel and report fall through to here and return false,
                // leaving the click unconsumed.
                return false;
            }
        });
        popup.show();

    }



    private void reportProblem() {
        // String.format puts the current language code into the AppConstants URL template, so one
        // template serves every language; the page title comes from a string resource.
        String url = String.format(AppConstants.URL_MASTERCARD_REPORTPROBLEM, LanguageHelper.INSTANCE.getCurrentLang());
        mContext.startActivity(new Intent(mContext, WebViewActivity.class)
                .putExtra("EXTRA_URL", url)
                .putExtra("EXTRA_TITLE", mContext.getString(R.string.mastercard_setting_report)));
    }
}
