/*
 * Walks the app's start-up under Robolectric. With no first_launch flag, the intro's three slides,
 * the premium onboarding screen and ConsiderActivity are passed in turn before the main screen.
 * With the flag stored, launch reaches the main screen at once, and each of its three navigation
 * items shows its own fragment. A third test expects a stored premium value of 1 not to make
 * App.isPro() true after checkSubscription. Each next screen is popped from the started-intent
 * queue, so the steps must run in the order written.
 */
package com.elnoro.imagetopdf.pdfmaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;
import androidx.viewpager.widget.ViewPager;

import com.elnoro.imagetopdf.pdfmaker.Utility.Prefs;
import com.elnoro.imagetopdf.pdfmaker.Utility.SharedPrefUtils;
import com.elnoro.imagetopdf.pdfmaker.adapters.FragmentAdapter;
import com.elnoro.imagetopdf.pdfmaker.fragments.DocumentFragment;
import com.elnoro.imagetopdf.pdfmaker.fragments.mydocument.MyDocumentFragment;
import com.elnoro.imagetopdf.pdfmaker.fragments.tools.ToolFragment;
import com.elnoro.imagetopdf.pdfmaker.screen.PremiumActivityOnboarding;
import com.elnoro.imagetopdf.pdfmaker.screen.home.ConsiderActivity;
import com.elnoro.imagetopdf.pdfmaker.screen.home.IntroductionActivity;
import com.elnoro.imagetopdf.pdfmaker.screen.home.MainActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void firstLaunchGoesThroughIntroAndOnboardingToMain() {
        Activity intro = StartMain.launch();
        assertTrue(intro instanceof IntroductionActivity);
        ViewPager pager = intro.findViewById(R.id.vpg_intro_activity__intro);
        // Slide i's own tv_next is found through the adapter's fragment for i, so each slide must
        // carry that button and the pager must advance one slide per click.
        for (int slide = 0; slide < 3; slide++) {
            assertEquals(slide, pager.getCurrentItem());
            ((FragmentAdapter) pager.getAdapter()).getItem(slide).getView().findViewById(R.id.tv_next).performClick();
            StartMain.idle(500);
        }
        assertTrue(SharedPrefUtils.getBooleanData(intro, "first_launch"));
        // getNextStartedActivity removes the intent it returns, so the onboarding intent must be
        // the first one queued.
        Intent onboarding = shadowOf(intro).getNextStartedActivity();
        assertEquals(PremiumActivityOnboarding.class.getName(), onboarding.getComponent().getClassName());
        StartMain.start(onboarding).get().onBackPressed();
        Activity consider = StartMain.start(shadowOf(intro).getNextStartedActivity()).get();
        assertTrue(consider instanceof ConsiderActivity);
        consider.findViewById(R.id.img_back).performClick();
        assertMainScreen(StartMain.start(shadowOf(consider).getNextStartedActivity()).get());
    }

    @Test
    public void laterLaunchGoesStraightToMain() {
        // Robolectric resets shared preferences for each test, so the flag is stored here to skip
        // the intro.
        SharedPrefUtils.saveData(RuntimeEnvironment.getApplication(), "first_launch", true);
        MainActivity main = (MainActivity) StartMain.launch();
        assertMainScreen(main);
        // Parallel arrays: selecting items[i] must leave a tabs[i] instance in the container, e.g.
        // item_scan gives MyDocumentFragment.
        int[] items = {R.id.item_document, R.id.item_tool, R.id.item_scan};
        Class<?>[] tabs = {DocumentFragment.class, ToolFragment.class, MyDocumentFragment.class};
        for (int i = 0; i < items.length; i++) {
            ((BottomNavigationView) main.findViewById(R.id.bottom_navigation_view)).setSelectedItemId(items[i]);
            StartMain.idle(300);
            assertTrue(tabs[i].isInstance(main.getSupportFragmentManager().findFragmentById(R.id.layout_fragment_container)));
        }
    }

    @Test
    public void premiumStaysUnpaidAfterCheckSubscription() {
        App app = (App) RuntimeEnvironment.getApplication();
        new Prefs(app).setPremium(1);
        app.checkSubscription();
        StartMain.idle(500);
        assertFalse(App.isPro());
    }

    private static void assertMainScreen(Activity activity) {
        assertTrue(activity instanceof MainActivity);
        BottomNavigationView navigation = activity.findViewById(R.id.bottom_navigation_view);
        // isShown is true only if the view and every ancestor are visible, so a hidden container
        // fails here too.
        assertTrue(navigation.isShown());
        assertEquals(3, navigation.getMenu().size());
    }
}
