/*
 * One page of the signing pager. It reads its page index from the arguments and the shared
 * PDSPDFDocument from the host DigitalSignatureActivity. It builds a FrameLayout whose child 0 is
 * the rendered page and whose other children are signature ImageViews, each tagged with its
 * Element. The layout's onLayout places each signature at its Element bounds times getScale (view
 * pixels per PDF point). Dragging changes those bounds in points, so what is shown and what save
 * stamps stay in step.
 */
package com.elnoro.imagetopdf.pdfmaker.pdfdigitalsignature.Document;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.elnoro.imagetopdf.pdfmaker.databinding.ElementPropMenuLayoutBinding;
import com.elnoro.imagetopdf.pdfmaker.databinding.FragmentLayoutBinding;
import com.elnoro.imagetopdf.pdfmaker.pdfdigitalsignature.DigitalSignatureActivity;
import com.elnoro.imagetopdf.pdfmaker.pdfdigitalsignature.PDF.PDSPDFDocument;

import java.io.IOException;

/**
 * One page of the document being signed, with the signatures placed on it: drag one to move
 * it, tap it for its delete menu.
 */
public class PDSFragment extends Fragment {

    private static final String PAGE = "page";
    private int page;
    private PDSPDFDocument document;
    private FrameLayout pageLayout;

    /**
     * The page index goes into the arguments so it survives the fragment being recreated.
     */
    public static PDSFragment newInstance(int page) {
        PDSFragment fragment = new PDSFragment();
        Bundle args = new Bundle();
        args.putInt(PAGE, page);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        page = requireArguments().getInt(PAGE);
        document = ((DigitalSignatureActivity) requireActivity()).getDocument();
        FragmentLayoutBinding binding = FragmentLayoutBinding.inflate(inflater, container, false);
        // The document is null while the activity is still waiting for a password, so an empty
        // page is returned.
        if (document == null) {
            return binding.getRoot();
        }
        pageLayout = new FrameLayout(requireContext()) {
            @Override
            protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
                super.onLayout(changed, left, top, right, bottom);
                float scale = getScale();
                // Starts at 1 to skip the page image at child 0. For example, a 612-point-wide
                // page in a 1224 px layout has scale 2, so left 204 pt is placed at 408 px.
                for (int i = 1; i < getChildCount(); i++) {
                    PDSPDFDocument.Element element = (PDSPDFDocument.Element) getChildAt(i).getTag();
                    getChildAt(i).layout((int) (element.bounds.left * scale), (int) (element.bounds.top * scale),
                            (int) (element.bounds.right * scale), (int) (element.bounds.bottom * scale));
                }
            }
        };
        ImageView pageImage = new ImageView(requireContext());
        pageImage.setAdjustViewBounds(true);
        try {
            // Scale 2 renders at twice 72 dpi; adjustViewBounds keeps the image's aspect ratio so
            // the layout has the page's proportions. A render failure leaves the image empty.
            pageImage.setImageBitmap(document.renderPage(page, 2));
        } catch (IOException e) {
            e.printStackTrace();
        }
        pageLayout.addView(pageImage, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        binding.fragment.addView(pageLayout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Re-creates views for signatures already placed on this page, so they come back when the
        // pager rebuilds this view.
        for (PDSPDFDocument.Element element : document.getElements(page)) {
            addElementView(element);
        }
        return binding.getRoot();
    }

    public void addElement(Bitmap bitmap) {
        addElementView(document.addElement(page, bitmap));
    }

    private float getScale() {
        // Pixels per PDF point, computed in float because the crop box width is a float.
        return pageLayout.getWidth() / document.getPageSize(page).getWidth();
    }

    @SuppressLint("ClickableViewAccessibility")
    private void addElementView(PDSPDFDocument.Element element) {
        ImageView view = new ImageView(requireContext());
        view.setScaleType(ImageView.ScaleType.FIT_XY);
        view.setImageBitmap(element.bitmap);
        view.setTag(element);
        // One-element arrays let the touch lambda keep state between events.
        float[] last = new float[2];
        boolean[] moved = new boolean[1];
        view.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                moved[0] = false;
            } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                float scale = getScale();
                // Turns the finger's screen delta into points, e.g. 30 px at scale 2 moves the
                // signature 15 pt; requestLayout then re-runs onLayout.
                element.bounds.offset((event.getRawX() - last[0]) / scale, (event.getRawY() - last[1]) / scale);
                moved[0] = true;
                pageLayout.requestLayout();
            } else if (event.getAction() == MotionEvent.ACTION_UP && !moved[0]) {
                showElementMenu(v, element);
            }
            // The last position is updated on every event, including the touch-down, so the first
            // move measures from where the finger landed.
            last[0] = event.getRawX();
            last[1] = event.getRawY();
            // Consuming every event keeps the move and up events coming to this view.
            return true;
        });
        pageLayout.addView(view);
    }

    private void showElementMenu(View view, PDSPDFDocument.Element element) {
        ElementPropMenuLayoutBinding menu = ElementPropMenuLayoutBinding.inflate(getLayoutInflater());
        PopupWindow popup = new PopupWindow(menu.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        menu.delButton.setOnClickListener(v -> {
            // Removes the signature from the document, so save skips it, and also from the page
            // layout.
            document.removeElement(element);
            pageLayout.removeView(view);
            popup.dismiss();
        });
        popup.showAsDropDown(view);
    }
}
