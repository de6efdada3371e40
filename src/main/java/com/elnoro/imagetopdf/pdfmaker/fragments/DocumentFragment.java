/*
 * Hosts the document browser: a tab strip over a pager with five file-list pages, plus a panel
 * asking for storage permission, a search entry and a premium icon. All pages share one
 * AllFileViewModel, and this fragment starts its storage scan. The permission panel is driven two
 * ways: directly from the grant button, and through the view model's grant LiveData that the host
 * activity can post to. A loading bar is shown whenever a scan is started here, and it is hidden
 * when the PDF list is next published.
 */
package com.elnoro.imagetopdf.pdfmaker.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.elnoro.imagetopdf.pdfmaker.App;
import com.elnoro.imagetopdf.pdfmaker.Base.BaseBindingFragment;
import com.elnoro.imagetopdf.pdfmaker.R;
import com.elnoro.imagetopdf.pdfmaker.adapters.FragmentAdapter;
import com.elnoro.imagetopdf.pdfmaker.ads.InterAds;
import com.elnoro.imagetopdf.pdfmaker.databinding.DocumentFragmentBinding;
import com.elnoro.imagetopdf.pdfmaker.fragments.allfile.AllFileFragment;
import com.elnoro.imagetopdf.pdfmaker.fragments.allfile.AllFileViewModel;
import com.elnoro.imagetopdf.pdfmaker.fragments.docxfiles.DocxFileFragment;
import com.elnoro.imagetopdf.pdfmaker.fragments.excelfiles.ExcelFileFragment;
import com.elnoro.imagetopdf.pdfmaker.fragments.pdffiles.PDFFileFragment;
import com.elnoro.imagetopdf.pdfmaker.fragments.pptfiles.PPTFileFragment;
import com.elnoro.imagetopdf.pdfmaker.model.ModelFilesHolder;
import com.elnoro.imagetopdf.pdfmaker.screen.PremiumActivity;
import com.elnoro.imagetopdf.pdfmaker.screen.home.MainActivity;
import com.elnoro.imagetopdf.pdfmaker.search.SearchActivity;

import java.util.ArrayList;
import java.util.List;

public class DocumentFragment extends BaseBindingFragment<DocumentFragmentBinding, AllFileViewModel> {


    /**
     * Page fragments in pager order, so the index of each entry is its tab position: 0 all files,
     * 1 PDF, 2 Word, 3 Excel, 4 PowerPoint.
     */
    ArrayList<Fragment> fragments;
    /**
     * Kept so the grant button can hand the permission request to the host activity.
     */
    private MainActivity homeActivity;

    @Override
    protected Class<AllFileViewModel> getViewModel() {
        return AllFileViewModel.class;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the fragment is attached to any activity other
        // than MainActivity, so this fragment can only live inside that screen.
        homeActivity = (MainActivity) context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.document_fragment;
    }

