/*
 * Holds the layout ids that a BaseAdapter2 section inflates; the nested Builder fills them in, and
 * they are fixed once built. A header id of 0, which is the default when headerResourceId is never
 * called, means the section has no header row.
 */
package com.selnotix.connect.utils.ui.base;

import androidx.annotation.LayoutRes;

/**
 * The layouts of one BaseAdapter2 section: its item rows and, when set, its header row.
 */
public final class AdapterBuilder {

    @LayoutRes
    final int itemResourceId;
    @LayoutRes
    final int headerResourceId;

    private AdapterBuilder(Builder builder) {
        this.itemResourceId = builder.itemResourceId;
        this.headerResourceId = builder.headerResourceId;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private int itemResourceId;
        private int headerResourceId;

        private Builder() {
        }

        public Builder itemResourceId(@LayoutRes int itemResourceId) {
            this.itemResourceId = itemResourceId;
            return this;
        }

        public Builder headerResourceId(@LayoutRes int headerResourceId) {
            this.headerResourceId = headerResourceId;
            return this;
        }

        public AdapterBuilder build() {
            // Zero is the unset default, so a section without an item layout is refused when it is
            // built rather than when a row is inflated.
            if (itemResourceId == 0) {
                throw new IllegalStateException("An item layout is required");
            }
            return new AdapterBuilder(this);
        }
    }
}
