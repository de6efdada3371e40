/*
 * Shows the second introduction slide from the intro_slide_2 layout and wires its tvNext view so
 * that a tap calls nextIntroScreen on the hosting IntroductionActivity, the same path the first
 * slide uses.
 */
package com.elnoro.imagetopdf.pdfmaker.fragments.intro;

import android.os.Bundle;
import android.view.View;

import com.elnoro.imagetopdf.pdfmaker.Base.BaseBindingFragment;
import com.elnoro.imagetopdf.pdfmaker.R;
import com.elnoro.imagetopdf.pdfmaker.databinding.IntroSlide2Binding;
import com.elnoro.imagetopdf.pdfmaker.fragments.tools.ToolViewModel;
import com.elnoro.imagetopdf.pdfmaker.screen.home.IntroductionActivity;

public class IntroTwoFragment extends BaseBindingFragment<IntroSlide2Binding, ToolViewModel> {

    @Override
    protected Class<ToolViewModel> getViewModel() {
        return ToolViewModel.class;
    }

    @Override
    public int getLayoutId() {
        return R.layout.intro_slide_2;
    }

    @Override
    protected void initData() {
        binding.tvNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes 2 where the first slide passes 1; a wrong host type or a null activity
                // throws inside this try and is only printed.
                try {
                    ((IntroductionActivity) getActivity()).nextIntroScreen(2);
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
