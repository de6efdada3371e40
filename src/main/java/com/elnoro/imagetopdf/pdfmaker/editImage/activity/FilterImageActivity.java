/*
 * Lets the user page through the images held by BufferedImagesHelper, preview filters and contrast
 * or brightness changes on the current page, and then apply the chosen filter to every page before
 * returning RESULT_OK. A horizontal, snapping page list drives currentPosition, and each settled
 * page rebuilds the filter strip from that page's bitmap through setupFiltersLayout. Tapping a
 * filter or confirming an adjustment writes a new entry into the page list at currentPosition.
 * mBitmap is the bitmap the sliders start from, and adJustBitmap holds the last slider result.
 * Saving runs ProcessFilter in the background, which rewrites each page through
 * BufferedImagesHelper.updateImageAt and finishes after an interstitial break.
 */
package com.elnoro.imagetopdf.pdfmaker.editImage.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.elnoro.imagetopdf.pdfmaker.App;
import com.elnoro.imagetopdf.pdfmaker.Base.BaseBindingActivity;
import com.elnoro.imagetopdf.pdfmaker.R;
import com.elnoro.imagetopdf.pdfmaker.Utility.BufferedImagesHelper;
import com.elnoro.imagetopdf.pdfmaker.adapters.WrapContentLinearLayoutManager;
import com.elnoro.imagetopdf.pdfmaker.ads.BannerAds;
import com.elnoro.imagetopdf.pdfmaker.ads.Callback;
import com.elnoro.imagetopdf.pdfmaker.ads.InterAds;
import com.elnoro.imagetopdf.pdfmaker.databinding.ActivityFilterImagesBinding;
import com.elnoro.imagetopdf.pdfmaker.editImage.adapter.FilterImagesAdapterRCV;
import com.elnoro.imagetopdf.pdfmaker.editImage.adapter.FiltersAdapter;
import com.elnoro.imagetopdf.pdfmaker.editImage.imageprocessing.Filters;
import com.elnoro.imagetopdf.pdfmaker.editImage.vn.tapbi.photoeditor.ui.main.filter.FilterModel;
import com.elnoro.imagetopdf.pdfmaker.model.FileFolder;
import com.elnoro.imagetopdf.pdfmaker.pdfpagesize.PageSizeUtils;
import com.elnoro.imagetopdf.pdfmaker.pdfpagesize.PdfPageSize;
import com.elnoro.imagetopdf.pdfmaker.screen.PremiumActivity;
import com.elnoro.imagetopdf.pdfmaker.screen.PremiumActivityOnboardingV3;
import com.elnoro.imagetopdf.pdfmaker.screen.WatermarkPremiumActivity;

import java.util.ArrayList;
import java.util.Locale;

import org.opencv.android.Utils;
import org.opencv.core.Core;
import org.opencv.core.CvType;
import org.opencv.core.Mat;
import org.opencv.core.Scalar;
import org.opencv.imgproc.Imgproc;

public class FilterImageActivity extends BaseBindingActivity<ActivityFilterImagesBinding, FilterViewModel> {
    /**
     * Extra key under which newIntent stores the FileFolder; setUpView reads it back with
     * getSerializableExtra and derives the page size for the previews from it.
     */
    private static final String KEY_FILE_FOLDER = "KEY_FILE_FOLDER";

    public static Intent newIntent(Context context, FileFolder fileFolder) {
        Intent intent = new Intent(context, FilterImageActivity.class);
        intent.putExtra(KEY_FILE_FOLDER, fileFolder);
        return intent;
    }

