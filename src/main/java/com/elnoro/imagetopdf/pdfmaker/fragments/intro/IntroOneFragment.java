/*
 * Shows the first introduction slide from the intro_slide_1 layout and wires its tvNext view so
 * that a tap asks the hosting IntroductionActivity to advance by calling nextIntroScreen with 1.
 */
package com.elnoro.imagetopdf.pdfmaker.fragments.intro;

import android.os.Bundle;
import android.view.View;

import com.elnoro.imagetopdf.pdfmaker.Base.BaseBindingFragment;
import com.elnoro.imagetopdf.pdfmaker.R;
import com.elnoro.imagetopdf.pdfmaker.databinding.IntroSlide1Binding;
import com.elnoro.imagetopdf.pdfmaker.fragments.tools.ToolViewModel;
import com.elnoro.imagetopdf.pdfmaker.screen.home.IntroductionActivity;

public class IntroOneFragment extends BaseBindingFragment<IntroSlide1Binding, ToolViewModel> {

    @Override
    protected Class<ToolViewModel> getViewModel() {
        return ToolViewModel.class;
    }

    @Override
    public int getLayoutId() {
        return R.layout.intro_slide_1;
    }

    @Override
    protected void initData() {
        binding.tvNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The cast and call sit in a try so that a host that is not an
                // IntroductionActivity (ClassCastException) or a detached fragment whose
                // getActivity returns null (NullPointerException) only prints a stack trace and
                // the tap does nothing.
                try {
                    ((IntroductionActivity) getActivity()).nextIntroScreen(1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {

    }

}
