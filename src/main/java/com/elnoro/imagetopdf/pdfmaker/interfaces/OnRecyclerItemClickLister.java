/*
 * Callbacks a list of file entries reports to its host. Plain clicks and menu clicks pass the
 * index together with the entry's ModelFilesHolder, the checkbox callback passes its view with the
 * index, and the rest pass only the index.
 */
package com.elnoro.imagetopdf.pdfmaker.interfaces;

import android.view.View;

import com.elnoro.imagetopdf.pdfmaker.model.ModelFilesHolder;

public interface OnRecyclerItemClickLister {
    public void onItemClicked(int index, ModelFilesHolder modelFilesHolder);

    public void onItemLongClicked(int index);

    public void onMenuClicked(int index, ModelFilesHolder modelFilesHolder);

    public void onItemRenameClicked(int index);

    public void onItemDeleteClicked(int index);

    public void onItemShareClicked(int index);

    void onItemCheckBoxClicked(View view, int index);
}
