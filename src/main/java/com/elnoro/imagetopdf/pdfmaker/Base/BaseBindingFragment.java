package com.elnoro.imagetopdf.pdfmaker.Base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

/**
 * The view model comes from the host activity's provider, so a fragment sees the loads and
 * permission results its activity posts. initView runs before initData.
 */
public abstract class BaseBindingFragment<B extends ViewDataBinding, VM extends BaseViewModel> extends Fragment {
    protected B binding;
    protected VM viewModel;

    protected abstract Class<VM> getViewModel();

    public abstract int getLayoutId();

    protected abstract void initView(View view, Bundle savedInstanceState);

    protected abstract void initData();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        viewModel = new ViewModelProvider(requireActivity()).get(getViewModel());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view, savedInstanceState);
        initData();
    }

    public boolean hasStoragePermission() {
        return ((BaseBindingActivity<?, ?>) requireActivity()).hasStoragePermission();
    }

    /**
     * Only the activities handle the permission results, so the request goes through the host.
     */
    public void checkStoragePermission() {
        ((BaseBindingActivity<?, ?>) requireActivity()).checkStoragePermission();
    }
}
