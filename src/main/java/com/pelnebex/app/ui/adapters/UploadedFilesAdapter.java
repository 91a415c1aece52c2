/*
 * Shows uploaded files as rows with a name, a date, an icon chosen by file extension and a delete
 * button. Names and dates come from two parallel lists read at the same position as the file list,
 * and the file list alone sets the row count. Pressing delete passes the row's position to the
 * listener set by setOnDeleteFileListener and then redraws every row.
 */
package com.pelnebex.app.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelnebex.app.R;
import com.pelnebex.app.entities.PelnebexFile;
import com.pelnebex.app.utility.FileUtil;
import com.pelnebex.app.utility.Utils;

import java.util.List;

/**
 * Adapter for uploaded files. mFileNames and mFileUploadDates are read by the same position as
 * mPelnebexFiles, so each must have at least as many entries.
 */
public class UploadedFilesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<PelnebexFile> mPelnebexFiles;
    private OnDeleteFileListener mOnDeleteFileListener;
    private List<String> mFileNames;
    private List<String> mFileUploadDates;

    public UploadedFilesAdapter(List<PelnebexFile>files, List<String> mFileNames, List<String> mFileUploadDates) {

        mPelnebexFiles = files;
        this.mFileNames = mFileNames;
        this.mFileUploadDates = mFileUploadDates;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_upload_document, parent, false);
        return new VHItem(v);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder genericHolder, final int position) {
        PelnebexFile item = getItem(position);
        // Rows whose entry or file is null are cleared, so their views do not keep whatever they
        // showed before.
        if (item != null && item.getFile() != null) {
            final VHItem holder = (VHItem) genericHolder;
            // The name and date are read from the parallel lists at this row's position.
            holder.mTvFileName.setText(mFileNames.get(position));
            holder.mTvFileExpiryDate.setText(mFileUploadDates.get(position));
            // The position captured here is the one from this bind. notifyDataSetChanged after the
            // callback rebinds every row, so each delete button gets a fresh position if the
            // listener changed the lists.
            holder.mImgDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!Utils.isNullOrEmpty(mOnDeleteFileListener))
                        mOnDeleteFileListener.onFileDeleted(position);
                    notifyDataSetChanged();
                }
            });

            // Extensions that FileUtil.isImageExtension accepts get the photo icon, and all others
            // get the generic file icon.
            if (FileUtil.isImageExtension(item.getFileExt()))
                holder.mImgFileType.setImageResource(R.drawable.ic_photo);
            else
                holder.mImgFileType.setImageResource(R.drawable.ic_file);
        } else {
            final VHItem holder = (VHItem) genericHolder;
            holder.mTvFileName.setText(null);
            holder.mTvFileExpiryDate.setText(null);
            // Removing the click listener means a cleared row's delete button no longer reports a
            // position.
            holder.mImgDelete.setOnClickListener(null);
            holder.mImgFileType.setImageDrawable(null);
        }
    }

    @Override
    public int getItemCount() {
        // Only the file list sets the count; the name and date lists are not checked against it.
        return mPelnebexFiles.size();
    }

    private PelnebexFile getItem(int position) {
        return mPelnebexFiles.get(position);
    }

    private class VHItem extends RecyclerView.ViewHolder {
        final ImageView mImgFileType;
        final TextView mTvFileName;
        final TextView mTvFileExpiryDate;
        final ImageView mImgDelete;

        VHItem(View itemView) {
            super(itemView);
            mImgFileType = (ImageView) itemView.findViewById(R.id.iv_adapter_kyc_uploaded_files_file_type);
            mTvFileName = (TextView) itemView.findViewById(R.id.tv_adapter_kyc_uploaded_files_file_name);
            mTvFileExpiryDate = (TextView) itemView.findViewById(R.id.tv_adapter_kyc_uploaded_files_file_date);
            mImgDelete = (ImageView) itemView.findViewById(R.id.iv_adapter_kyc_uploaded_files_file_delete);
        }
    }

    public void setOnDeleteFileListener(OnDeleteFileListener onDeleteFileListener) {
        mOnDeleteFileListener = onDeleteFileListener;
    }

    /**
     * Receives the adapter position of the row whose delete button was pressed. The adapter itself
     * does not remove the entry from any of its lists.
     */
    public interface OnDeleteFileListener {
        void onFileDeleted(int position);
    }
}
