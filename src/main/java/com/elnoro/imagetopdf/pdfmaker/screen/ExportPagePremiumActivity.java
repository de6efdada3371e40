package com.elnoro.imagetopdf.pdfmaker.screen;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.elnoro.imagetopdf.pdfmaker.App;
import com.elnoro.imagetopdf.pdfmaker.databinding.ActivityPremiumExportPageBinding;

/**
 * Upsell shown when a free user exports more pages than the free limit: one plan, bought with the
 * go-premium button; back closes it.
 */
public class ExportPagePremiumActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityPremiumExportPageBinding binding = ActivityPremiumExportPageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        App.trackingEvent("SHOW_PREMIUM_EXPORT_PAGE");
        PremiumOffer offer = new PremiumOffer(this, binding.tvPrice);
        binding.cvGoPremium.setOnClickListener(v -> offer.buy());
        binding.imgBack.setOnClickListener(v -> finish());
    }
}
