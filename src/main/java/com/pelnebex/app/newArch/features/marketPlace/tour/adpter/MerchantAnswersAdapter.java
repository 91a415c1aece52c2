/*
 * Shows the choices of one question as a list of radio-button rows and keeps at most one of them
 * checked. Checked, disabled and color flags live on the QuestionChoice objects rather than on the
 * views, so each rebind redraws a row from its model. A tap clears every flag, checks the tapped
 * row, stores its position in checkedIndex, tells MerchantTourViewModel and refreshes the list.
 * highlightAnswer later colors the stored row by correctness, and restCheck returns all rows to
 * the unanswered state.
 */
package com.pelnebex.app.newArch.features.marketPlace.tour.adpter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelnebex.app.R;
import com.pelnebex.app.newArch.features.marketPlace.tour.viewModel.MerchantTourViewModel;
import com.pelnebex.app.newArch.model.apiResponse.marketplace.QuestionChoice;

import java.util.ArrayList;
import java.util.List;

public class MerchantAnswersAdapter extends RecyclerView.Adapter<MerchantAnswersAdapter.ItemRowHolder> {
    /**
     * Public and held by reference, so callers and this adapter read and change the same
     * QuestionChoice objects.
     */
    public List<QuestionChoice> choices = new ArrayList<>();
    MerchantTourViewModel merchantTourViewModel;
    Context context;

    /**
     * Stays -1 while nothing is checked; the row listener sets it and highlightAnswer reads it.
     */
    public int checkedIndex = -1;

    public MerchantAnswersAdapter(MerchantTourViewModel merchantTourViewModel, Context context) {
        this.merchantTourViewModel = merchantTourViewModel;
        this.context = context;
    }

    /**
     * Stores the given list itself and redraws every row.
     */
    public void setChoices(List<QuestionChoice> choices) {
        this.choices = choices;
        notifyDataSetChanged();
    }

    @Override
    public ItemRowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View v = inflater.inflate(R.layout.adapter_ambassador_anwers_row, parent, false);
        return new ItemRowHolder(v);
    }

    @Override
    public void onBindViewHolder(ItemRowHolder holder, int position) {
        QuestionChoice questionChoice = choices.get(position);

        // A disabled row loses its listener here and is greyed out, but the listener is attached
        // again a few steps below.
        if (questionChoice.getDisable()) {
            holder.answerRB.setOnCheckedChangeListener(null);
            holder.answerRB.setEnabled(false);
        } else {
            holder.answerRB.setEnabled(true);
        }
        holder.answerTitle.setText(questionChoice.getChoice());
        // The listener is cleared before setChecked so that restoring the model's state on a
        // recycled holder does not fire the previous row's listener and call clickOneChoose.
        holder.answerRB.setOnCheckedChangeListener(null);
        holder.answerRB.setChecked(questionChoice.getChecked());
        // Gives single-choice behaviour across rows. Example: with rows A, B and C and A checked,
        // tapping C unchecks A, checks C and sets checkedIndex to 2. Every color is also reset to
        // 0, and the full refresh redraws all rows from these flags.
        holder.answerRB.setOnCheckedChangeListener((buttonView, isChecked) -> {
            for (QuestionChoice q : choices) {
                q.setChecked(false);
                q.setColor(0);
            }
            questionChoice.setChecked(isChecked);
            checkedIndex = position;
            merchantTourViewModel.clickOneChoose();
            notifyDataSetChanged();
        });
        // Color code 0 is the neutral text color, 1 is agree and 2 is alert. The tint gives the
        // enabled and disabled states the same color, so a row disabled after answering still
        // shows its result. setButtonTintList needs API 21, so older devices only get the text
        // color.
        if (questionChoice.getColor() == 0) {
            ColorStateList colors;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                colors = new ColorStateList(new int[][]{new int[]{-android.R.attr.state_enabled}, // disabled
                        new int[]{android.R.attr.state_enabled} // enabled
                },
                        new int[]{
                                context.getResources().getColor(R.color.main_text_color), //disabled
                                context.getResources().getColor(R.color.main_text_color) //enabled
                        }
                );
                holder.answerRB.setButtonTintList(colors);
            }
            holder.answerTitle.setTextColor(context.getResources().getColor(R.color.main_text_color));
        } else if (questionChoice.getColor() == 1) {
            ColorStateList colors;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                colors = new ColorStateList(new int[][]{new int[]{-android.R.attr.state_enabled}, // disabled
                        new int[]{android.R.attr.state_enabled} // enabled
                },
                        new int[]{
                                context.getResources().getColor(R.color.agree), //disabled
                                context.getResources().getColor(R.color.agree) //enabled
                        }
                );
                holder.answerRB.setButtonTintList(colors);
            }
            holder.answerTitle.setTextColor(context.getResources().getColor(R.color.agree));
        } else if (questionChoice.getColor() == 2) {
            ColorStateList colors;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                colors = new ColorStateList(new int[][]{new int[]{-android.R.attr.state_enabled}, // disabled
                        new int[]{android.R.attr.state_enabled} // enabled
                },
                        new int[]{
                                context.getResources().getColor(R.color.alert), //disabled
                                context.getResources().getColor(R.color.alert) //enabled
                        }
                );
                holder.answerRB.setButtonTintList(colors);
            }
            holder.answerTitle.setTextColor(context.getResources().getColor(R.color.alert));
        }

    }

    /**
     * Unchecks and uncolors every choice and clears checkedIndex, which returns the list to its
     * unanswered state.
     */
    public void restCheck() {
        for (QuestionChoice q : choices) {
            q.setChecked(false);
            q.setColor(0);
        }
        checkedIndex = -1;
        notifyDataSetChanged();
    }

    /**
     * Requires a checked row, because checkedIndex is used directly as a list index. An isCorrect
     * value of "1" gives color 1 (agree), and any other value gives 2 (alert). For example, if row
     * 1 is checked and its isCorrect is "0", that row turns alert.
     */
    public void highlightAnswer() {
        if (choices.get(checkedIndex).isCorrect().equals("1")) {
            choices.get(checkedIndex).setColor(1);
        } else {
            choices.get(checkedIndex).setColor(2);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Returns 0 when setChoices was given null, so the list draws no rows.
        return (null != choices ? choices.size() : 0);
    }

    /**
     * Sets only the model flags and does not refresh, so rows show as disabled on their next bind,
     * such as the refresh in highlightAnswer.
     */
    public void disableAll() {
        for (QuestionChoice q : choices
        ) {
            q.setDisable(true);
        }
    }

    /**
     * Holds the title and radio button of one row, looked up once when the row view is inflated.
     */
    public class ItemRowHolder extends RecyclerView.ViewHolder {
        TextView answerTitle;
        RadioButton answerRB;

        ItemRowHolder(View itemView) {
            super(itemView);
            answerTitle = itemView.findViewById(R.id.answer_title);
            answerRB = itemView.findViewById(R.id.answer_rb);
        }
    }
}
