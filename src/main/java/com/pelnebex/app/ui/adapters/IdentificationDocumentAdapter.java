/*
 * Shows a KYC status header row followed by one row per identification document. Position 0 is
 * always the header, and document rows map to list index position - 1, which is why the item count
 * is one more than the list size. The header has two modes. When the declination reasons builder
 * is null or empty, it shows a text and colour picked from mKycStatus. Otherwise it shows a "read
 * more" line and an info icon, and a click opens a dialog with the reasons. updateKycStatus swaps
 * the status and rebinds every row, header included.
 */
package com.pelnebex.app.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.pelnebex.app.R;
import com.pelnebex.app.application.Init;
import com.pelnebex.app.entities.KYCDocument;
import com.pelnebex.app.entities.enums.KYCDocumentStatuses;
import com.pelnebex.app.ui.widgets.CustomDialog;

import java.util.List;

public class IdentificationDocumentAdapter extends RecyclerView.Adapter<ViewHolder> {

    /**
     * View types returned by getItemViewType. Only position 0 gets TYPE_HEADER.
     */
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;

    private Context mContext;
    private final List<KYCDocument> mKycDocuments;
    /**
     * The builder's toString is taken only when the header is clicked, so the dialog shows
     * whatever the builder holds at that moment.
     */
    private final StringBuilder mDeclinationReasonsBuilder;
    private String mKycStatus;
    /**
     * Only picks the singular or plural header text: 0 or 1 gives the single string, and 2 or more
     * gives the plural one.
     */
    private int mDeclinedDocsCounter;

