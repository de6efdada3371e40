/*
 * Shows a list of FileFolder entries in a RecyclerView, where each non-null entry becomes a folder
 * card and each null entry becomes a native ad slot. The constructors, setData and updateData set
 * two references: itemsList, the rows currently shown, and tempList, the unfiltered source. The
 * filter rebuilds itemsList from tempList, and binding reads only itemsList. Taps on a card and on
 * its menu button go to the registered IOnItemFileFolderClick. Static and instance helpers for
 * thumbnails, file extensions, size text, gradients and network state sit alongside.
 */
package com.elnoro.imagetopdf.pdfmaker.adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.CheckBox;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.elnoro.imagetopdf.pdfmaker.App;
import com.elnoro.imagetopdf.pdfmaker.R;
import com.elnoro.imagetopdf.pdfmaker.ads.NativeList;
import com.elnoro.imagetopdf.pdfmaker.model.FileFolder;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class AdapterFilesFolder extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {


    /**
     * These view-type codes must stay distinct, because onCreateViewHolder checks only for
     * TYPE_VIEW and inflates the ad layout for any other value.
     */
    private int TYPE_VIEW = 0;
    private int TYPE_ADS = 1;
    private Context context;
    private boolean isAllFileFragment;
    private IOnItemFileFolderClick onRecyclerItemClickLister;
    /**
     * This is the list being displayed, and it may be a filtered subset. tempList keeps the full
     * list that filtering starts from. Both can point to the same object, so removing from one
     * also removes from the other.
     */
    private List<FileFolder> itemsList;
    private List<FileFolder> tempList;
    private Activity activity;
    private boolean isAds;

    // A null entry in the list marks a slot for a native ad.
    @Override
    public int getItemViewType(int position) {
        if (itemsList != null) {
            if (itemsList.get(position) == null) {
                return TYPE_ADS;
            }
            return TYPE_VIEW;
        }
        // With no list, the base implementation returns 0, which matches TYPE_VIEW.
        return super.getItemViewType(position);
    }
    public AdapterFilesFolder(Context context, List<FileFolder> RecyclerViewItems, Activity activity) {
        this.context = context;
        itemsList = RecyclerViewItems;
        tempList = RecyclerViewItems;
        this.activity = activity;
    }
    public AdapterFilesFolder(Context context, List<FileFolder> RecyclerViewItems, boolean isAllFile, Activity activity) {
        this.context = context;
        itemsList = RecyclerViewItems;
        tempList = RecyclerViewItems;
        isAllFileFragment = isAllFile;
        this.activity = activity;
    }
    /**
     * Removing the row and then notifying the range from position onward makes the later rows
     * rebind, so their click listeners pick up the shifted positions. An out-of-range index throws
     * inside the try and is only printed.
     */
    public void removeItem(int position) {
        try {
            itemsList.remove(position);
            notifyItemRemoved(position);
            notifyItemRangeChanged(position, itemsList.size());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * No notify call is made here, so the caller must refresh the view after replacing the data.
     */
    public void setData(List<FileFolder> itemsList) {
        this.itemsList = itemsList;
        this.tempList = itemsList;

    }

    public void setOnItemClickListener(IOnItemFileFolderClick clickListener) {
        onRecyclerItemClickLister = clickListener;
    }

    @Override
    public int getItemCount() {
        return itemsList == null ? 0 : itemsList.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_VIEW) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view_ac_files_folder, parent, false);
            return new AdapterViewHolder(view, onRecyclerItemClickLister);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.shimer_native_list, parent, false);
        return new NativeAdsHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder adapterViewHolder, @SuppressLint("RecyclerView") int mPosition) {
        if (adapterViewHolder instanceof AdapterViewHolder) {
            if (activity == null) {
                return;
            }
            if (context == null) {
                return;
            }
            AdapterViewHolder holder = (AdapterViewHolder) adapterViewHolder;
            try {
                int position = holder.getAdapterPosition();

                // This guards against a position that is stale after the list was swapped or
                // filtered to a shorter one.
                if (position >= itemsList.size()) {
                    return;
                }
                FileFolder currentItem = itemsList.get(position);
                if (currentItem == null) {
                    return;
                }
                holder.fileNameTv.setText(currentItem.getFolderName());

                // getDateCreate is treated as epoch milliseconds. It is formatted in the default
                // locale as, for example, "05 Mar 2021" and appended after the label string with a
                // single space.
                Date d1 = new Date(currentItem.getDateCreate());
                SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy");
                String date2 = dateFormat.format(d1);
                holder.tvDate.setText(String.format("%s%s",context.getResources().getString(R.string.last_moified), (" " + (date2))));
                // The page count is the number of item paths, and the first path is used as the
                // thumbnail. An empty or null path list shows a plain white image and the count 0.
                if (currentItem.getItemPaths() != null && currentItem.getItemPaths().size() > 0) {
                    holder.tv_count_page.setText(String.valueOf(currentItem.getItemPaths().size()));
                    Glide.with(this.context).load(currentItem.getItemPaths().get(0)).into(holder.imageView);
                } else {
                    Glide.with(this.context).load(new ColorDrawable(context.getResources().getColor(R.color.white))).into(holder.imageView);
                    holder.tv_count_page.setText(String.valueOf(0));
                }
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (onRecyclerItemClickLister != null) {
                            try {
                                onRecyclerItemClickLister.onItemClicked(position, currentItem);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
                holder.btnMenu.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // -1 is RecyclerView's NO_POSITION, which getAdapterPosition returns when
                        // the holder is not bound to a live item.
                        if (onRecyclerItemClickLister != null && position != -1) {
                            onRecyclerItemClickLister.onMenuClicked(holder.btnMenu, position, currentItem);
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (adapterViewHolder instanceof NativeAdsHolder) {
            if (activity == null) {
                return;
            }
            if (context == null) {
                return;
            }
            NativeAdsHolder nativeAdsHolder = (NativeAdsHolder) adapterViewHolder;
            // The ad loader is called every time an ad slot is bound. Only a successful load hides
            // the shimmer placeholder; on error the shimmer stays visible.
            NativeList.initNativeAds(activity, context, nativeAdsHolder.fl_native, new NativeList.CallBackNativeAds() {
                @Override
                public void onLoaded() {
                    nativeAdsHolder.loading_view.setVisibility(View.GONE);
                }

                @Override
                public void onError() {

                }
            });

        }
    }

    /**
     * The request is built on the application-wide Glide context and skips the disk cache, because
     * the source is an in-memory bitmap. Any failure is silently ignored.
     */
    public static void displayImageOriginal(Context ctx, ImageView img, Bitmap bitmap) {
        try {
            Glide.with(App.getMyApp())
                    .load(bitmap)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .thumbnail()
                    .into(img);
        } catch (Exception e) {
        }
    }

    public static String getFileExtension(Context context, String url) {
        return MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(new File(url)).toString());
    }

    /**
     * This returns null for directories and for paths that do not exist. Because length is a
     * double, small files print with a decimal, so 500 bytes gives "500.0B".
     */
    public String getFileSize(File file) {

        String size = null;

        if (file.isFile()) {

            double length = file.length();

            if (length < 1024) {
                size = String.valueOf(length) + "B";
            } else if ((length >= 1024) && (length < 1024 * 1024)) {
                // The value is rounded to two decimals in KB. For example, 1536 bytes gives
                // 1536/1024 = 1.5, times 100 is 150, and 150/100 gives "1.5KB".
                size = String.valueOf(Math.round((length / 1024) * 100) / 100D) + "KB";
            } else {
                // Here the value is divided by 1024 twice before rounding to two decimals. For
                // example, 2097152 bytes gives 2048, then 204800, then 200 after the second
                // division, which prints as "2.0MB".
                size = String.valueOf(Math.round(((length / 1024) * 100) / 1024) / 100D) + "MB";
            }


        }
        return size;

    }
    public GradientDrawable setCardGradient(int color1, int color2) {
        // The string round trip yields the same int values. The gradient runs from color1 at the
        // top-left to color2 at the bottom-right.
        int[] colors = new int[]{Integer.parseInt(String.valueOf(color1)), Integer.parseInt(String.valueOf(color2))};
        return new GradientDrawable(GradientDrawable.Orientation.TL_BR, colors);
    }
    @Override
    public Filter getFilter() {
        return MyFilesFilter;
    }

    private Filter MyFilesFilter = new Filter() {

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {

            // This runs on a Filter worker thread and requires a non-null constraint. The pattern
            // is lower-cased and trimmed, so "  PDF " matches "pdf".
            final String filterPattern = constraint.toString().toLowerCase().trim();
            List<FileFolder> resultList;
            if (filterPattern.isEmpty()) {
                // An empty pattern returns the tempList object itself rather than a copy, which
                // also brings ad slots back into the displayed list.
                resultList = tempList;
            } else {
                List<FileFolder> filteredItemsList = new ArrayList<>();
                // Matches a substring of the folder name in lower case. Null ad slots are left
                // out of a filtered result.
                for (FileFolder item : tempList) {
                    if (item != null && item.getFolderName().toLowerCase().contains(filterPattern)) {
                        filteredItemsList.add(item);
                    }
                }
                resultList = filteredItemsList;
            }
            FilterResults result = new FilterResults();
            result.values = resultList;
            return result;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // The cast requires the results to be an ArrayList. For an empty pattern that means
            // tempList itself must be an ArrayList.
            itemsList = (ArrayList<FileFolder>) results.values;
            notifyDataSetChanged();
        }
    };

    public void updateData(ArrayList<FileFolder> viewModels) {
        // Clears the old list object before dropping it. The new list also becomes the
        // unfiltered list.
        itemsList.clear();
        itemsList = viewModels;
        tempList = viewModels;
        notifyDataSetChanged();
    }

    /**
     * Implemented by the screen that owns the list. Both callbacks receive the adapter position
     * captured at bind time together with the item at that position.
     */
    public interface IOnItemFileFolderClick {
        void onItemClicked(int position, FileFolder fileFolder);

        void onMenuClicked(View view, int position, FileFolder fileFolder);
    }

    public boolean isNetworkAvailable(final Context context) {
        // getActiveNetworkInfo returns null when there is no default network, which yields false
        // here. A network that is present but still connecting also yields false.
        final ConnectivityManager connectivityManager = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE));
        NetworkInfo activeNetworkInfo = null;
        if (connectivityManager != null) {
            activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        }
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * This is a static nested class, so it holds no reference to the adapter. The views are looked
     * up once per inflated item layout and reused on every rebind.
     */
    public static class AdapterViewHolder extends RecyclerView.ViewHolder {

        ImageView imageView, imgLock;
        TextView fileNameTv, tv_count_page, tvDate;

        ImageView btnMenu, imgIconFile;
        CheckBox checkBox;
        RelativeLayout rllMain;
        CardView cvIcon;


        public AdapterViewHolder(@NonNull View itemView, final IOnItemFileFolderClick onRecyclerItemClickLister) {
            super(itemView);
            imageView = itemView.findViewById(R.id.itemView_acFilesHolder_Iv);
            btnMenu = itemView.findViewById(R.id.itemView_acFilesHolder_btnMenu);
            tv_count_page = itemView.findViewById(R.id.tv_count);
            checkBox = itemView.findViewById(R.id.itemView_acFilesHolder_checkBox);
            fileNameTv = itemView.findViewById(R.id.itemView_acFilesHolder_FileNameTV);
            tvDate = itemView.findViewById(R.id.tv_date);
            rllMain = itemView.findViewById(R.id.rll_main);
            imgLock = itemView.findViewById(R.id.img_lock);
            imgIconFile = itemView.findViewById(R.id.img_file_type);
            cvIcon = itemView.findViewById(R.id.cd_frame);
        }

    }

    /**
     * This is an inner class, so each holder keeps a reference to the adapter. fl_native receives
     * the ad view, and loading_view is the shimmer placeholder that is hidden once the ad loads.
     */
    public class NativeAdsHolder extends RecyclerView.ViewHolder {
        private FrameLayout fl_native;
        private ShimmerFrameLayout loading_view;

        public NativeAdsHolder(View itemView) {
            super(itemView);
            fl_native = itemView.findViewById(R.id.fl_native_rcv);
            loading_view = (ShimmerFrameLayout) itemView.findViewById(R.id.loading_view);
        }
    }
}
