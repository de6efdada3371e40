/*
 * Shows filter previews of a page in a horizontal strip and reports choices through the activity's
 * MainViewModel. The page arrives through addFilter, which may come before or after the view
 * exists; showFilters builds the adapter only once the bitmap, binding and shared view model are
 * all set, so whichever of addFilter and onCreatedView runs last builds it.
 */
package com.elnoro.imagetopdf.pdfmaker.editImage.vn.tapbi.photoeditor.ui.main.filter;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.elnoro.imagetopdf.pdfmaker.R;
import com.elnoro.imagetopdf.pdfmaker.databinding.FilterFragmentBinding;
import com.elnoro.imagetopdf.pdfmaker.editImage.adapter.FiltersAdapter;
import com.elnoro.imagetopdf.pdfmaker.editImage.vn.tapbi.photoeditor.ui.base.BaseBindingFragment;

/**
 * The editor's filter panel: a strip of the page under each filter. The picked page goes to the
 * editor through MainViewModel; done keeps it (1), remove-all drops it (0).
 */
public class FilterFragment extends BaseBindingFragment<FilterFragmentBinding, FilterViewModel> {
    private Bitmap bitmap;

    public static FilterFragment newInstance() {
        return new FilterFragment();
    }

    @Override
    protected Class<FilterViewModel> getViewModel() {
        return FilterViewModel.class;
    }

    @Override
    public int getLayoutId() {
        return R.layout.filter_fragment;
    }

    @Override
    protected void onCreatedView(View view, Bundle savedInstanceState) {
        binding.tools.tvWidgetName.setText(R.string.filter);
        binding.tools.icDone.setOnClickListener(v -> mainViewModel.setIsSelectedItemFilter(1));
        binding.tools.icRemoveAll.setOnClickListener(v -> mainViewModel.setIsSelectedItemFilter(0));
        binding.rcvItem.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));
        showFilters();
    }

    @Override
    protected void onPermissionGranted() {
    }

    public void addFilter(Bitmap bitmap) {
        this.bitmap = bitmap;
        // Each call builds a new adapter, so cached previews are rebuilt and the highlight returns
        // to the first filter.
        showFilters();
    }

    private void showFilters() {
        if (bitmap != null && binding != null && mainViewModel != null) {
            // Only the full-size filtered bitmap is forwarded; the model and position are dropped.
            binding.rcvItem.setAdapter(new FiltersAdapter(requireContext(), bitmap,
                    (filtered, filterModel, position) -> mainViewModel.gpuImageFilterLiveEvent.setValue(filtered)));
        }
    }
}