     /**
      * Index of the page the user is on. It changes only when a page is fully visible after a
      * scroll or when a delete needs clamping, and it is the target of every edit, delete and crop
      * request.
      */
     int currentPosition = 0;
    /**
     * Index into Filters.getFilterList() of the last tapped filter. It stays 0 until a filter is
     * tapped, and ProcessFilter applies this filter to all pages.
     */
    int positionFilter = 0;
    /**
     * Last tapped filter, null until one is tapped; the save button checks it for a pro-only
     * filter.
     */
    private FilterModel filterModel;
    private FilterImagesAdapterRCV filterImagesAdapterRCV;
    /**
     * Result of the most recent slider change. Contrast and brightness each start again from
     * mBitmap, so this holds only the effect of whichever slider moved last.
     */
    private Bitmap adJustBitmap;
    /**
     * Bitmap the sliders read from: the current page's bitmap after setupFiltersLayout, or the
     * filtered bitmap after a filter tap.
     */
    private Bitmap mBitmap;
    private Dialog dialogLoading;

    private ArrayList<BufferedImagesHelper.BufferedImage> bufferedImages = new ArrayList<BufferedImagesHelper.BufferedImage>();
    private FiltersAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_filter_images;
    }

    @Override
    public Class<FilterViewModel> getViewModel() {
        return FilterViewModel.class;
    }

    @Override
    public void setUpView(Bundle savedInstanceState) {
 setStatusBar(getResources().getColor(R.color.white));
if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
    // API level 30 or higher (Android 11 and above)
    getWindow().getInsetsController().setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
} else {
    // Below API level 30
    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
}
        // Pages come from BufferedImagesHelper; the edits below write into this list by index.
        bufferedImages = BufferedImagesHelper.getBufferedImages();
        Intent intent = getIntent();
        FileFolder fileFolder = (FileFolder) intent.getSerializableExtra(KEY_FILE_FOLDER);
        // The page size sets both the page adapter's layout and the aspect ratio of the adjust
        // preview.
        PdfPageSize pdfPageSize = PageSizeUtils.getPageSizeFromFileFolder(fileFolder);
        filterImagesAdapterRCV = new FilterImagesAdapterRCV(pdfPageSize);
        WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(this, LinearLayoutManager.HORIZONTAL,
                false);
        binding.rcvImageFilter.setLayoutManager(layoutManager);
        // PagerSnapHelper makes each fling settle on one whole page, which lets the scroll
        // listener pick that page with findFirstCompletelyVisibleItemPosition.
        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
        pagerSnapHelper.attachToRecyclerView(binding.rcvImageFilter);
        binding.rcvImageFilter.setAdapter(filterImagesAdapterRCV);
        filterImagesAdapterRCV.setData(bufferedImages);
        ViewGroup.LayoutParams params = binding.imgPreviewAdjust.getLayoutParams();
        // The ratio applies only when the preview sits in a ConstraintLayout; otherwise its layout
        // is left as it is.
        if (params instanceof ConstraintLayout.LayoutParams) {
            ((ConstraintLayout.LayoutParams) params).dimensionRatio = pdfPageSize.getDimenRatio();
            binding.imgPreviewAdjust.requestLayout();
        }


        filterImagesAdapterRCV.notifyDataSetChanged();
        binding.rcvImageFilter.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                try {
                    // Returns RecyclerView.NO_POSITION (-1) while no page is fully on screen
                    // mid-swipe, so those callbacks are ignored and currentPosition keeps the last
                    // settled page.
                    int pos = layoutManager.findFirstCompletelyVisibleItemPosition();
                    if (pos >= 0) {
                        currentPosition = pos;
                        binding.tvCountPage.setText(String.format(Locale.getDefault(), "%d / %d", pos + 1,
                                filterImagesAdapterRCV.getItemCount()));
                        // Rebuilds the filter strip on every scroll callback that finds a fully
                        // visible page, not just once per page change.
                        setupFiltersLayout();
                        // Dims the arrow that cannot move further. With a single page, pos is 0
                        // and the first branch wins, so Next stays fully opaque.
                        if (pos == 0) {
                            binding.imgBack.setAlpha(0.3f);
                            binding.imgNext.setAlpha(1f);
                        } else if (pos == bufferedImages.size() - 1) {
                            binding.imgBack.setAlpha(1f);
                            binding.imgNext.setAlpha(0.3f);
                        } else {
                            binding.imgBack.setAlpha(1f);
                            binding.imgNext.setAlpha(1f);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        binding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back scrolls only when a page exists before the current one.
                if (currentPosition > 0) {
                    binding.rcvImageFilter.smoothScrollToPosition(currentPosition - 1);
                }
            }
        });
        binding.imgNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.rcvImageFilter.smoothScrollToPosition(currentPosition + 1);
            }
        });
        // The counter shows page 1 at start, before any scroll callback has run.
        binding.tvCountPage.setText(String.format(Locale.getDefault(), "%d / %d", 1,
                filterImagesAdapterRCV.getItemCount()));

        binding.toolbarEdit.imgIconBack.setOnClickListener(view -> {
            showExitDialog();
        });
        binding.toolbarEdit.toolbarTitleEdit.setText(getResources().getString(R.string.filter));
        // If the filter is pro-only and the user is not pro, saving opens the premium screen and
        // processes nothing. If no filter has been tapped yet, filterModel is null and processing
        // runs with positionFilter 0, the first filter in the list.
        binding.btnSave.setOnClickListener(view -> {
            App.trackingEvent("save_filter");
            if (filterModel!=null) {
                if (filterModel.isProFilter() && !App.isPro()) {
                    App.trackingEvent("use_vip_filter: " + filterModel.getFilterName());
                    Intent iap = new Intent(FilterImageActivity.this, PremiumActivity.class);
                    startActivity(iap);
                } else {
                    App.trackingEvent("use_filter: " + filterModel.getFilterName());
                    new ProcessFilter().execute();
                }
            }else {
                new ProcessFilter().execute();
            }
        });
        binding.toolbarEdit.btnSave.setVisibility(View.GONE);
        App.trackingEvent("FilterImageActivity");
        binding.capturedImagesRemoveCropButton.setOnClickListener(view -> {
            // The crop screen opens only from the ad-break callback and receives the current page
            // index; request code 4 is handled in onActivityResult.
            InterAds.showAdsBreak(FilterImageActivity.this, new Callback() {
                @Override
                public void callback() {
                    Intent intent = new Intent(FilterImageActivity.this, CapturedImagesActivity.class);
                    intent.putExtra("position", currentPosition);
                    startActivityForResult(intent, 4);
                }
            });

        });
        binding.imagesDeleteButton.setOnClickListener(view -> {
            onClickDelete();
        });
        // Adjust mode shows the sliders and the preview together; Reset and Done both hide them
        // again.
        binding.btnAdjust.setOnClickListener(view -> {
            binding.rllAdjust.setVisibility(View.VISIBLE);
            binding.previewAdjust.setVisibility(View.VISIBLE);
            App.trackingEvent("ad_just");
        });
        // Reset drops the slider result without writing it to the page.
        binding.btnResetAdjust.setOnClickListener(view -> {
            binding.rllAdjust.setVisibility(View.GONE);
            binding.previewAdjust.setVisibility(View.GONE);
            resetTuning();
        });
        binding.btnDoneAdjust.setOnClickListener(view -> {
            binding.rllAdjust.setVisibility(View.GONE);
            binding.previewAdjust.setVisibility(View.GONE);
            // adJustBitmap stays null until a slider has produced a bitmap, so pressing Done
            // before any slider change writes nothing.
            if (adJustBitmap != null) {
                // The order matters: write the page first, then rebuild the strip from the
                // adjusted page, then reset. resetTuning can fire the slider listeners, which
                // would overwrite adJustBitmap.
                updateImageAdjustRCV(adJustBitmap);
                setupFiltersLayout();
            }
            resetTuning();

        });
        // A failure while wiring the sliders is logged and does not stop the rest of setUpView.
        try {
            setupSeekBars();
        } catch (Exception e) {
            e.printStackTrace();
        }
        BannerAds.initBannerAds(this);
        // The three watermark and premium buttons share one rule: App.isTestUIIAP2() picks the
        // onboarding premium screen, and otherwise the watermark premium screen opens. Only
        // btnGetPremium tracks a different event name.
        binding.tvRemoveWatermark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                App.trackingEvent("use_remove_watermark");
                if (App.isTestUIIAP2()) {
                    Intent showIAP = new Intent(FilterImageActivity.this, PremiumActivityOnboardingV3.class);
                    startActivity(showIAP);
                } else {
                    startActivity(new Intent(FilterImageActivity.this, WatermarkPremiumActivity.class));
                }
            }
        });
   
        binding.rllRemoveWatermark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                App.trackingEvent("use_remove_watermark");
                if (App.isTestUIIAP2()) {
                    Intent showIAP = new Intent(FilterImageActivity.this, PremiumActivityOnboardingV3.class);
                    startActivity(showIAP);
                } else {
                    startActivity(new Intent(FilterImageActivity.this, WatermarkPremiumActivity.class));
                }
            }
        });
        binding.btnGetPremium.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                App.trackingEvent("get_premium_remove_watermark");
                if (App.isTestUIIAP2()) {
                    Intent showIAP = new Intent(FilterImageActivity.this, PremiumActivityOnboardingV3.class);
                    startActivity(showIAP);
                } else {
                    startActivity(new Intent(FilterImageActivity.this, WatermarkPremiumActivity.class));
                }
            }
        });
        // Pro users never see the watermark views; onResume repeats this check.
        if(App.isPro()) {
            binding.lnlWatermark.setVisibility(View.GONE);
            binding.rllRemoveWatermark.setVisibility(View.GONE);
        }
    }

    /**
     * 50 is the neutral point of both sliders. For contrast, (50-50)*1.5 = 0 gives f = 1 and c =
     * 0; for brightness, value 0 adds 0. SeekBar calls onProgressChanged when the progress
     * actually changes, so resetting from another value re-renders the preview from mBitmap and
     * replaces adJustBitmap.
     */
    private void resetTuning() {
        binding.editImage2ContrastSeekBar.setProgress(50);
        binding.editImage2BrightnessSeekBar.setProgress(50);
    }

    private void setupSeekBars() {
        binding.editImage2ContrastSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            public void onStopTrackingTouch(SeekBar seekBar) {
            }

            public void onProgressChanged(SeekBar seekBar, final int progress, boolean fromUser) {
                // mBitmap stays null until setupFiltersLayout finds a page bitmap, and without it
                // there is nothing to preview.
                if (mBitmap == null) {
                    return;
                }

                try {
                    int height = mBitmap.getHeight();
                    int width = mBitmap.getWidth();

                    // Utils.bitmapToMat reallocates the Mat as 4-channel RGBA, so the
                    // single-channel type given here does not last. The alpha channel is then
                    // dropped, so the linear map below touches only the colour channels.
                    Mat mat = new Mat(height, width, CvType.CV_8UC1);
                    Utils.bitmapToMat(mBitmap, mat);
                    Imgproc.cvtColor(mat, mat, Imgproc.COLOR_RGBA2RGB);
                    // CONTRAST
                    final double contrast = ((progress-50) * 1.5);
                    // Progress 0..100 maps to contrast -75..75, and the linear map pixel*f + c
                    // pivots on 127, since 127*f + (1-f)*127 = 127. At progress 100, contrast is
                    // 75, f = 202*131/(56*127) ≈ 3.72 and c ≈ -345.5. At progress 0, contrast is
                    // -75, f = 52*131/(206*127) ≈ 0.26 and c ≈ 93.9.
                    double f = (contrast + 127.0) * 131.0 / ((131.0 - contrast) * 127.0);
                    double c = (1.0 - f) * 127.0;

                    // With a zero weight on the second input this is mat*f + c, saturated into
                    // 0..255 per channel. At progress 100, a pixel of 200 becomes 200*3.72 - 345.5
                    // ≈ 398, which clips to 255.
                    Core.addWeighted(mat, f,
                            mat, 0,
                            c, mat);
                    Log.v("ash", contrast + " " + progress + " " + f + " " + c);
                    // A new ARGB_8888 bitmap of the source size is made on each change, so the
                    // sliders never write into mBitmap itself.
                    Bitmap bitmapTmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                    Utils.matToBitmap(mat, bitmapTmp);
                    mat.release();
                    adJustBitmap = bitmapTmp;
                    binding.imgPreviewAdjust.setImageBitmap(bitmapTmp);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        binding.editImage2BrightnessSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            public void onStopTrackingTouch(SeekBar seekBar) {
            }

            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (mBitmap == null) {
                    return;
                }

                // Progress 0..100 maps to value -50..50. rgb is the value-channel factor used for
                // darkening, and brightness is the offset used for brightening.
                final int value = progress - 50;
                double rgb = value / 60.0 + 1.0;
                try {
                    int height = mBitmap.getHeight();
                    int width = mBitmap.getWidth();
                    Mat mat = new Mat(height, width, CvType.CV_8UC1);
                    Utils.bitmapToMat(mBitmap, mat);

                    final double brightness = value * 3;
                    // Example: progress 20 gives value -30, brightness -90 and rgb 0.5, so the
                    // third HSV channel is halved. Progress 80 gives value 30 and adds 90 to every
                    // channel, saturating at 255.
                    if (brightness < 0) {
                        // darken by scaling the HSV value channel
                        Imgproc.cvtColor(mat, mat, Imgproc.COLOR_BGR2HSV);
                        final Scalar hsv_f = new Scalar(1, 1, rgb);
                        Core.multiply(mat, hsv_f, mat);
                        Imgproc.cvtColor(mat, mat, Imgproc.COLOR_HSV2BGR);
                    } else {
                        // convertTo with alpha 1 and beta set to brightness adds a constant.
                        // Progress 50 lands here with 0 and leaves the image unchanged.
                        mat.convertTo(mat, -1, 1, brightness);
                    }
                    Bitmap bitmapTmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                    Utils.matToBitmap(mat, bitmapTmp);
                    mat.release();
                    adJustBitmap = bitmapTmp;
                    binding.imgPreviewAdjust.setImageBitmap(bitmapTmp);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Unlike currentPosition, this reads the first page that is even partly visible.
     */
    private int getCurrentItem() {
        WrapContentLinearLayoutManager layoutManager = (WrapContentLinearLayoutManager) binding.rcvImageFilter.getLayoutManager();
        return layoutManager.findFirstVisibleItemPosition();
    }

    /**
     * Asks for confirmation before removing the current page from the list.
     */
    private void onClickDelete() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Warning");
        builder.setMessage("Are you sure, you wanna delete?");
        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                try {
                    // Removes the page at currentPosition. The empty check reads the helper's
                    // list, and when it is empty the screen closes.
                    bufferedImages.remove(currentPosition);
                    if (BufferedImagesHelper.getBufferedImages().size() == 0) {
                        finish();
                    } else {
                        filterImagesAdapterRCV.notifyItemRemoved(currentPosition);
                        filterImagesAdapterRCV.notifyItemRangeChanged(currentPosition, bufferedImages.size());
                        // Clamps after deleting the last page: with three pages and index 2
                        // showing, the list drops to two and currentPosition becomes 1.
                        if (currentPosition >= bufferedImages.size()) {
                            currentPosition = bufferedImages.size() - 1;
                        }
                        // Rebuilds the filter strip for the page that now sits at currentPosition.
                        setupFiltersLayout();
                        // Reads the position from the layout manager, which may count a partly
                        // visible page; the removal moves currentPosition only off the end.
                        binding.tvCountPage.setText(String.format(Locale.getDefault(), "%d / %d", getCurrentItem() + 1,
                                bufferedImages.size()));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    /**
     * The dialog cannot be cancelled, so only dismissDialog closes it. ProcessFilter shows it
     * before the background work and dismisses it afterwards.
     */
    private void showDialogLoading() {
        dialogLoading = new Dialog(this);
        dialogLoading.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogLoading.setContentView(R.layout.dialog_processing);
        dialogLoading.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialogLoading.setCancelable(false);
        dialogLoading.show();
    }

    /**
     * Does nothing once the activity is finishing, and a failed dismiss is only logged.
     */
    private void dismissDialog() {
        if (!isFinishing()) {
            if (dialogLoading != null) {
                try {
                    dialogLoading.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Builds the filter strip for the page at currentPosition, which is 0 at start.
     */
    @Override
    public void setUpData() {
        setupFiltersLayout();
    }

    /**
     * Back goes through the same exit confirmation as the toolbar arrow.
     */
    @Override
    public void onBackPressed() {
        showExitDialog();
    }

    /**
     * Prefers the edited bitmap, which Done in adjust mode sets, over the modified image. Returns
     * null for an empty list, a position past the end, or any exception.
     */
    private Bitmap getCurrentBitmap() {
        try {
            if (bufferedImages != null && bufferedImages.size() > 0) {
                if (currentPosition < bufferedImages.size()) {
                    if (bufferedImages.get(currentPosition).getEditedBitmap() != null) {

                        return bufferedImages.get(currentPosition).getEditedBitmap();
                    } else {
                        return bufferedImages.get(currentPosition).getModifiedImage();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Creates a new FiltersAdapter and layout manager over the current page's bitmap on every
     * call, with the previously chosen filter marked. Nothing happens when the current page has no
     * bitmap.
     */
    private void setupFiltersLayout() {
        try {
            if (getCurrentBitmap() != null) {
                // The page bitmap becomes both the slider source and the preview, replacing any
                // filtered bitmap that mBitmap held for the previous page.
                mBitmap = getCurrentBitmap();
                binding.imgPreviewAdjust.setImageBitmap(mBitmap);
                adapter = new FiltersAdapter(this, getCurrentBitmap(), new FiltersAdapter.onItemPressListener() {
                    @Override
                    public void onItemClick(Bitmap bitmap, FilterModel filterModel, int position) {
                        // Stored even when the adapter passes a null bitmap, so the save button's
                        // pro check follows the last tap.
                        FilterImageActivity.this.filterModel = filterModel;
                        if (bitmap != null) {
                            try {
                                if (!isFinishing()) {
                                    // Later slider moves start from the filtered bitmap, so
                                    // adjustments stack on top of the filter preview.
                                    mBitmap = bitmap;
                                    binding.imgPreviewAdjust.setImageBitmap(mBitmap);
                                    positionFilter = position;
                                    updateImageRCV(bitmap);
                                    // For non-pro users, the premium card shows for a pro-only
                                    // filter and hides otherwise; for pro users its visibility is
                                    // left as it is.
                                    if (!App.isPro()) {
                                        if (filterModel.isProFilter()) {
                                            binding.cvPremiumFilter.setVisibility(View.VISIBLE);
                                        } else {
                                            binding.cvPremiumFilter.setVisibility(View.GONE);
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                    }
                });
                WrapContentLinearLayoutManager wrapContentLinearLayoutManager = new WrapContentLinearLayoutManager(this);
                wrapContentLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                binding.rcvFilterPreview.setLayoutManager(wrapContentLinearLayoutManager);
                binding.rcvFilterPreview.setAdapter(adapter);
                // Restores the highlight of the chosen filter when the strip is rebuilt for
                // another page.
                adapter.selectedItem = positionFilter;
                adapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes a filter preview into the page list at currentPosition. The old entry is read from
     * the helper's list, and a new entry built from the filtered bitmap and that entry's modified
     * image replaces it in bufferedImages. Unlike after an adjustment, setEditedBitmap is not
     * called here.
     */
    private void updateImageRCV(Bitmap bitmap) {
        try {
            BufferedImagesHelper.BufferedImage currentImg = BufferedImagesHelper.getBufferedImages().get(currentPosition);
            BufferedImagesHelper.BufferedImage editImg = new BufferedImagesHelper.BufferedImage(bitmap, currentImg.getModifiedImage());
            bufferedImages.set(currentPosition, editImg);
            filterImagesAdapterRCV.notifyItemChanged(currentPosition);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Stores a slider result in both constructor slots and as the page's edited bitmap, so
     * getCurrentBitmap and ProcessFilter use it from then on.
     */
    private void updateImageAdjustRCV(Bitmap bitmap) {
        try {
            BufferedImagesHelper.BufferedImage editImg = new BufferedImagesHelper.BufferedImage(bitmap, bitmap);
            editImg.setEditedBitmap(bitmap);
            bufferedImages.set(currentPosition, editImg);
            filterImagesAdapterRCV.notifyItemChanged(currentPosition);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The dialog cannot be cancelled, so only its buttons close it. Exit finishes without
     * setResult, so the caller receives Activity's default RESULT_CANCELED.
     */
    private void showExitDialog() {
        View view = getLayoutInflater().inflate(R.layout.custom_exit_dialog, null);
        final Dialog dialog = new Dialog(this, R.style.MaterialDialogSheet);
        dialog.setContentView(view);
        dialog.setCancelable(false);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.show();

        view.findViewById(R.id.btn_exit_confirm).setOnClickListener(view1 -> {
            dialog.dismiss();
            finish();
        });

        view.findViewById(R.id.btn_exit_cancel).setOnClickListener(view12 -> dialog.dismiss());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 4 comes back from the crop screen. The pages and the filter strip are rebuilt so
        // they show the refreshed pages.
        if ((requestCode == 1 || requestCode == 4) && resultCode == Activity.RESULT_OK) {
            filterImagesAdapterRCV.notifyDataSetChanged();
            setupFiltersLayout();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked again on every resume, so the watermark views hide after the user returns from a
        // premium screen as a pro user.
        if(App.isPro()) {
            binding.lnlWatermark.setVisibility(View.GONE);
            binding.rllRemoveWatermark.setVisibility(View.GONE);
        }
    }

    /**
     * Applies the chosen filter to every page off the main thread, with the loading dialog shown
     * throughout, and returns RESULT_OK when done.
     */
    public class ProcessFilter extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            showDialogLoading();
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // The size is read again from the helper on each pass, and each page is replaced
            // through updateImageAt at its own index.
            for (int i = 0; i < BufferedImagesHelper.getBufferedImages().size(); i++) {
                Bitmap bitmapOl = BufferedImagesHelper.getBufferedImages().get(i).getOriginalImage();
                // The source is the edited bitmap when set and the modified image otherwise,
                // matching getCurrentBitmap.
                Bitmap bitmap = BufferedImagesHelper.getBufferedImages().get(i).getEditedBitmap() != null ? BufferedImagesHelper.getBufferedImages().get(i).getEditedBitmap() : BufferedImagesHelper.getBufferedImages().get(i).getModifiedImage();
                try {
                    // positionFilter is read on the background thread, and the same filter type
                    // goes to every page, not only the current one.
                    Bitmap bitmapOut = Filters.getFilteredImage(bitmap, Filters.getFilterList().get(positionFilter).getTypeFilter());
                    BufferedImagesHelper.BufferedImage imageOut;
                    // A null filter result stores the original image in both slots, so that page
                    // loses its earlier edits.
                    if (bitmapOut == null) {
                        imageOut = new BufferedImagesHelper.BufferedImage(bitmapOl, bitmapOl);
                    } else {
                        imageOut = new BufferedImagesHelper.BufferedImage(bitmapOl, bitmapOut);
                    }

                    BufferedImagesHelper.updateImageAt(i, imageOut);

                } catch (Exception e) {
                    // A page that throws is logged and keeps its old entry; the loop goes on to
                    // the next page.
                    e.printStackTrace();
                }

            }
            return null;
        }

        @Override
        protected void onPostExecute(Void unused) {
            super.onPostExecute(unused);
            dismissDialog();
            // After the dialog closes, finishing waits for the ad-break callback, and setResult
            // returns the launching intent with RESULT_OK.
            if (!isFinishing()) {
                InterAds.showAdsBreak(FilterImageActivity.this, () -> {
                    Intent intent = getIntent();
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                });
            }
        }
    }
}
