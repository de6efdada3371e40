/*
 * Hosts a single-page image editor over the pages held in BufferedImagesHelper, with a ViewPager
 * to pick the page and a child FilterFragment panel that edits the selected page. onCreatedView
 * wires click listeners and observers on mainViewModel. setImage loads the selected page's
 * original bitmap into the filter panel and asks the view model to resize it, and the
 * getResizeBitmap observer then fits the preview into rlDetail. When isSelectFilter reports 1, the
 * preview is captured and saved, and saveBitmapDataEdited writes an edited bitmap back into that
 * page's slot. The check* flags track which panel is open, drive the Back key, and are kept across
 * recreation in the saved-instance bundle.
 */
package com.elnoro.imagetopdf.pdfmaker.editImage.vn.tapbi.photoeditor.ui.main.edit;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.elnoro.imagetopdf.pdfmaker.R;
import com.elnoro.imagetopdf.pdfmaker.Utility.BufferedImagesHelper;
import com.elnoro.imagetopdf.pdfmaker.ads.InterAds;
import com.elnoro.imagetopdf.pdfmaker.databinding.EditSingleFragmentBinding;
import com.elnoro.imagetopdf.pdfmaker.editImage.adapter.FilterImagesAdapter;
import com.elnoro.imagetopdf.pdfmaker.editImage.vn.tapbi.photoeditor.feature.drawable.DrawingView;
import com.elnoro.imagetopdf.pdfmaker.editImage.vn.tapbi.photoeditor.ui.base.BaseBindingFragment;
import com.elnoro.imagetopdf.pdfmaker.editImage.vn.tapbi.photoeditor.ui.main.draw.DrawFragment;
import com.elnoro.imagetopdf.pdfmaker.editImage.vn.tapbi.photoeditor.ui.main.filter.FilterFragment;
import com.elnoro.imagetopdf.pdfmaker.editImage.vn.tapbi.photoeditor.ui.main.sticker.StickerFragment;
import com.elnoro.imagetopdf.pdfmaker.editImage.vn.tapbi.photoeditor.ui.main.text.TextFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class EditSingleFragment extends BaseBindingFragment<EditSingleFragmentBinding, EditViewModel> {

    private FilterFragment filterFragment;
    private DrawFragment drawFragment;
    private StickerFragment stickerFragment;
    private TextFragment textFragment;
    private boolean checkFilterShow;
    /**
     * These flags are boxed, so checkViewShow must set them before eventBack's listener or
     * onSaveInstanceState unboxes them.
     */
    private Boolean checkDrawShow, checkStickerShow, checkTextShow,
            checkDrawColorShow, checkDrawSizeShow, checkShareShow;
    /**
     * Child fragments in the order of the *FragmentIndex constants; setupView adds only the filter
     * fragment, at index 0, and showFragment and hideFragment index into this list.
     */
    private final List<Fragment> fragments = new ArrayList<>();
    private final int filterFragmentIndex = 0;
    private final int drawFragmentIndex = 1;
    private final int stickerFragmentIndex = 2;
    private final int textFragmentIndex = 3;
    private Dialog dialogLoading;
    /**
     * wV and hV hold rlDetail's measured size, and wTemp and hTemp hold the fitted preview size
     * computed by the getResizeBitmap observer.
     */
    private int hV;
    private int wV;
    private int wTemp = 0;
    private int hTemp = 0;
    /**
     * Last bitmap from gpuImageFilterLiveEvent, put back on the preview in onResume.
     */
    private Bitmap gpuImageFilter;
    private DrawingView drawingView;
    private FilterImagesAdapter mAdapter;

    @Override
    protected Class<EditViewModel> getViewModel() {
        return EditViewModel.class;
    }

    @Override
    public int getLayoutId() {
        return R.layout.edit_single_fragment;
    }

    @Override
    protected void onCreatedView(View view, Bundle savedInstanceState) {
        // setupView runs checkViewShow first, so every flag is non-null before the listeners added
        // below can read it.
        setupView();
        showLoadingDialog();
        getImageFilter();
        eventClick();
        eventViewClicked();
        setBrushColor();
        setBrushSize();
        drawOption();
        onSaveClicked();
        // Restores the panel flags and pushes each one to the view model so the same panels reopen
        // after recreation.
        if (savedInstanceState != null) {
            checkFilterShow = savedInstanceState.getBoolean("SHOW_FILTER");
            mainViewModel.setIsClickItemFilter(checkFilterShow);
            checkDrawShow = savedInstanceState.getBoolean("SHOW_DRAW");
            mainViewModel.setIsClickItemDraw(checkDrawShow);
            checkStickerShow = savedInstanceState.getBoolean("SHOW_STICKER");
            mainViewModel.setIsClickItemSticker(checkStickerShow);
            checkTextShow = savedInstanceState.getBoolean("SHOW_TEXT");
            mainViewModel.setIsClickItemText(checkTextShow);
            checkShareShow = savedInstanceState.getBoolean("CHECK_SHARE");
            mainViewModel.setIsClickShareButton(checkShareShow);
        }
        eventBack();
        binding.toolbarEdit.imgIconBack.setOnClickListener(view1 -> showExitDialog());
        // Once the view model publishes a non-null path, the activity returns RESULT_OK with its
        // own launching intent as data and closes.
        mainViewModel.pathLiveData.observe(getViewLifecycleOwner(), s -> {
            if (s != null) {
                Intent data = requireActivity().getIntent();
                requireActivity().setResult(Activity.RESULT_OK, data);
                requireActivity().finish();
            }
        });
        setUpViewPager();
    }

    /**
     * Binds FilterImagesAdapter and keeps tvCountPage showing "current / total"; selecting
     * position 2 of 5 pages shows "3 / 5".
     */
    private void setUpViewPager() {
        // Initialize the FilterImagesAdapter
        mAdapter = new FilterImagesAdapter(requireContext());
        // Set up ViewPager
        binding.capturedImagesViewPager.setAdapter(mAdapter);

        binding.capturedImagesViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Update the TextView with current page number
                binding.tvCountPage.setText(
                        String.format(Locale.getDefault(), "%d / %d",
                                position + 1, mAdapter.getCount()));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {

            }
        });

        // Handle button clicks
        binding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Keeps the previous-page button from going below page 0.
                if (binding.capturedImagesViewPager.getCurrentItem() > 0) {
                    binding.capturedImagesViewPager.setCurrentItem(binding.capturedImagesViewPager.getCurrentItem() - 1);
                }
            }
        });

        binding.imgNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // There is no upper check here; ViewPager clamps setCurrentItem to the last page.
                binding.capturedImagesViewPager.setCurrentItem(binding.capturedImagesViewPager.getCurrentItem() + 1);
            }
        });
        // Sets the counter for the starting page, before any page change has called
        // onPageSelected.
        binding.tvCountPage.setText(
                String.format(Locale.getDefault(), "%d / %d",
                        binding.capturedImagesViewPager.getCurrentItem() + 1, mAdapter.getCount()));
    }

    /**
     * Each call closes any dialog still showing, then builds a new non-cancelable dialog and
     * replaces dialogLoading. Failures such as a detached fragment are only logged.
     */
    private void showDialogLoading() {
        try {
            if (dialogLoading != null && dialogLoading.isShowing()) {
                dialogLoading.dismiss();
            }
            dialogLoading = new Dialog(requireContext());
            dialogLoading.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialogLoading.setContentView(R.layout.dialog_processing);
            dialogLoading.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialogLoading.setCancelable(false);
            dialogLoading.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns without doing anything when the fragment has no activity or no dialog was ever
     * created; errors from dismiss are only printed.
     */
    private void dismissDialog() {
        try {
            if (getActivity() == null || dialogLoading == null) {
                return;
            }
            try {
                dialogLoading.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // These keys must match the ones read back in onCreatedView.
        outState.putBoolean("SHOW_FILTER", checkFilterShow);
        outState.putBoolean("SHOW_DRAW", checkDrawShow);
        outState.putBoolean("SHOW_STICKER", checkStickerShow);
        outState.putBoolean("SHOW_TEXT", checkTextShow);
        outState.putBoolean("CHECK_SHARE", checkShareShow);
        super.onSaveInstanceState(outState);
    }

    /**
     * Resets the flags, clears FLAG_LAYOUT_NO_LIMITS, makes the system UI visible, attaches the
     * filter panel, rebases every page, and then loads the selected page.
     */
    private void setupView() {
        checkViewShow();
        requireActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        View decorView = requireActivity().getWindow().getDecorView();
        int uiOptions = View.SYSTEM_UI_FLAG_VISIBLE;
        decorView.setSystemUiVisibility(uiOptions);
        // After recreation the child FragmentManager has already re-attached the FilterFragment,
        // so it is reused instead of adding a second one to the container.
        Fragment restoredFragment = getChildFragmentManager().findFragmentById(R.id.fragment_edit_container);
        if (restoredFragment instanceof FilterFragment) {
            filterFragment = (FilterFragment) restoredFragment;
            fragments.add(filterFragment);
        } else {
            filterFragment = FilterFragment.newInstance();
            fragments.add(filterFragment);
            addFragment();
        }

        // Rebuilds each page's entry with its modified image as both original and modified, so
        // earlier edits become the baseline that getCroppedImage reads.
        for (int i = 0; i < BufferedImagesHelper.getBufferedImages().size(); i++) {
            BufferedImagesHelper.BufferedImage bufferedImage = BufferedImagesHelper.getBufferedImages().get(i);
            BufferedImagesHelper.updateImageAt(i, new BufferedImagesHelper.BufferedImage(bufferedImage.getModifiedImage(), bufferedImage.getModifiedImage()));
        }
        setImage();
    }

    private void eventBack() {
        // The root view must be focusable in touch mode and hold focus to receive key events.
        binding.getRoot().setFocusableInTouchMode(true);
        binding.getRoot().requestFocus();
        binding.getRoot().setOnKeyListener((view, i, keyEvent) -> {
            // Only ACTION_UP is handled, so one Back press acts once and not on both down and up.
            if (keyEvent.getAction() == KeyEvent.ACTION_UP) {
                if (i == KeyEvent.KEYCODE_BACK) {
                    // With no panel open, Back asks to exit. With the filter panel open, Back
                    // closes it through the view model. Otherwise it returns false so default
                    // handling runs.
                    if (!checkTextShow && !checkDrawShow && !checkStickerShow &&
                            !checkFilterShow && !checkDrawColorShow && !checkDrawSizeShow && !checkShareShow) {
                        showExitDialog();
                        return true;
                    } else {
                        if (checkFilterShow) {
                            mainViewModel.setIsClickItemFilter(false);
                            checkFilterShow = false;
                            return true;
                        }
                        return false;
                    }
                }
                return false;
            }
            return false;
        });
    }

    private void setImage() {
        // Posting to imgToFilter defers the work until the view is attached and laid out. The 300
        // ms delay then lets the loading dialog appear before the bitmap is read.
        binding.imgToFilter.post(new Runnable() {
            @Override
            public void run() {
                showDialogLoading();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Bitmap bitmap = getCroppedImage();
                            setImageSize(bitmap);
                            dismissDialog();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, 300);
            }
        });
    }

    private Bitmap getCroppedImage() {
        // Reads the original image of the page currently selected in the pager; after setupView
        // this is that page's latest modified version.
        return BufferedImagesHelper.getBufferedImages().get(binding.capturedImagesViewPager.getCurrentItem()).getOriginalImage();
    }

    private void setImageSize(Bitmap bitmap) {
        // The bitmap goes to the filter panel at once. rlDetail's size is read in a post so that
        // wV and hV are measured values before the resize request whose result the getResizeBitmap
        // observer fits.
        filterFragment.addFilter(bitmap);
        binding.rlDetail.post(() -> {
            wV = binding.rlDetail.getWidth();
            hV = binding.rlDetail.getHeight();
            setParam(bitmap);
            wTemp = wV;
            hTemp = hV;
        });
    }

    private void setParam(Bitmap bitmap) {
        mainViewModel.reSizeBitmap(bitmap, requireContext());
    }

    private void getImageFilter() {
        // Observed with the fragment itself as lifecycle owner, unlike the other observers here,
        // which use getViewLifecycleOwner.
        mainViewModel.gpuImageFilterLiveEvent.observe(this, o -> {
            if (o instanceof Bitmap) {
                binding.imgToFilter.setImage((Bitmap) o);
                gpuImageFilter = (Bitmap) o;
            }
        });
    }

    /**
     * Opening the filter panel swaps the toolbar and widgetWrapper for the fragment container;
     * hideLayout reverses this.
     */
    private void showLayout() {
        binding.fragmentEditContainer.setVisibility(View.VISIBLE);
        binding.toolbarEdit.toolbar.setVisibility(View.GONE);
        binding.widgetWrapper.setVisibility(View.GONE);
    }

    private void hideLayout() {
        binding.fragmentEditContainer.setVisibility(View.GONE);
        binding.toolbarEdit.toolbar.setVisibility(View.VISIBLE);
        binding.widgetWrapper.setVisibility(View.VISIBLE);
    }

    private void updateViewPager() {
        // Any exception from capturing or saving is printed, so the isSelectFilter observer still
        // goes on to close the panel.
        try {
            saveImage();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void eventViewClicked() {
        mainViewModel.getResizeBitmap.observe(getViewLifecycleOwner(), bitmap -> {
            int hIcon = bitmap.getHeight();
            int wIcon = bitmap.getWidth();
            // neu icon len va xuong
            if (wV * hIcon - wIcon * hV > 0) {
                wTemp = hV * wIcon / hIcon;
                hTemp = hV;
            } else {
                // neu icon sang 2 ben
                wTemp = wV;
                hTemp = wV * hIcon / wIcon;
            }
            binding.imgToFilter.setImage(bitmap);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(wTemp, hTemp);
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
            // rlContent takes the fitted size and is centred in its parent, then becomes visible.
            binding.rlContent.setLayoutParams(layoutParams);
            binding.rlContent.setVisibility(View.VISIBLE);
        });

        mainViewModel.isSelectFilter.observe(getViewLifecycleOwner(), integer -> {
            // 1 saves the current preview and then closes the panel, 0 closes it without saving,
            // and any other value (eventClick sends -1) hides the pager and opens the filter
            // panel.
            if (integer == 1) {
                updateViewPager();
                binding.rllPager.setVisibility(View.VISIBLE);
                hideFragment(filterFragmentIndex);
                checkFilterShow = false;
                hideLayout();
            } else if (integer == 0) {
                binding.rllPager.setVisibility(View.VISIBLE);
                hideFragment(filterFragmentIndex);
                checkFilterShow = false;
                hideLayout();
            } else {
                binding.rllPager.setVisibility(View.GONE);
                showFragment(filterFragmentIndex);
                checkFilterShow = true;
                showLayout();
            }
        });

        mainViewModel.saveBitmapDataEdited.observe(getViewLifecycleOwner(), new Observer<Bitmap>() {
            @Override
            public void onChanged(Bitmap tempBitmap) {
                if (tempBitmap != null) {
                    showDialogLoading();
                    int selectedPage = binding.capturedImagesViewPager.getCurrentItem();
                    BufferedImagesHelper.BufferedImage changedImage = BufferedImagesHelper.getBufferedImages().get(selectedPage);
                        // Keeps the page's original image and replaces only the modified one.
                        BufferedImagesHelper.updateImageAt(selectedPage, new BufferedImagesHelper.BufferedImage(changedImage.getOriginalImage(), tempBitmap));
                    // Detaching and reattaching the adapter makes the pager rebuild its pages from
                    // the updated list. It also resets the pager to page 0, which is why
                    // selectedPage is restored next.
                    binding.capturedImagesViewPager.setAdapter(null);
                    binding.capturedImagesViewPager.setAdapter(mAdapter);
                    binding.capturedImagesViewPager.setCurrentItem(selectedPage);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            dismissDialog();
                        }
                    }, 300);
                }
            }
        });
    }

    private void eventClick() {

        // Reloads the selected page into the filter panel, then sends -1, which the isSelectFilter
        // observer treats as opening the panel.
        binding.btnFilter.setOnClickListener(view -> {
            setImage();
            mainViewModel.setIsSelectedItemFilter(-1);
        });

        // onSaveClicked runs later in onCreatedView and sets its own listener on this button; a
        // view keeps only its last click listener, so this one is replaced.
        binding.toolbarEdit.btnSave.setOnClickListener(view -> mainViewModel.setIsClickShareButton(true));
    }

    private void drawOption() {
    }

    private void setBrushColor() {
    }

    private void setBrushSize() {
    }

    private void addFragment() {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // commit only schedules the add, so filterFragment is not added until the transaction runs
        // on the main thread.
        transaction.add(R.id.fragment_edit_container, filterFragment);
        transaction.commit();
    }

    /**
     * Shows the fragment at fragmentIndex and hides every other entry in fragments, all in one
     * transaction.
     */
    private void showFragment(int fragmentIndex) {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.size(); i++) {
            if (i == fragmentIndex) {
                transaction.show(fragments.get(fragmentIndex));
            } else {
                transaction.hide(fragments.get(i));
            }
        }
        transaction.commit();
    }

    private void hideFragment(int fragmentIndex) {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // Commits only when the fragment is added, so a hide requested before addFragment's
        // transaction has run does nothing.
        if (fragments.get(fragmentIndex).isAdded()) {
            transaction.hide(fragments.get(fragmentIndex));
            transaction.commit();
        }
    }

    private void checkViewShow() {
        checkFilterShow = false;
        checkDrawShow = false;
        checkDrawSizeShow = false;
        checkDrawColorShow = false;
        checkStickerShow = false;
        checkTextShow = false;
        checkShareShow = false;
    }

    private void showLoadingDialog() {

    }

    /**
     * Puts the last filtered bitmap back on the preview when the fragment resumes.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (gpuImageFilter != null) {
            binding.imgToFilter.setImage(gpuImageFilter);
        }
    }

    private void onSaveClicked() {
        binding.toolbarEdit.btnSave.setOnClickListener(view -> {
            // Save hands a callback to InterAds.showAdsBreak; the callback sets RESULT_OK with the
            // activity's own intent and finishes.
            InterAds.showAdsBreak(requireActivity(), () -> {
                Intent data = requireActivity().getIntent();
                requireActivity().setResult(Activity.RESULT_OK, data);
                requireActivity().finish();
            });

        });
    }

    @Override
    protected void onPermissionGranted() {
    }

    private void saveImage() {
        showLoadingDialog();
        // Captures the preview as currently filtered on imgToFilter's GPUImage and passes it to
        // the view model with a context.
        Bitmap tempBitmap = binding.imgToFilter.getGPUImage().captureBitmap();
        mainViewModel.saveBitmapFilterEdited(tempBitmap, requireContext());
    }

    /**
     * Non-cancelable, centred dialog. Confirm finishes the activity without setting a result here,
     * and cancel only dismisses the dialog.
     */
    private void showExitDialog() {
        View view = getLayoutInflater().inflate(R.layout.custom_exit_dialog, null);
        Dialog dialog = new Dialog(requireContext(), R.style.MaterialDialogSheet);
        dialog.setContentView(view);
        dialog.setCancelable(false);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.show();
        view.findViewById(R.id.btn_exit_confirm).setOnClickListener(view1 -> {
            dialog.dismiss();
            requireActivity().finish();
        });
        view.findViewById(R.id.btn_exit_cancel).setOnClickListener(view1 -> dialog.dismiss());
    }

}
