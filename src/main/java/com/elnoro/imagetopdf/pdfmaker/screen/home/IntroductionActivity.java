package com.elnoro.imagetopdf.pdfmaker.screen.home;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.elnoro.imagetopdf.pdfmaker.R;
import com.elnoro.imagetopdf.pdfmaker.Utility.SharedPrefUtils;
import com.elnoro.imagetopdf.pdfmaker.adapters.FragmentAdapter;
import com.elnoro.imagetopdf.pdfmaker.fragments.intro.IntroOneFragment;
import com.elnoro.imagetopdf.pdfmaker.fragments.intro.IntroThreeFragment;
import com.elnoro.imagetopdf.pdfmaker.fragments.intro.IntroTwoFragment;
import com.elnoro.imagetopdf.pdfmaker.screen.PremiumActivityOnboarding;

import java.util.ArrayList;

/**
 * First-run introduction: three slides in a pager. The last slide marks the first launch as done
 * and hands over to the onboarding premium screen, whose back leads on to ConsiderActivity.
 */
public class IntroductionActivity extends AppCompatActivity {
    private ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_introduction);
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(new IntroOneFragment());
        fragments.add(new IntroTwoFragment());
        fragments.add(new IntroThreeFragment());
        viewPager = findViewById(R.id.vpg_intro_activity__intro);
        viewPager.setAdapter(new FragmentAdapter(getSupportFragmentManager(), this, fragments));
    }

    public void nextIntroScreen(int index) {
        viewPager.setCurrentItem(index);
    }

    public void gotoNextScreen() {
        // SplashScreen opens this screen until "first_launch" is true.
        SharedPrefUtils.saveData(this, "first_launch", true);
        Intent intent = new Intent(this, PremiumActivityOnboarding.class);
        intent.putExtra("from_intro", true);
        startActivity(intent);
        finish();
    }
}
