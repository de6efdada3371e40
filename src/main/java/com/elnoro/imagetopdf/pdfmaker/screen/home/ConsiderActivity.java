package com.elnoro.imagetopdf.pdfmaker.screen.home;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.elnoro.imagetopdf.pdfmaker.databinding.ActivityConsiderBinding;
import com.elnoro.imagetopdf.pdfmaker.screen.PremiumActivity;

/**
 * Last offer of the onboarding, opened by the premium screens' back when they came from the
 * intro. The offer opens the premium screen; back or close goes on to the main screen.
 */
public class ConsiderActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityConsiderBinding binding = ActivityConsiderBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.cvGoPremium.setOnClickListener(v -> startActivity(new Intent(this, PremiumActivity.class)));
        binding.imgBack.setOnClickListener(v -> onBackPressed());
    }

    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
