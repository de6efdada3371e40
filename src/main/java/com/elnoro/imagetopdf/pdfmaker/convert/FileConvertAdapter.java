/*
 * Binds conversion job records to list rows: two icons for source and target format, a title, a
 * status line and progress controls chosen by the job's WorkInfo state. The list is replaced whole
 * by setFileList, which redraws every row. The adapter keeps no other state. Row taps and cancel
 * presses are passed with the row's record to OnSelectFileListener, and the owner decides what
 * happens. The Context given at construction is used only to look up the stage labels.
 */
package com.elnoro.imagetopdf.pdfmaker.convert;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.WorkInfo;

import com.elnoro.imagetopdf.pdfmaker.R;
import com.elnoro.imagetopdf.pdfmaker.convert.room.entity.ConvertSpec;
import com.elnoro.imagetopdf.pdfmaker.convert.task.ConvertType;

import java.io.File;
import java.util.List;

public class FileConvertAdapter extends RecyclerView.Adapter<FileConvertAdapter.FileViewHolder> {

    private final OnSelectFileListener mListener;
    /**
     * May be null, in which case getItemCount reports zero; the reference passed in is kept as-is.
     */
    private List<ConvertSpec> fileList;
    private Context mContext;

    public FileConvertAdapter(List<ConvertSpec> fileConverts, OnSelectFileListener mListener, Context context) {
        this.mListener = mListener;
        this.fileList = fileConverts;
        this.mContext = context;
    }

