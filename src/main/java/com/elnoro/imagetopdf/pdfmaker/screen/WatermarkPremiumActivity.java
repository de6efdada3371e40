package com.elnoro.imagetopdf.pdfmaker.screen;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.elnoro.imagetopdf.pdfmaker.App;
import com.elnoro.imagetopdf.pdfmaker.databinding.ActivityPremiumWatermarkBinding;

/**
 * Upsell shown when a free user wants the watermark off a scan: one plan, bought with the
 * go-premium button; back closes it.
 */
public class WatermarkPremiumActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityPremiumWatermarkBinding binding = ActivityPremiumWatermarkBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        App.trackingEvent("SHOW_PREMIUM_WATERMARK");
        PremiumOffer offer = new PremiumOffer(this, binding.tvPrice);
        binding.cvGoPremium.setOnClickListener(v -> offer.buy());
        binding.imgBack.setOnClickListener(v -> finish());
    }
}
