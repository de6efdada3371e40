/*
 * Gives photo editor fragments a binding from getLayoutId and two view models before subclass
 * setup runs. onCreateView inflates and stores the binding; onViewCreated then resolves the view
 * models and only afterwards calls onCreatedView, so subclasses can use all three fields there.
 */
package com.elnoro.imagetopdf.pdfmaker.editImage.vn.tapbi.photoeditor.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.elnoro.imagetopdf.pdfmaker.editImage.vn.tapbi.photoeditor.ui.main.MainViewModel;

/**
 * Inflates the fragment's data-bound layout, creates its own view model and the activity's shared
 * MainViewModel (so the panels and the editor see the same one), then calls onCreatedView.
 */
public abstract class BaseBindingFragment<B extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment {
    protected B binding;
    protected VM viewModel;
    protected MainViewModel mainViewModel;

    protected abstract Class<VM> getViewModel();

    /**
     * Must name a data-binding layout, since DataBindingUtil inflates it.
     */
    public abstract int getLayoutId();

    protected abstract void onCreatedView(View view, Bundle savedInstanceState);

    protected abstract void onPermissionGranted();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to this fragment, while the next line uses the activity's scope, which is what
        // makes MainViewModel shared.
        viewModel = new ViewModelProvider(this).get(getViewModel());
        mainViewModel = new ViewModelProvider(requireActivity()).get(MainViewModel.class);
        onCreatedView(view, savedInstanceState);
    }
}
