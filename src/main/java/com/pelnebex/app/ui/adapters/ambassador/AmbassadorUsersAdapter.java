/*
 * Shows the users under an ambassador as animated rows with name, phone and a colored state
 * circle, and opens a detail or funding screen on tap. setData diffs the incoming list against the
 * held one with AmbassadorListDiffUtil and dispatches the row changes. It then copies the new
 * items into the same list instance that binding reads. onBindViewHolder maps the KYC status to
 * view visibility and color. setAnimation slides a row in only when a position beyond every
 * earlier one is bound, and onViewDetachedFromWindow stops that animation when a view leaves the
 * screen.
 */
package com.pelnebex.app.ui.adapters.ambassador;

import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelnebex.app.DiffUtilCallback.AmbassadorListDiffUtil;
import com.pelnebex.app.R;
import com.pelnebex.app.entities.ambassador.AmbassadorUsersDetail;
import com.pelnebex.app.entities.interfaces.WeAcceptCancelOrderCallback;
import com.pelnebex.app.ui.activities.ambassador.ActiveUserDetailsActivity;
import com.pelnebex.app.ui.activities.ambassador.AmbassadorUserDetailsActivity;
import com.pelnebex.app.ui.activities.ambassador.AmbassadordFundActivity;

import java.util.ArrayList;
import java.util.List;

public class AmbassadorUsersAdapter extends RecyclerView.Adapter<AmbassadorUsersAdapter.ItemRowHolder> {
    private List<AmbassadorUsersDetail> ambassadorOrderOrderList = new ArrayList<>();
    private Context mContext;
    private WeAcceptCancelOrderCallback weAcceptCancelOrderCallback;
    /**
     * Highest position animated so far. It starts at -1 so position 0 animates on its first bind,
     * and it never decreases.
     */
    private int lastPosition = -1;

    public AmbassadorUsersAdapter(Context context) {
        this.mContext = context;
    }

    @NonNull
    @Override
    public ItemRowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemRowHolder mh = new ItemRowHolder(
                LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.adapter_ambassador_user_row, parent, false)
        );
        return mh;
    }

    public void setData(final List<AmbassadorUsersDetail> list) {
        // The diff is calculated before the held list is cleared, because it needs both the new
        // and the current items.
        final DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new AmbassadorListDiffUtil(list, ambassadorOrderOrderList));

        diffResult.dispatchUpdatesTo(this);
        // The list is refilled in place rather than reassigned. The adapter therefore keeps its
        // own list, and later changes to the caller's list do not reach the rows.
        ambassadorOrderOrderList.clear();
        ambassadorOrderOrderList.addAll(list);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemRowHolder holder, int position) {
        setAnimation(holder.itemView, position);

        AmbassadorUsersDetail ambassadorOrder = ambassadorOrderOrderList.get(position);
        holder.txtAmbassdorName.setText(ambassadorOrder.getFullName());
        holder.txtAmbassdorPhoneNumber.setText(ambassadorOrder.getMobilePhone());
        String status = ambassadorOrder.getKycStatus();
        // Three values count as pending: "pending_kyc", "0" and "fud_pending" hide the fund icon
        // and text and tint the circle second_color. "done" shows them and uses agree; any other
        // value hides them and uses alert. Every branch sets both visibility and tint, so recycled
        // rows never keep a previous user's state.
        if (status.equals("pending_kyc") || status.equals("0") || status.equals("fud_pending")) {
            holder.imgFun.setVisibility(View.GONE);
            holder.txtFund.setVisibility(View.GONE);
            holder.imgStateCircle.setColorFilter(mContext.getResources().getColor(R.color.second_color), PorterDuff.Mode.SRC_IN);
        } else if (status.equals("done")) {
            holder.imgFun.setVisibility(View.VISIBLE);
            holder.txtFund.setVisibility(View.VISIBLE);
            holder.imgStateCircle.setColorFilter(mContext.getResources().getColor(R.color.agree), PorterDuff.Mode.SRC_IN);
        } else {
            holder.imgStateCircle.setColorFilter(mContext.getResources().getColor(R.color.alert), PorterDuff.Mode.SRC_IN);
            holder.imgFun.setVisibility(View.GONE);
            holder.txtFund.setVisibility(View.GONE);
        }
        // Opens the fund screen with type "fund_direct" and the bound user object, whatever the
        // status is.
        holder.layoutFund.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent fundActivity = new Intent(mContext, AmbassadordFundActivity.class);
                fundActivity.putExtra("type", "fund_direct");
                fundActivity.putExtra("user", ambassadorOrder);
                mContext.startActivity(fundActivity);
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent activity = new Intent(mContext, AmbassadorUserDetailsActivity.class);
                // The status was read at bind time. Users with "done" open the active user screen,
                // and all others open the general user details screen.
                if (status.equals("done"))
                    activity = new Intent(mContext, ActiveUserDetailsActivity.class);
                activity.putExtra("user", ambassadorOrder);
                mContext.startActivity(activity);
            }
        });
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull ItemRowHolder holder) {
        // Stops a running enter animation so a recycled view does not carry it into its next bind.
        holder.clearAnimation();
    }

    @Override
    public int getItemCount() {
        return (ambassadorOrderOrderList != null ? ambassadorOrderOrderList.size() : 0);
    }

    /**
     * Example: on first display, binding positions 0 to 5 animates each row and leaves
     * lastPosition at 5. Scrolling back binds 3 without animation, while scrolling on to 6
     * animates again. setData does not reset lastPosition.
     */
    private void setAnimation(View viewToAnimate, int position) {
        // If the bound view wasn't previously displayed on screen, it's animated
        if (position > lastPosition) {
            Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.enter_from_right);
            viewToAnimate.startAnimation(animation);
            lastPosition = position;
        }
    }

    class ItemRowHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_ambassdor_name)
        TextView txtAmbassdorName;
        @BindView(R.id.txt_ambassdor_phone_number)
        TextView txtAmbassdorPhoneNumber;
        @BindView(R.id.txt_fund)
        TextView txtFund;
        @BindView(R.id.img_fun)
        ImageView imgFun;
        @BindView(R.id.view)
        View view;
        @BindView(R.id.img_state_circle)
        ImageView imgStateCircle;
        @BindView(R.id.layout_fund)
        ConstraintLayout layoutFund;


        View rootView;

        ItemRowHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

            // The root view is kept so clearAnimation can stop the animation started on itemView.
            this.rootView = view;

        }

        public void clearAnimation() {
            rootView.clearAnimation();
        }

    }

}
