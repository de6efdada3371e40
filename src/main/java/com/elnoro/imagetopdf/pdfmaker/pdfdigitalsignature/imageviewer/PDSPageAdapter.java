/*
 * Feeds a view pager one fragment per page of the held PDS document. The page count comes from the
 * document, and each fragment is built from only its zero-based position, so the fragment has no
 * reference to the document.
 */
package com.elnoro.imagetopdf.pdfmaker.pdfdigitalsignature.imageviewer;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.elnoro.imagetopdf.pdfmaker.pdfdigitalsignature.Document.PDSFragment;
import com.elnoro.imagetopdf.pdfmaker.pdfdigitalsignature.PDF.PDSPDFDocument;

public class PDSPageAdapter extends FragmentStatePagerAdapter {

    private PDSPDFDocument mDocument;

    public PDSPageAdapter(FragmentManager fm, PDSPDFDocument mDocument) {
        super(fm);
        this.mDocument = mDocument;
    }

    @Override
    public int getCount() {
        return mDocument.getNumPages();
    }

    @Override
    public Fragment getItem(int position) {
        return PDSFragment.newInstance(position);
    }

}
