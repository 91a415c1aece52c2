package com.selnotix.connect.utils.ui.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * A RecyclerView adapter that shows its BaseAdapter2 sections one after another.
 */
public class StateHolder extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * What a section's rows need done to show its current data.
     */
    public interface SectionState {
        void apply();
    }

    private static final int HEADER = 0;
    private static final int ITEM = 1;

    private final LinkedHashMap<String, BaseAdapter2> sections = new LinkedHashMap<>();

    public final Map<String, BaseAdapter2> getSections() {
        return sections;
    }

    public final void addSection(BaseAdapter2 section) {
        sections.put(UUID.randomUUID().toString(), section);
    }

    public final void clearSections() {
        sections.clear();
    }

    /**
     * Adapter position of the section's first row, or -1 when the section isn't held here.
     */
    public final int sectionPosition(BaseAdapter2 section) {
        int position = 0;
        for (BaseAdapter2 held : sections.values()) {
            if (held == section) {
                return position;
            }
            position += held.getRowCount();
        }
        return -1;
    }

    public final void notifySection(BaseAdapter2 section) {
        int start = sectionPosition(section);
        if (start >= 0) {
            notifyItemRangeChanged(start, section.getRowCount());
        }
    }

    // Redraws the section's rows when it is held here; a section that isn't has nothing to redraw
    protected final SectionState resolveState(BaseAdapter2 section) {
        if (sectionPosition(section) < 0) {
            return () -> { };
        }
        return () -> notifySection(section);
    }

    private List<BaseAdapter2> sectionList() {
        return new ArrayList<>(sections.values());
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (BaseAdapter2 section : sections.values()) {
            count += section.getRowCount();
        }
        return count;
    }

    // The view type holds the section's index and whether the row is its header or an item
    @Override
    public int getItemViewType(int position) {
        List<BaseAdapter2> list = sectionList();
        int start = 0;
        for (int index = 0; index < list.size(); index++) {
            BaseAdapter2 section = list.get(index);
            if (position < start + section.getRowCount()) {
                boolean header = section.hasHeader() && position == start;
                return index * 2 + (header ? HEADER : ITEM);
            }
            start += section.getRowCount();
        }
        throw new IndexOutOfBoundsException("No row at " + position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BaseAdapter2 section = sectionList().get(viewType / 2);
        boolean header = viewType % 2 == HEADER;
        View view = LayoutInflater.from(parent.getContext())
                .inflate(header ? section.getHeaderResourceId() : section.getItemResourceId(), parent, false);
        return header ? section.onCreateHeaderViewHolder(view) : section.onCreateItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int start = 0;
        for (BaseAdapter2 section : sections.values()) {
            if (position < start + section.getRowCount()) {
                int row = position - start;
                if (section.hasHeader()) {
                    if (row == 0) {
                        section.bindHeader(holder);
                    } else {
                        section.bindItem(holder, row - 1);
                    }
                } else {
                    section.bindItem(holder, row);
                }
                return;
            }
            start += section.getRowCount();
        }
    }
}
