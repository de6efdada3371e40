package com.elnoro.imagetopdf.pdfmaker.editImage.vn.tapbi.photoeditor.ui.main.filter;

/**
 * One entry of the filter strip: its name, the Filters type it applies, and whether only premium
 * users may save it.
 */
public class FilterModel {
    private final String filterName;
    private final int typeFilter;
    private final boolean proFilter;

    public FilterModel(String filterName, int typeFilter, boolean proFilter) {
        this.filterName = filterName;
        this.typeFilter = typeFilter;
        this.proFilter = proFilter;
    }

    public String getFilterName() {
        return filterName;
    }

    public int getTypeFilter() {
        return typeFilter;
    }

    public boolean isProFilter() {
        return proFilter;
    }
}
