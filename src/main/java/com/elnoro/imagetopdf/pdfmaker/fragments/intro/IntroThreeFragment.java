/*
 * Shows the third introduction slide from the intro_slide_3 layout; unlike the first two slides, a
 * tap on its tvNext view calls gotoNextScreen on the hosting IntroductionActivity instead of
 * nextIntroScreen with an index.
 */
package com.elnoro.imagetopdf.pdfmaker.fragments.intro;

import android.os.Bundle;
import android.view.View;

import com.elnoro.imagetopdf.pdfmaker.Base.BaseBindingFragment;
import com.elnoro.imagetopdf.pdfmaker.R;
import com.elnoro.imagetopdf.pdfmaker.databinding.IntroSlide3Binding;
import com.elnoro.imagetopdf.pdfmaker.fragments.tools.ToolViewModel;
import com.elnoro.imagetopdf.pdfmaker.screen.home.IntroductionActivity;

public class IntroThreeFragment extends BaseBindingFragment<IntroSlide3Binding, ToolViewModel> {

    @Override
    protected Class<ToolViewModel> getViewModel() {
        return ToolViewModel.class;
    }

    @Override
    public int getLayoutId() {
        return R.layout.intro_slide_3;
    }

    @Override
    protected void initData() {
        binding.tvNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // If the host is not an IntroductionActivity or getActivity returns null, the
                // resulting exception is caught here and only printed, so the tap has no effect.
                try {
                    ((IntroductionActivity) getActivity()).gotoNextScreen();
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