    public IdentificationDocumentAdapter(Context context, List<KYCDocument> kycDocuments, String kycStatus,
                                         StringBuilder declinationReasonsBuilder,
                                         int declinedDocsCounter) {
        this.mContext = context;
        this.mKycDocuments = kycDocuments;
        this.mKycStatus = kycStatus;
        this.mDeclinationReasonsBuilder = declinationReasonsBuilder;
        this.mDeclinedDocsCounter = declinedDocsCounter;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType comes from getItemViewType, so in practice only these two values arrive. Any
        // other value throws.
        if (viewType == TYPE_ITEM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.adapter_identification_docs, parent, false);
            return new VHItem(view);
        } else if (viewType == TYPE_HEADER) {
            View view = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.layout_kyc_status, parent, false);
            return new VHHeader(view);
        } else {
            throw new RuntimeException("There is no type that matches the type " + viewType
                    + " + make sure your using types correctly");
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (holder instanceof VHItem) {
            KYCDocument document = getItem(position);
            // The status is compared with localized resource titles, so a match depends on the
            // status text being in the language of mContext's resources. For any other status the
            // row's texts are cleared.
            if (document.getDocumentStatus().equals(KYCDocumentStatuses.PENDING.getResTitle(mContext)) ||
                    document.getDocumentStatus().equals(KYCDocumentStatuses.APPROVED.getResTitle(mContext))) {
                VHItem vhItem = (VHItem) holder;
                vhItem.mTvFileType.setText(document.getDocumentTitle());
                // Example: unique number 42 gives "#42, " followed by the document's expiry date
                // text.
                vhItem.mTvFileIdAndDate
                        .setText("#" + document.getUniqueNumber() + ", " + document.getUniqueExpiredDate());
            } else {
                VHItem vhItem = (VHItem) holder;
                vhItem.mTvFileType.setText("");
                vhItem.mTvFileIdAndDate.setText("");
            }


        } else if (holder instanceof VHHeader) {
            // Holders are recycled, so the info icon and read-more views are hidden explicitly
            // here. Otherwise they would stay visible after binding in the declined mode.
            if (mDeclinationReasonsBuilder == null
                    || mDeclinationReasonsBuilder.length() == 0) {
                VHHeader vhHeader = (VHHeader) holder;
                vhHeader.mImgDecReasonsInfo.setVisibility(View.GONE);
                vhHeader.mTvDecReasonsReadMore.setVisibility(View.GONE);
                // An unknown status hits the default branch, which leaves the text and colours as
                // the layout or the previous bind set them.
                switch (mKycStatus) {
                    case "STATUS_PENDING_SUBMISSION":
                        vhHeader.mTvKYCStatus.setText(
                                mContext.getResources().getString(R.string.identification_document_kyc_status_pending_submission));
                        vhHeader.mTvKYCStatus.setTextColor(this.mContext.getResources().getColor(R.color.alert));
                        vhHeader.itemView.setBackgroundColor(mContext.getResources().getColor(R.color.light_hint_text));
                        break;
                    case "STATUS_PENDING_APPROVAL":
                        vhHeader.mTvKYCStatus.setText(
                                mContext.getResources().getString(R.string.identification_document_kyc_status_pending));
                        vhHeader.mTvKYCStatus.setTextColor(this.mContext.getResources().getColor(R.color.alert));
                        vhHeader.itemView.setBackgroundColor(mContext.getResources().getColor(R.color.light_hint_text));
                        break;
                    case "STATUS_APPROVED":
                        vhHeader.mTvKYCStatus.setText(
                                mContext.getResources().getString(R.string.identification_document_kyc_status_approved));
                        vhHeader.mTvKYCStatus.setTextColor(this.mContext.getResources().getColor(R.color.agree));
                        vhHeader.itemView.setBackgroundColor(mContext.getResources().getColor(R.color.light_hint_text));
                        break;
                    default:
                        break;
                }
            } else {
                VHHeader vhHeader = (VHHeader) holder;
                vhHeader.mTvDecReasonsReadMore.setVisibility(View.VISIBLE);
                vhHeader.mImgDecReasonsInfo.setVisibility(View.VISIBLE);
                // The listener is set on the whole header view. The cast means mContext must be an
                // AppCompatActivity, or the click throws ClassCastException.
                vhHeader.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        new CustomDialog((AppCompatActivity) mContext)
                                .content(mDeclinationReasonsBuilder.toString())
                                .positive(R.string.btn_ok, null)
                                .show();
                    }
                });
                // A profile flag of exactly "1" switches the wording from declination reasons to
                // expiry reasons. Both choices still use the same singular/plural rule.
                if (Init.sharedProfileInfo.getKycDocExpired().equals("1")) {
                    vhHeader.mTvKYCStatus.setText(mContext.getString(
                            mDeclinedDocsCounter > 1 ?
                                    R.string.identification_document_expire_reasons_plural
                                    : R.string.identification_document_expire_reasons_single
                    ));
                } else {
                    vhHeader.mTvKYCStatus.setText(mContext.getString(
                            mDeclinedDocsCounter > 1 ?
                                    R.string.identification_document_declination_reasons_plural
                                    : R.string.identification_document_declination_reasons_single
                    ));
                }
                vhHeader.mTvKYCStatus.setTextColor(mContext.getResources().getColor(R.color.alert));
            }
        }
    }

    @Override
    public int getItemCount() {
        // The extra 1 is the header. An empty document list still shows the header row.
        return mKycDocuments.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (isPositionHeader(position)) {
            return TYPE_HEADER;
        } else {
            return TYPE_ITEM;
        }
    }

    private static class VHItem extends ViewHolder {
        final TextView mTvFileType;
        final TextView mTvFileIdAndDate;

        VHItem(View itemView) {
            super(itemView);
            mTvFileType = itemView.findViewById(R.id.tv_adapter_id_document_file_type);
            mTvFileIdAndDate = itemView.findViewById(R.id.tv_adapter_id_document_file_id_and_date);
        }
    }

    private static class VHHeader extends ViewHolder {
        final TextView mTvKYCStatus, mTvDecReasonsReadMore;
        final ImageView mImgDecReasonsInfo;

        VHHeader(View itemView) {
            super(itemView);
            mTvKYCStatus = itemView.findViewById(R.id.tv_adapter_id_document_kyc_status);
            mTvDecReasonsReadMore = itemView.findViewById(
                    R.id.tv_adapter_id_document_kyc_status_read_more);
            mImgDecReasonsInfo = itemView.findViewById(R.id.img_adapter_id_document_dec_reasons);
        }
    }

    private KYCDocument getItem(int position) {
        // Shifts past the header: position 1 reads index 0, and position n reads index n - 1.
        return mKycDocuments.get(position-1);
    }

    public void updateKycStatus(String kycStatus) {
        this.mKycStatus = kycStatus;
        // A full refresh is needed because the header text depends on mKycStatus, and nothing else
        // tells RecyclerView that row 0 changed.
        notifyDataSetChanged();
    }

    private boolean isPositionHeader(int position) {
        return position == 0;
    }
}