    /**
     * notifyDataSetChanged rebinds every visible row, even when only one record changed.
     */
    public void setFileList(List<ConvertSpec> fileList) {
        this.fileList = fileList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public FileViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_file_convert, parent, false);
        return new FileViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FileViewHolder holder, int position) {
        final ConvertSpec file = fileList.get(position);
        // A spec with no Uri is returned from early, after the holder is cleared so it keeps none of
        // the previous row's icons, text or click listeners.
        if (file.getUri() == null) {
            holder.imgFile.setImageDrawable(null);
            holder.imgFile2.setImageDrawable(null);
            holder.tv_title.setText("");
            holder.tv_convert.setText("");
            holder.cvCancel.setVisibility(View.GONE);
            holder.imgDone.setVisibility(View.GONE);
            holder.progress.setVisibility(View.GONE);
            holder.progressbarLoading.setVisibility(View.GONE);
            holder.cvCancel.setOnClickListener(null);
            holder.itemView.setOnClickListener(null);
            return;
        }
        try {
            ConvertType convertType = file.getConvertType();
            // Switching on a null type throws a NullPointerException; the catch below logs it and
            // the icons keep whatever the recycled view showed.
            switch (convertType) {
                case DOC_TO_PDF:
                    // The first icon is the source format and the second is the target, e.g.
                    // PDF_TO_DOC shows pdf then docx.
                    holder.imgFile.setImageResource(R.drawable.ic_docx);
                    holder.imgFile2.setImageResource(R.drawable.ic_pdf);
                    break;
                case XLS_TO_PDF:
                    holder.imgFile.setImageResource(R.drawable.ic_xls);
                    holder.imgFile2.setImageResource(R.drawable.ic_pdf);
                    break;
                case PPT_TO_PDF:
                    holder.imgFile.setImageResource(R.drawable.ic_ppt);
                    holder.imgFile2.setImageResource(R.drawable.ic_pdf);
                    break;
                case PDF_TO_DOC:
                    holder.imgFile.setImageResource(R.drawable.ic_pdf);
                    holder.imgFile2.setImageResource(R.drawable.ic_docx);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (file.getState() == WorkInfo.State.ENQUEUED) {
            try {
                holder.tv_title.setText(file.getFileNameInput());
            } catch (Exception e) {
                e.printStackTrace();
            }
            holder.tv_convert.setText("Queuing for processing");
            holder.cvCancel.setVisibility(View.VISIBLE);
            holder.imgDone.setVisibility(View.GONE);
            // Resetting to zero keeps a recycled row that was mid-run from showing stale progress
            // for a queued job.
            holder.progress.setProgress(0);
            holder.progress.setVisibility(View.VISIBLE);
            holder.progressbarLoading.setVisibility(View.GONE);

        } else if (file.getState() == WorkInfo.State.RUNNING) {
            try {
                holder.tv_title.setText(file.getFileNameInput());
            } catch (Exception e) {
                e.printStackTrace();
            }
            holder.cvCancel.setVisibility(View.VISIBLE);
            holder.imgDone.setVisibility(View.GONE);
            holder.progress.setVisibility(View.VISIBLE);
            holder.progressbarLoading.setVisibility(View.GONE);
            try {
                // Progress moves in fixed steps, each with its own stage label
                switch (file.getProgress()) {
                    // Only exact values match; e.g. 50 or 100 hits no case, so the bar and stage
                    // text keep what this view last showed.
                    case 0:
                        holder.progress.setProgress(0);
                        holder.tv_convert.setText(mContext.getResources().getString(R.string.init_file));
                        break;
                    case 20:
                        holder.progress.setProgress(20);
                        holder.tv_convert.setText(mContext.getResources().getString(R.string.process_file));
                        break;
                    case 40:
                        holder.progress.setProgress(40);
                        holder.tv_convert.setText(mContext.getResources().getString(R.string.upload_file));
                        break;
                    case 60:
                        holder.progress.setProgress(60);
                        holder.tv_convert.setText(mContext.getResources().getString(R.string.converting_file));
                        break;
                    case 80:
                        holder.progress.setProgress(80);
                        holder.tv_convert.setText(mContext.getResources().getString(R.string.downloading_file));
                        break;
                }
            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
            }
        } else if (file.getState() == WorkInfo.State.SUCCEEDED) {
            try {
                holder.tv_title.setText(file.getFileNameOutPut());
            } catch (Exception e) {
                e.printStackTrace();
            }
            holder.tv_convert.setText("File Converted!");
            holder.cvCancel.setVisibility(View.GONE);
            holder.imgDone.setVisibility(View.VISIBLE);

            holder.progress.setVisibility(View.GONE);
            holder.progressbarLoading.setVisibility(View.GONE);
        } else if (file.getState() == WorkInfo.State.FAILED) {
            try {
                holder.tv_title.setText(file.getFileNameInput());
            } catch (Exception e) {
                e.printStackTrace();
            }
            holder.tv_convert.setText("File Convert Fail!");
            holder.cvCancel.setVisibility(View.VISIBLE);
            holder.imgDone.setVisibility(View.GONE);
            holder.progress.setVisibility(View.GONE);
            holder.progressbarLoading.setVisibility(View.GONE);
        } else if (file.getState() == WorkInfo.State.CANCELLED || file.getState() == WorkInfo.State.BLOCKED) {
            try {
                holder.tv_title.setText(file.getFileNameInput());
            } catch (Exception e) {
                e.printStackTrace();
            }
            holder.tv_convert.setText("Cancelled!");
            holder.cvCancel.setVisibility(View.VISIBLE);
            holder.imgDone.setVisibility(View.GONE);
            holder.progress.setVisibility(View.GONE);
            holder.progressbarLoading.setVisibility(View.GONE);
        }

        // Listeners are set on every bind and capture this row's record, so a recycled view never
        // reports the record it showed before.
        holder.cvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (mListener != null) {
                    mListener.onCancelFileListener(file);
                }
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (mListener != null) {
                    mListener.onSelectFileListener(file);
                }
            }
        });
    }


    public static String getFileExtension(File file) {
        return MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(file).toString());
    }

    @Override
    public int getItemCount() {
        if (fileList != null) return fileList.size();
        return 0;
    }


    /**
     * onSelectFileListener is called for every row tap and onCancelFileListener for every cancel
     * press, whatever the job's state; filtering by state is up to the implementer.
     */
    public interface OnSelectFileListener {
        void onSelectFileListener(ConvertSpec file);

        void onCancelFileListener(ConvertSpec file);

    }

    /**
     * Looks up the row's views once when the row is inflated, so binding reuses them instead of
     * searching the view tree each time.
     */
    static class FileViewHolder extends RecyclerView.ViewHolder {
        private final ImageView imgFile, imgFile2, imgCancel, imgDone;
        private final ProgressBar progress, progressbarLoading;
        private final RelativeLayout rllCancel;
        private final CardView cvCancel;
        private final TextView tv_title, tv_convert;


        public FileViewHolder(@NonNull View itemView) {
            super(itemView);
            imgFile = itemView.findViewById(R.id.img_file);
            imgFile2 = itemView.findViewById(R.id.img_file2);
            progress = itemView.findViewById(R.id.progress);
            progressbarLoading = itemView.findViewById(R.id.progressbarLoading);
            rllCancel = itemView.findViewById(R.id.rll_cancel);
            cvCancel = itemView.findViewById(R.id.cv_cancel);
            imgCancel = itemView.findViewById(R.id.img_cancel);
            imgDone = itemView.findViewById(R.id.img_done);
            tv_convert = itemView.findViewById(R.id.tv_convert);
            tv_title = itemView.findViewById(R.id.tv_title);
        }
    }


}
