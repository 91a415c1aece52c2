/*
 * Shows a question's answer choices as radio-button rows and tracks which one the user picked.
 * Each row's look comes from flags on its Choices object (checked, color, disable), not from the
 * views, so recycled rows always show the right state. Checking any row clears every other choice,
 * records checkedIndex, calls clickOneChoose on AmbassadorTourViewModel and redraws the list.
 * Afterwards highlightAnswer colors the picked choice by its correctness flag, disableAll marks
 * every choice disabled, and restCheck returns all choices to the unpicked state.
 */
package com.pelnebex.app.ui.adapters.ambassador;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnebex.app.R;
import com.pelnebex.app.entities.ambassador.Choices;
import com.pelnebex.app.viewmodel.AmbassadorTourViewModel;

import java.util.ArrayList;
import java.util.List;

public class AmbassadorAnswersAdapter extends RecyclerView.Adapter<AmbassadorAnswersAdapter.ItemRowHolder> {
    public List<Choices> choices = new ArrayList<>();
    /**
     * Position of the choice the user last checked, or -1 when none is picked; the row listener
     * sets it and restCheck resets it.
     */
    public int checkedIndex = -1;
    AmbassadorTourViewModel ambassadorTourViewModel;
    Context context;

    public AmbassadorAnswersAdapter(AmbassadorTourViewModel ambassadorTourViewModel, Context context) {
        this.ambassadorTourViewModel = ambassadorTourViewModel;
        this.context = context;
    }

    /**
     * Keeps the caller's list reference rather than copying it, so the flag changes made here are
     * written into the caller's Choices objects.
     */
    public void setChoices(List<Choices> choices) {
        this.choices = choices;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ItemRowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemRowHolder mh = new ItemRowHolder(LayoutInflater.from(parent.getContext()).
                inflate(R.layout.adapter_ambassador_anwers_row, parent, false));
        return mh;
    }

    @Override
    public void onBindViewHolder(@NonNull ItemRowHolder holder, int position) {
        Choices choices = this.choices.get(position);
        if (choices.getDisable()) {
            holder.answerRB.setOnCheckedChangeListener(null);
            holder.answerRB.setEnabled(false);
        } else
            holder.answerRB.setEnabled(true);


        holder.answerTitle.setText(choices.getChoice());
        // The listener is cleared first so that setChecked below, which restores the stored state
        // on a recycled view, does not fire the previous row's listener and reset every choice.
        holder.answerRB.setOnCheckedChangeListener(null);
        holder.answerRB.setChecked(choices.getChecked());
        // The position is captured at bind time. A user check unchecks and uncolors every choice
        // and marks this one, then notifyDataSetChanged rebinds all rows so each radio button
        // matches its flag.
        holder.answerRB.setOnCheckedChangeListener((buttonView, isChecked) -> {
            for (Choices choice : this.choices) {
                choice.setChecked(false);
                choice.setColor(0);
            }
            choices.setChecked(isChecked);
            checkedIndex = position;
            ambassadorTourViewModel.clickOneChoose();
            notifyDataSetChanged();
        });
        // Color code 0 uses main_text_color, 1 agree and 2 alert, for both the button tint and the
        // text. Any other value leaves whatever tint and text color the recycled view already had.
        if (choices.getColor() == 0) {
            ColorStateList colorStateList = new ColorStateList(
                    new int[][]{
                            new int[]{-android.R.attr.state_enabled}, //disabled
                            new int[]{android.R.attr.state_enabled} //enabled
                    },
                    new int[]{

                            context.getResources().getColor(R.color.main_text_color), //disabled
                            context.getResources().getColor(R.color.main_text_color) //enabled

                    }
            );
           
            // setButtonTintList exists only from API 21, so older devices keep the default button
            // color while the text is still colored.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                holder.answerRB.setButtonTintList(colorStateList);//set the color tint list
            }


            holder.answerTitle.setTextColor(context.getResources().getColor(R.color.main_text_color));
        }else if (choices.getColor() == 1){
            ColorStateList colorStateList = new ColorStateList(
                    new int[][]{
                            new int[]{-android.R.attr.state_enabled}, //disabled
                            new int[]{android.R.attr.state_enabled} //enabled
                    },
                    new int[]{
                            context.getResources().getColor(R.color.agree), //disabled
                            context.getResources().getColor(R.color.agree) //enabled
                    }
            );
           
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                holder.answerRB.setButtonTintList(colorStateList);//set the color tint list
            }
            holder.answerTitle.setTextColor(context.getResources().getColor(R.color.agree));
        }else if (choices.getColor() == 2){
            ColorStateList colorStateList = new ColorStateList(
                    new int[][]{
                            new int[]{-android.R.attr.state_enabled}, //disabled
                            new int[]{android.R.attr.state_enabled} //enabled
                    },
                    new int[]{
                            context.getResources().getColor(R.color.alert), //disabled
                            context.getResources().getColor(R.color.alert) //enabled
                    }
            );
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                holder.answerRB.setButtonTintList(colorStateList);//set the color tint list
            }
            holder.answerTitle.setTextColor(context.getResources().getColor(R.color.alert));
        }
    }

    /**
     * Clears every check and color and sets checkedIndex back to -1, the state needed before a
     * fresh pick.
     */
    public void restCheck() {
        for (Choices choices : this.choices) {
            choices.setChecked(false);
            choices.setColor(0);
        }
        checkedIndex = -1;
        notifyDataSetChanged();
    }

    /**
     * Requires checkedIndex to be a valid row, which holds after a user check and before
     * restCheck. For example, if row 2 was picked and its getIscorrect() returns "1", row 2 gets
     * color 1 (agree); any other string, such as "0", gives color 2 (alert).
     */
    public void highlightAnswer() {
        if (choices.get(checkedIndex).getIscorrect().equals("1"))
            choices.get(checkedIndex).setColor(1);
        else
            choices.get(checkedIndex).setColor(2);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list passed to setChoices counts as an empty list.
        return choices != null ? choices.size() : 0;
    }

    class ItemRowHolder extends RecyclerView.ViewHolder {
        TextView answerTitle;
        RadioButton answerRB;

        ItemRowHolder(View view) {
            super(view);
            this.answerTitle = view.findViewById(R.id.answer_title);
            this.answerRB = view.findViewById(R.id.answer_rb);

        }
    }

    /**
     * Only sets the flags and does not notify the adapter; rows show the disabled state once they
     * are rebound, for example after highlightAnswer or restCheck call notifyDataSetChanged.
     */
    public void disableAll() {
        for (Choices choices : this.choices)
            choices.setDisable(true);
    }
}
