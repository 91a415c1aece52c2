/*
 * Lays the held sections end to end in the order they were added, each contributing getRowCount()
 * rows. It turns an adapter position back into a section and a row inside it by walking the
 * sections from the first. Each section is stored under a random key, and a key gets a small
 * number the first time its view type is asked for. The view type packs that number with a
 * header/item bit so that onCreateViewHolder can find the section that owns it.
 */
package com.selnotix.connect.utils.ui.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.LinkedHashMap;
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

    /**
     * The low bit of a view type: 0 marks a header row, 1 an item row.
     */
    private static final int HEADER = 0;
    private static final int ITEM = 1;

    private final LinkedHashMap<String, BaseAdapter2> sections = new LinkedHashMap<>();
    private final Map<String, Integer> sectionTypes = new HashMap<>();
    /**
     * clearSections does not reset this, so a number handed out once is never given to a later
     * key.
     */
    private int nextSectionType = 0;

    private int sectionType(String key) {
        Integer type = sectionTypes.get(key);
        if (type == null) {
            type = nextSectionType++;
            sectionTypes.put(key, type);
        }
        return type;
    }

    private BaseAdapter2 sectionForType(int type) {
        for (Map.Entry<String, BaseAdapter2> entry : sections.entrySet()) {
            if (sectionType(entry.getKey()) == type) {
                return entry.getValue();
            }
        }
        throw new IllegalStateException("No section for view type " + type);
    }

    public final Map<String, BaseAdapter2> getSections() {
        return sections;
    }

    public final void addSection(BaseAdapter2 section) {
        // Each call makes a new random key, so adding the same section object twice lists it
        // twice.
        sections.put(UUID.randomUUID().toString(), section);
    }

    public final void clearSections() {
        sections.clear();
        sectionTypes.clear();
    }

    /**
     * Adapter position of the section's first row, or -1 when the section isn't held here.
     */
    public final int sectionPosition(BaseAdapter2 section) {
        int position = 0;
        for (BaseAdapter2 held : sections.values()) {
            // Compared by identity, and the first occurrence of the exact object counts.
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
            // Reports the section's current rows, header included, as changed; it reports no
            // inserts or removals.
            notifyItemRangeChanged(start, section.getRowCount());
        }
    }

    // Redraws the section's rows when it is held here; a section that isn't has nothing to redraw
    protected final SectionState resolveState(BaseAdapter2 section) {
        // Membership is checked when the state is resolved, not when apply runs, so a section
        // added later keeps the no-op.
        if (sectionPosition(section) < 0) {
            return () -> { };
        }
        return () -> notifySection(section);
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (BaseAdapter2 section : sections.values()) {
            count += section.getRowCount();
        }
        return count;
    }

    // The view type holds a number never reused by another section and whether the row is its header or an item
    @Override
    public int getItemViewType(int position) {
        int start = 0;
        for (Map.Entry<String, BaseAdapter2> entry : sections.entrySet()) {
            BaseAdapter2 section = entry.getValue();
            if (position < start + section.getRowCount()) {
                boolean header = section.hasHeader() && position == start;
                // Example: a key that got number 2 has its header row as type 4 and its item rows
                // as type 5.
                return sectionType(entry.getKey()) * 2 + (header ? HEADER : ITEM);
            }
            start += section.getRowCount();
        }
        throw new IndexOutOfBoundsException("No row at " + position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Halving undoes the packing: type 5 belongs to section number 2, and 5 % 2 = 1 marks an
        // item.
        BaseAdapter2 section = sectionForType(viewType / 2);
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
                // Item indexes given to bindItem start at 0 after the header, so in a section with
                // a header, row 3 binds item 2.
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
