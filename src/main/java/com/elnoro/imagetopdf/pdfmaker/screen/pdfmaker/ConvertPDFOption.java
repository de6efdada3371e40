/*
 * A full-screen dialog that collects export options for the host activity's image list and then
 * starts an ImageToPDFAsync task that writes the PDF. onViewCreated runs initView, which finds the
 * views and wires the quality tiers and password box, then initData, which sets the default
 * labels, popup menus, file name and save button. setupSelectPageSize reads the page size from the
 * activity's view model and builds the preview adapter. It runs again whenever
 * SelectPageSizeActivity returns a size. The chosen labels, quality, margin and page size live in
 * fields and are only read when Save is pressed.
 */
package com.elnoro.imagetopdf.pdfmaker.screen.pdfmaker;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.textfield.TextInputLayout;
import com.elnoro.imagetopdf.pdfmaker.App;
import com.elnoro.imagetopdf.pdfmaker.R;
import com.elnoro.imagetopdf.pdfmaker.Utility.PDFDocument;
import com.elnoro.imagetopdf.pdfmaker.pdfpagesize.PageSizeUtils;
import com.elnoro.imagetopdf.pdfmaker.pdfpagesize.PdfPageSize;
import com.elnoro.imagetopdf.pdfmaker.pdfpagesize.SelectPageSizeActivity;
import com.elnoro.imagetopdf.pdfmaker.pdfviewer.PreviewExportPDFAdapter;
import com.elnoro.imagetopdf.pdfmaker.screen.ExportPagePremiumActivity;
import com.elnoro.imagetopdf.pdfmaker.screen.PremiumActivityOnboardingV3;
import com.elnoro.imagetopdf.pdfmaker.tasks.ImageToPDFAsync;
import com.suke.widget.SwitchButton;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class ConvertPDFOption extends DialogFragment {
    /**
     * The same list the activity holds, not a copy. Select-all and keep-page change each
     * document's selected flag in place, and the preview adapter and the export task read that
     * list.
     */
    private ArrayList<PDFDocument> dataset;
    /**
     * Host activity: supplies the view model that stores the chosen page size, and is handed to
     * ImageToPDFAsync as its context.
     */
    private PDFMakerActivity mergeActivity;

    private EditText edtFileName;
    private EditText edtPassword;
    private Button btnOptionOrientation,btnOptionPageSize,btnOptionMargin,btnOptionCompression;

    /**
     * Localized labels picked from the popup menus. They are passed to the export task as text, so
     * they must match the strings built in initData.
     */
    private String orientation,size,margin,compression;

    /**
     * Preview margin (0, 20 or 40) set by the margin menu. It is kept so that setupSelectPageSize
     * can give it to each new adapter.
     */
    private int pageMargin = 0;

    /**
     * True only while the max tier is chosen. It makes Save take the premium branch and keeps the
     * premium card visible when both switches are turned off.
     */
    private boolean isExportMax = false;
    // Short side of exported images in pixels, from the quality tier; 0 until a tier is chosen.
    private int exportQuality = 0;

    private CheckBox cb_select_all;
    private PreviewExportPDFAdapter adapter;
    private RecyclerView rcvPreview;
    private SwitchButton btn_remove_watermark;
    private SwitchButton btn_numbering;
    private AppCompatButton btnGetPremium;

    private CardView cvUpgradeBatch,cv_premium;
    private TextView btnKeepPage;
    private TextView btnUpgrade;
    private Button btnOptionSelectPageSize;


    private RelativeLayout rllLow;
    private RelativeLayout rllMedium;
    private RelativeLayout rllMax;
    private RelativeLayout rllRemular;

    private ImageView imgLowUnselected,imgLowSelected;
    private ImageView imgMediumUnselected,imgMediumSelected;
    private ImageView imgMaxUnselected,imgMaxSelected;
    private ImageView imgRegularUnselected,imgRegularSelected;
    private CheckBox securePDF;

    /**
     * Page size read from the activity's view model; it is re-read each time setupSelectPageSize
     * runs.
     */
    private PdfPageSize pageSize;

    /**
     * Keeps the caller's list and activity, so onAttach leaves them alone.
     */
    public ConvertPDFOption(ArrayList<PDFDocument> dataset, PDFMakerActivity mergeActivity) {
        this.dataset = dataset;
        this.mergeActivity = mergeActivity;
    }

    /**
     * Used by the framework when it re-creates the dialog, after a rotation or a process restore;
     * onAttach then takes the host activity and its list.
     */
    public ConvertPDFOption() {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Only a re-created dialog arrives here with no activity; the host context must then be a
        // PDFMakerActivity, or the cast throws.
        if (mergeActivity == null) {
            mergeActivity = (PDFMakerActivity) context;
            dataset = mergeActivity.documents;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Stretches the dialog window to fill the screen in both directions; the default
            // dialog size would wrap its content.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // Any failure to apply the theme is printed and the dialog keeps the default style.
            setStyle(STYLE_NORMAL, R.style.FullScreenDialogWithStatusBarColorAccent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_convert_pdf_option, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initView(view);
        initData(view);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled page-size screen may return no Intent; leave the current size unchanged.
        if (data == null)
            return;

        // Code 15 is the request code used by the page-size button in setupSelectPageSize.
        if (requestCode == 15 && resultCode == Activity.RESULT_OK) {
            String result = data.getStringExtra("pdf_page_size");
            // The new size is written to the view model rather than to a field;
            // setupSelectPageSize then reads it back, updates the button title and rebuilds the
            // preview.
            mergeActivity.viewModel.getFileFolder().setPageSize(result);
            setupSelectPageSize();
        }
    }

    private void initView(View view) {
        edtFileName = view.findViewById(R.id.editText2);
        cb_select_all = view.findViewById(R.id.cb_select_all);
        rcvPreview = view.findViewById(R.id.rcv_preview);
        btn_remove_watermark = view.findViewById(R.id.btn_remove_watermark);
        btn_numbering = view.findViewById(R.id.btn_numbering);
        edtPassword = view.findViewById(R.id.password);
        btnOptionOrientation = view.findViewById(R.id.btn_option_orientation);
        btnOptionPageSize = view.findViewById(R.id.btn_option_page_size);
        btnOptionSelectPageSize = view.findViewById(R.id.btn_option_select_page_size);
        btnOptionMargin = view.findViewById(R.id.btn_option_margin);
        btnOptionCompression = view.findViewById(R.id.btn_option_compression);

        TextInputLayout textInputLayout = view.findViewById(R.id.editTextPassword);
        securePDF = view.findViewById(R.id.securePDF);

        // Checking the box shows the password field and opens the keyboard; unchecking hides the
        // field and closes the keyboard.
        securePDF.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            textInputLayout.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            if (isChecked) {
                textInputLayout.requestFocus();
                showKeyboard();
            }else closeKeyboard();
        });

        rllLow = view.findViewById(R.id.rll_low);
        imgLowUnselected = view.findViewById(R.id.img_low_unselected);
        imgLowSelected = view.findViewById(R.id.img_low_selected);

        rllMedium =  view.findViewById(R.id.rll_medium);
        imgMediumUnselected = view.findViewById(R.id.img_medium_unselected);
        imgMediumSelected = view.findViewById(R.id.img_medium_selected);

        rllRemular =  view.findViewById(R.id.rll_remular);
        imgRegularSelected = view.findViewById(R.id.img_regular_selected);
        imgRegularUnselected  = view.findViewById(R.id.img_regular_unselected);

        rllMax = view.findViewById(R.id.rll_max);
        imgMaxUnselected = view.findViewById(R.id.img_max_unselected);
        imgMaxSelected = view.findViewById(R.id.img_max_selected);
        cv_premium = view.findViewById(R.id.cv_premium);
        // Each tier hides every tick, shows its own and sets the pixel size. Low is 480, medium
        // 720, regular 1080 and max 1440.
        rllLow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetAllQualityImage();
                imgLowSelected.setVisibility(View.VISIBLE);
                exportQuality = 480;
                // The premium card stays up while remove-watermark is on, because that switch
                // shows it too.
                if(!btn_remove_watermark.isChecked()){
                    cv_premium.setVisibility(View.GONE);
                }
                isExportMax = false;
                App.trackingEvent("use_low_quality");
            }
        });

        rllMedium.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                App.trackingEvent("use_medium_quality");
                resetAllQualityImage();
                imgMediumSelected.setVisibility(View.VISIBLE);
                exportQuality = 720;
                if(!btn_remove_watermark.isChecked()) {
                    cv_premium.setVisibility(View.GONE);
                }
                isExportMax = false;
            }
        });
        rllRemular.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                App.trackingEvent("use_regular_quality");
                resetAllQualityImage();
                imgRegularSelected.setVisibility(View.VISIBLE);
                exportQuality = 1080;
                if(!btn_remove_watermark.isChecked()) {
                    cv_premium.setVisibility(View.GONE);
                }
                isExportMax = false;
            }
        });
        rllMax.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                App.trackingEvent("use_max_quality");
                resetAllQualityImage();
                imgMaxSelected.setVisibility(View.VISIBLE);
                exportQuality = 1440;
                // Max is the only tier that shows the premium card, and only for users who are not
                // pro.
                cv_premium.setVisibility(App.isPro()?View.GONE:View.VISIBLE);
                isExportMax = true;
            }
        });

        // Applies the box's state to every document, then redraws the preview. If the adapter has
        // not been built yet, the error is printed and ignored.
        cb_select_all.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                try{
                    for (PDFDocument doc:dataset) {
                        doc.setSelected(isChecked);
                    }
                    adapter.notifyDataSetChanged();
                }catch (Exception e){
                    e.printStackTrace();}
            }
        });

        cvUpgradeBatch = view.findViewById(R.id.cv_upgrade_batch);
        btnKeepPage = view.findViewById(R.id.btn_keep_page);
        btnUpgrade = view.findViewById(R.id.btn_upgrade);

        btnGetPremium = view.findViewById(R.id.btn_get_premium);
        btnGetPremium.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                App.trackingEvent("use_get_premium_pdf_option");
                Intent intent = new Intent(requireContext(), com.elnoro.imagetopdf.pdfmaker.screen.PremiumActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Returns all four tiers to the unticked look before a click ticks one.
     */
    private void resetAllQualityImage() {
        imgLowUnselected.setVisibility(View.VISIBLE);
        imgMediumUnselected.setVisibility(View.VISIBLE);
        imgRegularUnselected.setVisibility(View.VISIBLE);
        imgMaxUnselected.setVisibility(View.VISIBLE);

        imgLowSelected.setVisibility(View.GONE);
        imgMediumSelected.setVisibility(View.GONE);
        imgRegularSelected.setVisibility(View.GONE);
        imgMaxSelected.setVisibility(View.GONE);
    }

    public void showKeyboard(){
        InputMethodManager imm =
                (InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_FORCED keeps the keyboard open until closeKeyboard or the user hides it.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }
    public void closeKeyboard(){
        InputMethodManager imm =
                (InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the password field's window token; any view in the dialog shares the same window.
        imm.hideSoftInputFromWindow(edtPassword.getWindowToken(), 0);
    }


    private void initData(View view) {
        // With no images, a toast is shown and the method returns. No option button, preview
        // adapter or save button is wired up then, and setupSelectPageSize never reads document 0.
        if (dataset.size() < 1) {
            Toast.makeText(requireContext(), requireContext().getResources().getString(R.string.at_least_1_image), Toast.LENGTH_LONG).show();
            return;
        }

        setupSelectPageSize();

        String[] orientation = {getString(R.string.portrait), getString(R.string.landscape)};
        String[] size = {getString(R.string.fit), getString(R.string.a4), getString(R.string.us_letter)};
        String[] margin = {getString(R.string.no_margin), getString(R.string.small), getString(R.string.big)};
        String[] compression = {getString(R.string.low), getString(R.string.medium), getString(R.string.high)};


        // Each option starts at its first entry: portrait, fit, no margin and low compression.
        this.orientation = orientation[0];
        btnOptionOrientation.setText(this.orientation);
        this.size = size[0];
        btnOptionPageSize.setText(this.size);
        this.margin = margin[0];
        btnOptionMargin.setText(this.margin);
        this.compression = compression[0];
        btnOptionCompression.setText(this.compression);

        btnOptionOrientation.setOnClickListener(v -> showPopup(v, orientation, menuItem -> {
            this.orientation = menuItem.getTitle().toString();
            btnOptionOrientation.setText(this.orientation);
            return true;
        }));

        btnOptionPageSize.setOnClickListener(v -> showPopup(v, size, menuItem -> {
            this.size = menuItem.getTitle().toString();
            btnOptionPageSize.setText(this.size);
            return true;
        }));

        btnOptionMargin.setOnClickListener(v -> showPopup(v, margin, menuItem -> {
            this.margin = menuItem.getTitle().toString();
            btnOptionMargin.setText(this.margin);
            // Menu titles are compared with the same resource strings used to build the menu.
            // Small maps to 20 and big to 40 for the preview; the export task gets the label
            // instead.
            if(menuItem.getTitle().toString().equals(requireContext().getString(R.string.no_margin))){
                adapter.setMargin(0);
                pageMargin = 0;
            }else if(menuItem.getTitle().toString().equals(requireContext().getString(R.string.small))){
                adapter.setMargin(20);
                pageMargin = 20;
            }else if(menuItem.getTitle().toString().equals(requireContext().getString(R.string.big))){
                adapter.setMargin(40);
                pageMargin = 40;
            }
            return true;
        }));

        btnOptionCompression.setOnClickListener(v -> showPopup(v, compression, menuItem -> {
            this.compression = menuItem.getTitle().toString();
            btnOptionCompression.setText(this.compression);
            return true;
        }));

        // default file name
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd HH.mm.ss", Locale.getDefault());
        String date = simpleDateFormat.format(new Date(System.currentTimeMillis()));
        // An example name would be the app name, a space, the date as eight digits, a space, then
        // the time with dots between its parts.
        String defaultFileName = requireContext().getResources().getString(R.string.app_name) + " " + date;
        edtFileName.setText(defaultFileName);
        // Clearing focus and then asking for it again moves the focus onto the name field.
        edtFileName.clearFocus();
        edtFileName.requestFocus();

        edtFileName.setOnEditorActionListener((v, actionId, event) -> {
            // Only the search and done actions hide the keyboard and consume the event. Any other
            // action returns false, so the default handling still runs.
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
                try {
                    InputMethodManager imm = (InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(edtFileName.getWindowToken(), 0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            }
            return false;
        });

        // Btn close and save
        view.findViewById(R.id.bt_close).setOnClickListener(v -> dismiss());
        view.findViewById(R.id.bt_save).setOnClickListener(v -> {
            // Leading and trailing spaces are trimmed first, so a name of only spaces counts as
            // empty.
            String fileName = edtFileName.getText().toString().trim();
            if (!fileName.equals("")) {
                // Both branches build the same task with the same settings; they differ only in
                // the tracking event. The premium branch is taken for max quality, either switch,
                // or a password.
                if(isExportMax||(btn_remove_watermark.isChecked()||btn_numbering.isChecked())||securePDF.isChecked()){

                    App.trackingEvent("export_vip_feature");
                    // .pdf is always appended to the typed name. The last argument is passed as
                    // null.
                    ImageToPDFAsync doPDF = new ImageToPDFAsync(mergeActivity, dataset, fileName + ".pdf", null);
                    if(securePDF.isChecked())
                        doPDF.setPassword(edtPassword.getText().toString());

                    doPDF.setPdfPageSize(pageSize);
                    doPDF.setPageOrientation(this.orientation);
                    doPDF.setPageSize(this.size);
                    doPDF.setPageMargin(this.margin);
                    doPDF.setCompression(this.compression);
                    doPDF.setQuality(exportQuality);
                    doPDF.execute();
                } else {
                    App.trackingEvent("export_normal_feature");
                    ImageToPDFAsync doPDF = new ImageToPDFAsync(mergeActivity, dataset, fileName + ".pdf", null);
                    if(securePDF.isChecked())
                        doPDF.setPassword(edtPassword.getText().toString());
                    doPDF.setPdfPageSize(pageSize);
                    doPDF.setPageOrientation(this.orientation);
                    doPDF.setPageSize(this.size);
                    doPDF.setPageMargin(this.margin);
                    doPDF.setCompression(this.compression);
                    doPDF.setQuality(exportQuality);
                    doPDF.execute();
                }
                // The dialog closes as soon as the task starts, without waiting for the PDF.
                dismiss();

            } else {
                edtFileName.requestFocus();
                InputMethodManager imm = (InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(edtFileName, InputMethodManager.SHOW_IMPLICIT);
                // For an empty name the field gets focus and the keyboard, and the dialog stays
                // open.
                Toast.makeText(mergeActivity, com.elnoro.imagetopdf.pdfmaker.R.string.file_not_empty, Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void setupSelectPageSize() {
        // Drops any preview load still running from an earlier click, so a late result cannot open
        // a second page-size screen.
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
        pageSize = PageSizeUtils.getPageSizeFromFileFolder(mergeActivity.viewModel.getFileFolder());
        btnOptionSelectPageSize.setText(pageSize.getTitleWithOrientation());
        btnOptionSelectPageSize.setOnClickListener(view -> {

            // The first document is loaded as a bitmap off the main thread. initData's empty check
            // guarantees this item exists.
            getBitmapPreview(dataset.get(0))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleObserver<Bitmap>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposable = d;
                        }

                        @Override
                        public void onSuccess(Bitmap bitmap) {

                            Intent intent = SelectPageSizeActivity.newIntent(requireContext(), bitmap);
                            startActivityForResult(intent, 15);

                        }

                        @Override
                        public void onError(Throwable e) {

                            // If the load fails, the page-size screen still opens with no preview
                            // bitmap.
                            Intent intent = SelectPageSizeActivity.newIntent(requireContext(), null);
                            startActivityForResult(intent, 15);

                        }
                    });
        });


        // The adapter is rebuilt on every call so the preview uses the current page size. Its item
        // clicks do nothing.
        adapter = new PreviewExportPDFAdapter(dataset, pageSize);
        adapter.setClickItemListener((documentMode, position) -> {});

        btnKeepPage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pro users get every page selected. The adapter is not refreshed in this branch.
                if(App.isPro()){
                    for (int i = 0; i < dataset.size(); i++) {
                        dataset.get(i).setSelected(true);
                    }
                    cvUpgradeBatch.setVisibility(View.GONE);
                }else{
                    try{
                        if(dataset!=null){
                            for (int i = 0; i < dataset.size(); i++) {
                                // Other users keep only the first five pages: indices 0 to 4 are
                                // selected and the rest cleared. With 8 images, pages 5 to 7 are
                                // dropped.
                                if(i>=5){
                                    dataset.get(i).setSelected(false);
                                }else{
                                    dataset.get(i).setSelected(true);
                                }
                            }
                            adapter.notifyDataSetChanged();
                            cvUpgradeBatch.setVisibility(View.GONE);
                        }
                    }catch (Exception e){e.printStackTrace();}
                }
            }
        });

        btnUpgrade.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!App.isPro()){
                    // For users who are not pro, the test flag decides which premium screen opens.
                    // Pro users just have the card hidden. The event is tracked in both cases.
                    if(App.isTestUIIAP2()) {
                        Intent i = new Intent(requireContext(), PremiumActivityOnboardingV3.class);
                        startActivity(i);
                    } else {
                        Intent i = new Intent(requireContext(), ExportPagePremiumActivity.class);
                        startActivity(i);
                    }
                }else{
                    cvUpgradeBatch.setVisibility(View.GONE);
                }
                App.trackingEvent("use_get_premium_upgrade_page");
            }
        });

        rcvPreview.setAdapter(adapter);
        rcvPreview.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false));

        btn_remove_watermark.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                adapter.setRemoveWaterMark(isChecked);
                // Turning the switch on shows the premium card for users who are not pro. Turning
                // it off hides the card only when max quality is not chosen.
                if(isChecked){
                    cv_premium.setVisibility(App.isPro()?View.GONE:View.VISIBLE);
                }else if(!isExportMax){
                    cv_premium.setVisibility(View.GONE);
                }
                if(isChecked) App.trackingEvent("use_remove_watermark");
                else App.trackingEvent("use_no_remove_watermark");
            }
        });
        btn_numbering.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                adapter.setNumbering(isChecked);
                if(isChecked){
                    cv_premium.setVisibility(App.isPro()?View.GONE:View.VISIBLE);
                }else if(!isExportMax){
                    cv_premium.setVisibility(View.GONE);
                }
            }
        });

        // A new adapter starts from the current margin and switch states, so the preview matches
        // what was chosen before a page-size change.
        adapter.setMargin(pageMargin);
        adapter.setRemoveWaterMark(btn_remove_watermark.isChecked());
        adapter.setNumbering(btn_numbering.isChecked());
        try {
            // Pro users start with both switches on and the max tier clicked. That sets the
            // quality to 1440 and sends the max-quality tracking event. This repeats each time
            // setupSelectPageSize runs.
            if(App.isPro()){
                btn_remove_watermark.setChecked(true);
                btn_numbering.setChecked(true);
                rllMax.performClick();
            }
        }catch (Exception e){ e.printStackTrace();}

    }

    /**
     * Subscription of the preview load started by the page-size button; it is set in onSubscribe
     * and cleared when disposed.
     */
    Disposable disposable;

    @Override
    public void onDestroyView() {
        // Stops a pending load so that its result does not try to start an activity from a dialog
        // whose view is gone.
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
        super.onDestroyView();
    }

    /**
     * Glide's submit().get() blocks until the image is decoded, so this Single is only subscribed
     * on the io scheduler. Any exception it throws reaches onError, not the caller. It loads
     * getUri() when that is set and otherwise getFile().
     */
    private Single<Bitmap> getBitmapPreview(PDFDocument pdfDocument) {
        return Single.create(emitter -> {
            // If the subscription was cancelled before the work began, nothing is loaded or
            // emitted.
            if (emitter.isDisposed()) return;
            Bitmap bitmap;
            // A document that already holds a rendered page uses its bitmap directly, without
            // Glide.
            if (pdfDocument.getPdfPage() != null) {
                bitmap = pdfDocument.getPdfPage().getBitmap();
            } else {
                bitmap = Glide.with(App.getMyApp())
                        .asBitmap()
                        .load(pdfDocument.getUri() != null ? pdfDocument.getUri() : pdfDocument.getFile())
                        .submit()
                        .get();
            }
            emitter.onSuccess(bitmap);
        });
    }

    /**
     * Items are added in array order and titled with the given strings. The click listener reads
     * the chosen title, so the titles are the only link back to the option.
     */
    private void showPopup(View view, String[] data, PopupMenu.OnMenuItemClickListener onMenuItemClickListener) {
        PopupMenu popup = new PopupMenu(view.getContext(), view, Gravity.END, 0, R.style.ConvertPdfOptionPopupMenu);
        popup.setOnMenuItemClickListener(onMenuItemClickListener);
        for (String i : data) popup.getMenu().add(i);
        popup.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Hides both premium cards for pro users, for example after returning from the premium
            // screen. Any error is printed and ignored.
            if (App.isPro()) {
                cvUpgradeBatch.setVisibility(View.GONE);
                cv_premium.setVisibility(View.GONE);
            }
        }catch (Exception e){e.printStackTrace();}
    }


}
