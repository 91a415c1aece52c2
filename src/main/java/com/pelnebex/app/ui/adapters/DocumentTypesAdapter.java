/*
 * List adapter that shows each DocumentType as "country - title" in a single text row. Views are
 * recycled with a holder stored on the view tag, so a row is inflated only when no convertView is
 * supplied.
 */
package com.pelnebex.app.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pelnebex.app.R;
import com.pelnebex.app.entities.DocumentType;
import com.pelnebex.app.utility.Utils;

import java.util.List;

public class DocumentTypesAdapter extends BaseAdapter {

    private final LayoutInflater mLayoutInflater;
    private final List<DocumentType> mDocumentTypesList;


    public DocumentTypesAdapter(Context context, List<DocumentType> mDocumentTypesList) {
        this.mDocumentTypesList = mDocumentTypesList;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // Reports the list size.
        return !Utils.isNullOrEmpty(mDocumentTypesList.size()) ? mDocumentTypesList.size() : 0;
    }

    @Override
    public DocumentType getItem(int i) {
        return mDocumentTypesList.get(i);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        DocTypesViewHolder docTypesViewHolder;

        // A new view gets a holder saved in its tag; a recycled view gets its holder back from the
        // tag, which avoids repeat findViewById calls.
        if (convertView == null) {
            convertView = mLayoutInflater.inflate(R.layout.adapter_doc_types_row, parent, false);

            docTypesViewHolder = new DocTypesViewHolder(convertView);

            convertView.setTag(docTypesViewHolder);
        } else {
            docTypesViewHolder = (DocTypesViewHolder) convertView.getTag();
        }

        // Joins the two fields with " - ", e.g. country "X" and title "ID" give "X - ID".
        docTypesViewHolder.mTvItem.setText(mDocumentTypesList.get(position).getCountryName() + " - " + mDocumentTypesList.get(position).getDocumentTitle());
        return convertView;
    }

    /**
     * Caches the single text view of a row.
     */
    private class DocTypesViewHolder {
        final TextView mTvItem;

        DocTypesViewHolder(View itemView) {
            mTvItem = itemView.findViewById(R.id.tv_adapter_document_types_doc_name);
        }
    }

}