    @Override
    protected void initData() {
    }


    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Sets the initial panel state from the current permission, before any listener or
        // observer runs.
        if (!hasStoragePermission()) {
            binding.lnlPermission.setVisibility(View.VISIBLE);
        } else {
            binding.lnlPermission.setVisibility(View.GONE);
        }
        binding.btnGrant.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Permission is checked again on click because it may have been granted in system
                // settings since the view was built; in that case the scan is started here and the
                // host activity is not asked.
                if (hasStoragePermission()) {
                    binding.lnlPermission.setVisibility(View.GONE);
                    binding.loadingBar.setVisibility(View.VISIBLE);
                    viewModel.loadPdfFile();
                } else {
                    // Null only if the fragment is not attached; the click is then ignored.
                    if (homeActivity != null) {
                        homeActivity.checkStoragePermissionFromFragment();
                    }
                }

            }
        });
        // Lets the host activity report the permission result through the view model. True hides
        // the panel and shows the loading bar but does not start a scan itself; false shows the
        // panel again.
        viewModel.getIsGrantPermission().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean grantPermission) {
                if (grantPermission) {
                    binding.lnlPermission.setVisibility(View.GONE);
                    binding.loadingBar.setVisibility(View.VISIBLE);
                } else {
                    binding.lnlPermission.setVisibility(View.VISIBLE);
                }
            }
        });
        // Observes only the PDF list, and uses it as the scan-finished signal: every scan posts
        // that list, even when it is empty, so the loading bar is always hidden once a scan ends.
        viewModel.getListFiles().observe(this, new Observer<List<ModelFilesHolder>>() {
            @Override
            public void onChanged(List<ModelFilesHolder> modelFilesHolders) {
                binding.loadingBar.setVisibility(View.GONE);
            }
        });
        binding.etSearch.setOnClickListener(view1 -> {
            // Search opens from the callback passed to the ad helper, not straight from the click.
            InterAds.showAdsBreak(this.requireActivity(), () -> {
                Intent intent = new Intent(requireContext(), SearchActivity.class);
                startActivity(intent);
            });
        });

        // The icon is hidden for pro users, but its click listener is still set below either way.
        if (App.isPro())
            binding.imgVip.setVisibility(View.GONE);
        binding.imgVip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                App.trackingEvent("CLICK_PREMIUM");
                Intent intent = new Intent(requireContext(), PremiumActivity.class);
                startActivity(intent);
            }
        });
        initViewPager();
    }

    private void initViewPager() {
        fragments = new ArrayList<>();
        fragments.add(new AllFileFragment());
        fragments.add(new PDFFileFragment());
        fragments.add(new DocxFileFragment());
        fragments.add(new ExcelFileFragment());
        fragments.add(new PPTFileFragment());

        // Links the tab strip to the pager so that selecting a tab and swiping pages stay in step.
        binding.tabLayout.setupWithViewPager(binding.pager);
        // Uses the child fragment manager because the pages are nested inside this fragment.
        FragmentAdapter adapter = new FragmentAdapter(getChildFragmentManager(), requireContext(), fragments);
        binding.pager.setAdapter(adapter);
        // Starts a scan every time the view is built, whether or not permission is held; without
        // permission the directory listings come back empty and every list is published empty.
        viewModel.loadPdfFile();

    }

    /**
     * Moves the pager and tints only the selected tab's background, making the other four
     * transparent. The cases follow the page order, so 3 tints the Excel tab and 4 the PowerPoint
     * tab. Any other position moves the pager but leaves the tints unchanged.
     */
    private void setSelectedTapPosition(int position) {
        binding.pager.setCurrentItem(position);
        switch (position) {
            case 0:
                binding.myDocumentTab.setBackgroundTintList(AppCompatResources.getColorStateList(requireContext(), R.color.colorTool1));
                binding.pdfTab.setBackgroundTintList(AppCompatResources.getColorStateList(requireContext(), R.color.transparent));
                binding.wordTab.setBackgroundTintList(AppCompatResources.getColorStateList(requireContext(), R.color.transparent));
                binding.pptTab.setBackgroundTintList(AppCompatResources.getColorStateList(requireContext(), R.color.transparent));
                binding.excelTab.setBackgroundTintList(AppCompatResources.getColorStateList(requireContext(), R.color.transparent));
                break;
            case 1:
                binding.myDocumentTab.setBackgroundTintList(AppCompatResources.getColorStateList(requireContext(), R.color.transparent));
                binding.pdfTab.setBackgroundTintList(AppCompatResources.getColorStateList(requireContext(), R.color.colorTool2));
                binding.wordTab.setBackgroundTintList(AppCompatResources.getColorStateList(requireContext(), R.color.transparent));
                binding.pptTab.setBackgroundTintList(AppCompatResources.getColorStateList(requireContext(), R.color.transparent));
                binding.excelTab.setBackgroundTintList(AppCompatResources.getColorStateList(requireContext(), R.color.transparent));
                break;
            case 2:
                binding.myDocumentTab.setBackgroundTintList(AppCompatResources.getColorStateList(requireContext(), R.color.transparent));
                binding.pdfTab.setBackgroundTintList(AppCompatResources.getColorStateList(requireContext(), R.color.transparent));
                binding.wordTab.setBackgroundTintList(AppCompatResources.getColorStateList(requireContext(), R.color.colorTool3));
                binding.pptTab.setBackgroundTintList(AppCompatResources.getColorStateList(requireContext(), R.color.transparent));
                binding.excelTab.setBackgroundTintList(AppCompatResources.getColorStateList(requireContext(), R.color.transparent));
                break;
            case 3:
                binding.myDocumentTab.setBackgroundTintList(AppCompatResources.getColorStateList(requireContext(), R.color.transparent));
                binding.pdfTab.setBackgroundTintList(AppCompatResources.getColorStateList(requireContext(), R.color.transparent));
                binding.wordTab.setBackgroundTintList(AppCompatResources.getColorStateList(requireContext(), R.color.transparent));
                binding.pptTab.setBackgroundTintList(AppCompatResources.getColorStateList(requireContext(), R.color.transparent));
                binding.excelTab.setBackgroundTintList(AppCompatResources.getColorStateList(requireContext(), R.color.colorTool5));
                break;
            case 4:
                binding.myDocumentTab.setBackgroundTintList(AppCompatResources.getColorStateList(requireContext(), R.color.transparent));
                binding.pdfTab.setBackgroundTintList(AppCompatResources.getColorStateList(requireContext(), R.color.transparent));
                binding.wordTab.setBackgroundTintList(AppCompatResources.getColorStateList(requireContext(), R.color.transparent));
                binding.pptTab.setBackgroundTintList(AppCompatResources.getColorStateList(requireContext(), R.color.colorTool4));
                binding.excelTab.setBackgroundTintList(AppCompatResources.getColorStateList(requireContext(), R.color.transparent));
                break;
        }
    }

}
