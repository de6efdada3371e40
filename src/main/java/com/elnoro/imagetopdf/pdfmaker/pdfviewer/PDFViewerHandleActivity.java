/*
 * Shows a PDF that reaches the activity through a share or view intent, the document picker or a
 * saved state, and wraps it with bookmarks, rename, delete, share, copy, edit, sign, print and
 * password handling. setUpView resolves uri and filePath. initAds then shows a splash while an ad
 * loads, and after that showDocument hands uri to displayFromUri. displayFromUri either loads it
 * straight into the PDFView through configurePdfViewAndLoad or, for http-style schemes, fetches
 * the bytes first. The shared fields uri, filePath, pdfPassword, pageNumber and
 * downloadedPdfFileContent carry the document between these steps and across reloads. prefManager
 * must be set before any load, because every load reads viewer preferences from it.
 */
package com.elnoro.imagetopdf.pdfmaker.pdfviewer;

import android.Manifest;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.preference.PreferenceManager;
import android.print.PrintDocumentAdapter;
import android.print.PrintManager;
import android.provider.OpenableColumns;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ShareCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.documentfile.provider.DocumentFile;
import androidx.fragment.app.DialogFragment;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.github.barteksc.pdfviewer.util.Constants;
import com.github.barteksc.pdfviewer.util.FitPolicy;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.elnoro.imagetopdf.pdfmaker.App;
import com.elnoro.imagetopdf.pdfmaker.Base.BaseBindingActivity;
import com.elnoro.imagetopdf.pdfmaker.PDFEditor.PDFEditorActivity;
import com.elnoro.imagetopdf.pdfmaker.R;
import com.elnoro.imagetopdf.pdfmaker.Utility.FileUtil;
import com.elnoro.imagetopdf.pdfmaker.Utility.FileUtils;
import com.elnoro.imagetopdf.pdfmaker.Utility.SharedPrefUtils;
import com.elnoro.imagetopdf.pdfmaker.ads.BannerAds;
import com.elnoro.imagetopdf.pdfmaker.ads.Callback;
import com.elnoro.imagetopdf.pdfmaker.ads.InterAds;
import com.elnoro.imagetopdf.pdfmaker.ads.InterAdsHandle;
import com.elnoro.imagetopdf.pdfmaker.ads.OpenAdsHandle;
import com.elnoro.imagetopdf.pdfmaker.convert.SharedPrefUtilsAds;
import com.elnoro.imagetopdf.pdfmaker.databinding.ActivityPdfHandleBinding;
import com.elnoro.imagetopdf.pdfmaker.databinding.PasswordDialogBinding;
import com.elnoro.imagetopdf.pdfmaker.model.ModelFilesHolder;
import com.elnoro.imagetopdf.pdfmaker.model.UpdateFileEvent;
import com.elnoro.imagetopdf.pdfmaker.pdfdigitalsignature.DigitalSignatureActivity;
import com.elnoro.imagetopdf.pdfmaker.room.AppDatabase;
import com.elnoro.imagetopdf.pdfmaker.screen.home.HomeActivity;
import com.elnoro.imagetopdf.pdfmaker.screen.home.HomeViewModel;
import com.elnoro.imagetopdf.pdfmaker.screen.home.MainActivity;
import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfPasswordException;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;

/**
 * Activity whose layout binding and view model come from the base class; setUpView does all setup
 * and setUpData is left empty.
 */
public class PDFViewerHandleActivity extends BaseBindingActivity<ActivityPdfHandleBinding, HomeViewModel> {

    /**
     * Zero-based page last reported by the viewer. It is saved with the instance state and passed
     * as defaultPage, so each reload reopens at the same page.
     */
    private int pageNumber = 0;
    /**
     * pdfFileName is the display name used for the title, print job and download file. filePath is
     * the local copy used by bookmarks and file actions; while it is empty, new File("").isFile()
     * is false, so those actions do nothing.
     */
    private String pdfFileName = "", filePath = "";

    private Uri uri;
    /**
     * Bytes of a PDF fetched over http. They are kept across configuration changes through
     * onRetainCustomNonConfigurationInstance so the file is not fetched again.
     */
    private byte[] downloadedPdfFileContent;

    private static final String TAG = "MainActivity";

    /**
     * Tracks whether the toolbar and bottom bar are slid away and whether fullscreen is on, so
     * each toggle knows which way to go.
     */
    private boolean isBottomNavigationHidden = false, isFullscreenToggled = false;

    private PrintManager mgr;

    /**
     * Password handed to the viewer on each load; null means the document is opened without one.
     * It is cleared after a wrong attempt.
     */
    private String pdfPassword;

    private SharedPreferences prefManager;

    /**
     * Open file-actions sheet, or null. The dismiss listener resets it, so the null checks in each
     * handler stop a second dismiss.
     */
    private BottomSheetDialog mBottomSheetDialog;

    private Menu menu_2;


    private int position_selected;

    private ModelFilesHolder file;


    private File selectedFile;

    /**
     * Request code that onActivityResult matches to handle the folder chosen for "copy to".
     */
    private static final int RQS_OPEN_DOCUMENT_TREE = 24;
    /**
     * Target of the last rename. It is written on the background thread in renameFile and read
     * back in onPostExecute on the UI thread.
     */
    private File fileRenamed;

    /**
     * onActivityResult acts only on RQS_OPEN_DOCUMENT_TREE, so results returned under this code
     * and Merge_Request_CODE pass through without handling here.
     */
    private int PDFEDITOR_Request_CODE = 46;
    private static final int Merge_Request_CODE = 43;

    private HomeActivity homeActivity;

    /**
     * While false, setUpView logs the HANDLE_APP event and onBackPressed routes to MainActivity
     * before finishing.
     */
    boolean isFromNotify = false;

    /**
     * The launchers are registered as field initializers because registerForActivityResult must
     * run before the activity is started. This one opens the system picker limited to PDFs and
     * passes the chosen Uri, or null on cancel, to openSelectedDocument.
     */
    private final ActivityResultLauncher<String[]> documentPickerLauncher = registerForActivityResult(
            new ActivityResultContracts.OpenDocument(),
            this::openSelectedDocument);

    /**
     * Asks for storage write access after a download when saving is not yet allowed; the granted
     * flag goes to saveDownloadedFileAfterPermissionRequest.
     */
    private final ActivityResultLauncher<String> saveToDownloadPermissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(),
                    this::saveDownloadedFileAfterPermissionRequest);

    /**
     * Asks for read access when a load failed with a permission error; the granted flag goes to
     * restartAppIfGranted.
     */
    private final ActivityResultLauncher<String> readFileErrorPermissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), this::restartAppIfGranted);

    /**
     * Reloads the current document when the settings screen returns, so changed theme, quality,
     * scroll and snap preferences take effect. With a null uri this only sets the title.
     */
    private final ActivityResultLauncher<Intent> settingsLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
                displayFromUri(uri);
            });

    /**
     * Set once the document has reported a password error; printDocument refuses to print while it
     * is true.
     */
    private boolean needPassword = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_pdf_handle;
    }

    @Override
    public Class<HomeViewModel> getViewModel() {
        return HomeViewModel.class;
    }

    @Override
    public void setUpView(Bundle savedInstanceState) {
        Window window = getWindow();
        SharedPrefUtils.saveData(this, "SHOW_PRO", false);
        // Picks the ad style for the splash: the stored value "open" selects app-open ads, and any
        // other value selects interstitials.
        if (SharedPrefUtils.getStringData(this, "AB_AdType").equals("open")) {
            isOpenAds = true;
        }else{
            isOpenAds = false;
        }
        // Clears translucency, asks for dark status-bar icons and paints the status bar white, so
        // the bar matches a light toolbar.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.getDecorView()
                .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this,R.color.white));

        // Constants.THUMBNAIL_RATIO is a static field of the PDF viewer library, so this setting
        // holds for every PDFView in the process, not only this one.
        Constants.THUMBNAIL_RATIO = 1;
       setBottomBarListeners();
        // Replacing the VM policy with an empty one turns off the default file-URI exposure check.
        // Because of that, the Uri.fromFile fallbacks used when sharing or reopening a file can be
        // placed in intents without throwing.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder()
                .build());
        prefManager = PreferenceManager.getDefaultSharedPreferences(this);
        mgr = (PrintManager) getSystemService(Context.PRINT_SERVICE);

        // After recreation, uri, page and password come from the saved bundle and the intent is
        // not read again, so an edited page position survives rotation.
        if (savedInstanceState != null) {
            restoreInstanceState(savedInstanceState);
        } else {

            Intent intent = getIntent();
            String action = intent.getAction();
            String type = intent.getType();
            // A send intent is used only when its type is exactly application/pdf, and then the
            // Uri comes from EXTRA_STREAM. A send of another type leaves uri null without opening
            // the picker, while a send with no type falls through to the last branch.
            if (Intent.ACTION_SEND.equals(action) && type != null) {
                if ("application/pdf".equals(type)) {
                    App.trackingEvent("HANDLE_SHARE");
                    uri = intent.getParcelableExtra(Intent.EXTRA_STREAM);
                }
            } else if (Intent.ACTION_VIEW.equals(action) && type != null) {
                App.trackingEvent("HANDLE_VIEW");
                uri = getIntent().getData();
                if (uri == null) {
                    pickFile();
                }
            } else {
                // Covers launches without an action, views without a type and sends without a
                // type. All of them read the data Uri and fall back to the picker.
                if (!isFromNotify) {
                    App.trackingEvent("HANDLE_APP");
                }
                uri = getIntent().getData();
                if (uri == null) {
                    pickFile();
                }
            }
        }
        // openFile supplies the exact path after a rename. Otherwise the path comes from the app's
        // cached copy of the document behind uri, and a failure there leaves it empty.
        if (getIntent().hasExtra("filePath")) {
            filePath = getIntent().getStringExtra("filePath");
        } else {
            setFilePathFromUri(uri);
        }

        // Runs after uri is resolved, because the ad flow ends in showDocument, which reads uri.
        initAds();

        binding.imgIconBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // Toggles the bookmark by absolute path. If no record is found, one is inserted and the
        // filled icon is shown; otherwise the found record is deleted and the outline icon is
        // shown.
        binding.imgBookmark.setOnClickListener(view -> {
            try {
                File file2 = new File(filePath);
                if (!file2.isFile()) {
                    return;
                }
                // Built before the lookup but used only when inserting, with the file's name, path
                // and last-modified time in milliseconds.
                ModelFilesHolder modelFilesHolder1 = new ModelFilesHolder(file2.getName(), file2.getAbsolutePath(), file2.lastModified(), false);
                ModelFilesHolder modelFilesHolder = AppDatabase.getInstance().documentDao().findDocumentByPath(file2.getAbsolutePath());
                if (modelFilesHolder == null) {

                    AppDatabase.getInstance().documentDao().insertDocument(modelFilesHolder1);
                    binding.imgBookmark.setImageDrawable(getResources().getDrawable(R.drawable.ic_baseline_bookmark_24));
                    Toast.makeText(this, getResources().getString(R.string.added_bookmark), Toast.LENGTH_SHORT).show();

                } else {
                    AppDatabase.getInstance().documentDao().deleteDocument(modelFilesHolder);
                    binding.imgBookmark.setImageDrawable(getResources().getDrawable(R.drawable.ic_baseline_bookmark_border_24));
                    Toast.makeText(this, getResources().getString(R.string.removed_bookmark), Toast.LENGTH_SHORT).show();

                }
            } catch (Exception e) {
                e.printStackTrace();

            }
        });
        // Sets the initial bookmark icon from the database, so it matches the stored state before
        // the user taps it.
        try {
            File file2 = new File(filePath);
            if (file2.isFile()) {
                ModelFilesHolder modelFilesHolder = AppDatabase.getInstance().documentDao().findDocumentByPath(file2.getAbsolutePath());
                if (modelFilesHolder == null) {
                    binding.imgBookmark.setImageDrawable(getResources().getDrawable(R.drawable.ic_baseline_bookmark_border_24));
                } else {
                    binding.imgBookmark.setImageDrawable(getResources().getDrawable(R.drawable.ic_baseline_bookmark_24));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        binding.imgMenu.setOnClickListener(view -> {
            showBottomSheetDialog(filePath);
        });
        // The edit sheet opens only when filePath names an existing file; the sheet receives the
        // path under "file_path".
        binding.fabEdit.setOnClickListener(view -> {
            if (filePath != null && !new File(filePath).isFile()) {
                return;
            }
            App.trackingEvent("EDIT_PDF");
            BottomSheetDialogEditPDF bottomSheetDialogEditPDF = new BottomSheetDialogEditPDF();
            Bundle bundle = new Bundle();
            bundle.putString("file_path", filePath);
            bottomSheetDialogEditPDF.setArguments(bundle);
            bottomSheetDialogEditPDF.show(getSupportFragmentManager(), "bottomSheetDialogEditPDF");
            bottomSheetDialogEditPDF.setOnMenuCratePDFClick(new BottomSheetDialogEditPDF.IOnMenuCratePDFClick() {
                @Override
                public void onOrganizePage() {
                    // PDFEditorActivity reads the file from its static currentFile, so that field
                    // is set just before the activity starts.
                    File file = new File(filePath);
                    if (file.isFile()) {
                        Intent intent = new Intent(PDFViewerHandleActivity.this, PDFEditorActivity.class);
                        PDFEditorActivity.currentFile = file;
                        startActivityForResult(intent, PDFEDITOR_Request_CODE);

                    }
                }
            });
        });

        // The banner is hidden for pro users and for users who removed ads; in every other case it
        // stays as laid out.
        boolean isPro = App.isPro();
        boolean isDisableAds = SharedPrefUtilsAds.getBooleanData(App.getMyApp(), "is_remove_ads");
        SharedPrefUtilsAds.getBooleanData(App.getMyApp(), "is_unlock_tool");

        if (isPro) {
            try {
              binding.banner.setVisibility(View.GONE);

            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (isDisableAds) {
            try {
                binding.banner.setVisibility(View.GONE);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * True while the activity is in the foreground. onAdsReady reads it to decide between showing
     * an ad and going straight to the document.
     */
    private boolean isRunning;

    @Override
    protected void onPause() {
        super.onPause();
        isRunning = false;
    }

    /**
     * When online, shows the splash and arms a 5-second timer. If the ad-load callback arrives
     * first, it cancels the timer and calls onAdsReady itself, so the splash ends at most about
     * five seconds in unless the callback comes later. When offline, the document appears after
     * 400 ms.
     */
    private void initAds() {
        if (isNetworkAvailable(this)) {
            binding.splashScreen.getRoot().setVisibility(View.VISIBLE);
            isRunning = true;
            Handler handler = new Handler();
            Runnable runnable = () -> onAdsReady();
            handler.postDelayed(runnable, 5000);
            if(isOpenAds){
                OpenAdsHandle.initOpenAds(this,()->{
                    handler.removeCallbacks(runnable);
                    if (!isDestroyed()) {
                        onAdsReady();
                    }
                });
            }else{
                InterAdsHandle.initInterAds(this, () -> {
                    handler.removeCallbacks(runnable);

                    if (!isDestroyed()) {
                        onAdsReady();
                    }
                });
            }


        } else {
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                showDocument();
            }, 400);
        }
    }

    /**
     * An ad is shown only if the activity is still in front. Otherwise the ad is skipped and the
     * document loads after a short delay.
     */
    private void onAdsReady() {
        if (isRunning) {
            showAdThenContinue();
        } else {
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                showDocument();
            }, 400);
        }
    }

    /**
     * Open ads are shown only when OpenAdsHandle reports one is ready, else the document loads at
     * once. For interstitials, InterAdsHandle.showAdsBreak gets a callback that loads the
     * document.
     */
    private void showAdThenContinue() {
        if(isOpenAds){
            if(OpenAdsHandle.isCanShowOpenAds()) {
              OpenAdsHandle.showOpenAds(this, new Callback() {
                  @Override
                  public void callback() {
                      new Handler(Looper.getMainLooper()).postDelayed(() -> {
                          showDocument();
                      }, 400);
                  }
              });
          }else{
                showDocument();
            }
       }else{
            InterAdsHandle.showAdsBreak(this, new Callback() {
                @Override
                public void callback() {
                    showDocument();
                   }
            });
        }
    }
    /**
     * Set in setUpView before initAds reads it; it chooses between OpenAdsHandle and
     * InterAdsHandle in both ad steps.
     */
    private boolean isOpenAds = false;
    /**
     * Loads the PDF first and then removes the splash that covered it. The banner starts only
     * after that, so it never appears behind the splash.
     */
    private void showDocument() {
        displayFromUri(uri);
        binding.splashScreen.getRoot().setVisibility(View.GONE);
        BannerAds.initBannerAds(this);
    }

    /**
     * Builds the file-actions sheet for a local path and returns silently when the path is not an
     * existing file. Every action inside works on that same File.
     */
    private void showBottomSheetDialog(String file_path) {
        final File file_public = new File(file_path);

        if (!file_public.isFile()) {
            return;
        }
        View view = getLayoutInflater().inflate(R.layout.sheet_list, null);

        mBottomSheetDialog = new BottomSheetDialog(this);
        mBottomSheetDialog.setContentView(view);
       Date lastModDate = new Date(file_public.lastModified());

       // Formats the last-modified time as a two-digit day, short month name and four-digit year
       // in the default locale.
       SimpleDateFormat formatter = new SimpleDateFormat("dd MMM yyyy");
       String date = formatter.format(lastModDate);

       TextView tv_date = view.findViewById(R.id.tv_date);
       TextView tv_file_name = view.findViewById(R.id.tv_file_name);
       TextView tv_file_size = view.findViewById(R.id.tv_file_size);

        tv_date.setText(String.format("%s%s", getResources().getString(R.string.last_moified), " " + date));
        tv_file_name.setText(file_public.getName());
        tv_file_size.setText(FileUtils.getFileSize(new File(file_path)));

        view.findViewById(R.id.lyt_email).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (mBottomSheetDialog != null) {
                    mBottomSheetDialog.dismiss();
                }

                Uri imageUri;

                try {
                    imageUri = FileProvider.getUriForFile(
                            PDFViewerHandleActivity.this,
                            PDFViewerHandleActivity.this.getPackageName() + ".provider", file_public);
                } catch (Exception e) {
                    imageUri = Uri.fromFile(file_public);
                    e.printStackTrace();
                }
                // Sends the PDF as a stream attachment under a text/plain chooser with a fixed
                // subject.
                Intent email = new Intent(Intent.ACTION_SEND);
                email.setType("text/plain");
                email.putExtra(Intent.EXTRA_STREAM, imageUri);
                email.putExtra(Intent.EXTRA_SUBJECT, "Subject");
                startActivity(Intent.createChooser(email, "Send via Email..."));
            }
        });

        view.findViewById(R.id.lyt_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mBottomSheetDialog != null) {
                    mBottomSheetDialog.dismiss();
                }
                Uri imageUri;

                try {
                    imageUri = FileProvider.getUriForFile(
                            PDFViewerHandleActivity.this,
                            PDFViewerHandleActivity.this.getPackageName() + ".provider", file_public);
                } catch (Exception e) {
                    imageUri = Uri.fromFile(file_public);

                    e.printStackTrace();
                }
                // Builds a send intent with the PDF stream, sets the PDF MIME type and grants read
                // access to the receiver. It is started only if some app resolves it, so the tap
                // does nothing when no app can take it.
                Intent sam = ShareCompat.IntentBuilder.from(PDFViewerHandleActivity.this)
                        .setStream(imageUri)
                        .getIntent();
                sam.setData(imageUri);
                sam.setType("application/pdf");
                sam.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                if (sam.resolveActivity(getPackageManager()) != null) {
                    startActivity(sam);
                }
            }
        });

        view.findViewById(R.id.lyt_rename).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mBottomSheetDialog != null) {
                    mBottomSheetDialog.dismiss();
                }

                showCustomRenameDialog(file_public);
            }
        });

        view.findViewById(R.id.lyt_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mBottomSheetDialog != null) {
                    mBottomSheetDialog.dismiss();
                }
                try {
                    showCustomDeleteDialog(file_public);
                } catch (Exception e) {
                    e.printStackTrace();

                }

            }
        });

        View lytSetting = view.findViewById(R.id.lyt_setting);

            // The settings row is shown on every sheet; it opens settings and then closes the
            // sheet.
            lytSetting.setVisibility(View.VISIBLE);
            lytSetting.setOnClickListener(v -> {
                navToSettings();
                if (mBottomSheetDialog != null) {
                    mBottomSheetDialog.dismiss();
                }
            });


        view.findViewById(R.id.lyt_copyTo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Opens the folder picker with write access requested. selectedFile is set right
                // after the launch, which still precedes the result; the sheet stays open until
                // onActivityResult closes it.
                Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                PDFViewerHandleActivity.this.startActivityForResult(intent, RQS_OPEN_DOCUMENT_TREE);
                selectedFile = file_public;
            }
        });

        view.findViewById(R.id.lyt_rearrange).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mBottomSheetDialog != null) {
                    mBottomSheetDialog.dismiss();
                }
                // Hands the file to the page editor through its static field before starting it,
                // as the edit sheet does.
                Intent intent = new Intent(PDFViewerHandleActivity.this, PDFEditorActivity.class);
                PDFEditorActivity.currentFile = file_public;
                PDFViewerHandleActivity.this.startActivityForResult(intent, PDFEDITOR_Request_CODE);

            }
        });

        view.findViewById(R.id.lyt_sign).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mBottomSheetDialog != null) {
                    mBottomSheetDialog.dismiss();
                }
                // Passes the absolute path under "file_path" to the signature screen.
                Intent intent = new Intent(PDFViewerHandleActivity.this, DigitalSignatureActivity.class);
                intent.putExtra("file_path", file_public.getAbsolutePath());
                startActivityForResult(intent, Merge_Request_CODE);
            }
        });

        mBottomSheetDialog.show();
        // Clears the field on any dismiss, including one made by the handlers above, so later null
        // checks see no sheet.
        mBottomSheetDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                mBottomSheetDialog = null;
            }
        });

    }

    /**
     * Asks for a new base name. A name that is empty after trimming only shows a toast; any other
     * trimmed name goes to renameFile.
     */
    public void showCustomRenameDialog(final File currentFile) {

        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        // Get the layout inflater
        LayoutInflater inflater = getLayoutInflater();
        View alertDialogView = inflater.inflate(R.layout.rename_layout, null);
        alert.setView(alertDialogView);
        final EditText editText = alertDialogView.findViewById(R.id.renameEditText2);
        alert.setTitle("Rename");
        alert.setPositiveButton("Rename", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                if (TextUtils.isEmpty(editText.getText().toString().trim())) {
                    Toast.makeText(PDFViewerHandleActivity.this, getResources().getString(R.string.no_empty), Toast.LENGTH_SHORT).show();
                    return;
                }

                if (dialog != null) {
                    dialog.dismiss();
                }

                renameFile(editText.getText().toString().trim(), currentFile, position_selected);

            }
        });
        alert.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                // Do nothing
            }
        });
        AlertDialog dialog = alert.create();
        dialog.show();

    }

    /**
     * Renames the file in place on a background thread and then reloads this viewer on the new
     * file.
     */
    private void renameFile(final String newFileName, final File filesHolder, final int position) {
        final String fileToRename = filesHolder.getAbsolutePath();
        final String oldFileName = filesHolder.getName();

        new AsyncTask<Void, Void, Void>() {
            String completeNewFileName = "";
            boolean renamed = false;

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }

            @Override
            protected Void doInBackground(Void... voids) {

                // ".pdf" is always appended, so entering "report" gives "report.pdf" while
                // entering "report.pdf" gives "report.pdf.pdf".
                completeNewFileName = newFileName + ".pdf";

                File temp = new File(fileToRename);
                File from = new File(new File(temp.getParent()).toString(), oldFileName);
                fileRenamed = new File(new File(temp.getParent()).toString(), completeNewFileName);
                // The rename is attempted only when the target is the source itself or does not
                // exist yet, so an existing different file is never replaced. For example,
                // renaming "a.pdf" to "b" fails without touching anything when "b.pdf" is already
                // there.
                renamed = (fileRenamed.equals(from) || !fileRenamed.exists()) && from.renameTo(fileRenamed);
                Log.e("xxx", "renameFile: parentFileName:" + new File(temp.getParent()) + "  oldFileName:" + oldFileName + "newFileName:" + completeNewFileName);
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                if (!renamed) {
                    Toast.makeText(PDFViewerHandleActivity.this, "Rename failed", Toast.LENGTH_SHORT).show();
                    return;
                }
                Toast.makeText(PDFViewerHandleActivity.this, getString(R.string.rename_success) + completeNewFileName + "'", Toast.LENGTH_SHORT).show();
                if (fileRenamed != null && fileRenamed.isFile()) {
                    Uri imageUri;

                    try {
                        imageUri = FileProvider.getUriForFile(
                                PDFViewerHandleActivity.this,
                                PDFViewerHandleActivity.this.getPackageName() + ".provider", fileRenamed);
                    } catch (Exception e) {

                        e.printStackTrace();
                        imageUri = Uri.fromFile(fileRenamed);

                    }

                            EventBus.getDefault().post(new UpdateFileEvent());
                    openFile(imageUri, fileRenamed.getAbsolutePath());

                }
            }
        }.execute();
    }

    /**
     * Reuses this activity's launching intent, so its action and type carry over, and replaces its
     * data and filePath extra. The current instance finishes and a fresh one starts with the new
     * path.
     */
    public void openFile(Uri imageUri, String filePath) {
        try {

            Intent res = PDFViewerHandleActivity.this.getIntent();
            finish();
            res.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            res.addFlags(Intent.
                    FLAG_GRANT_READ_URI_PERMISSION);
            res.addFlags(Intent.
                    FLAG_GRANT_WRITE_URI_PERMISSION);
            res.setData(imageUri);
            res.putExtra("filePath", filePath);
            startActivity(res);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * After confirmation, deletes the file, posts UpdateFileEvent so lists can refresh and closes
     * the viewer, since the shown document is gone.
     */
    public void showCustomDeleteDialog(final File currentFile) {

        // Launch Alert dialog for delete
        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert.setMessage("Are you sure want to delete this file?");
        alert.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {

                currentFile.delete();

                EventBus.getDefault().post(new UpdateFileEvent());
               PDFViewerHandleActivity.this.finish();
            }
        });
        alert.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                // Do nothing
            }
        });
        AlertDialog dialog = alert.create();
        dialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent result) {
        super.onActivityResult(requestCode, resultCode, result);
        if (resultCode == RESULT_OK) {
            // Only the folder-picker result is handled. A PDF with the same name is created in the
            // chosen tree and the selected file is copied into it, then selectedFile is cleared
            // and the sheet closed.
            switch (requestCode) {
                case RQS_OPEN_DOCUMENT_TREE:

                    if (result != null) {
                        DocumentFile fileMerge = DocumentFile.fromTreeUri(PDFViewerHandleActivity.this, result.getData());
                        if (fileMerge != null) {
                            if (selectedFile != null) {
                                DocumentFile copyFile = fileMerge.createFile("application/pdf", selectedFile.getName());
                                try {
                                    FileUtils.copy(selectedFile, copyFile, PDFViewerHandleActivity.this);
                                    Toast.makeText(PDFViewerHandleActivity.this, getString(R.string.copied) + fileMerge.getName(), Toast.LENGTH_LONG).show();
                                } catch (IOException e) {
                                    // It can be failed if you do not access to write the file on selected direction.
                                    e.printStackTrace();
                                    Toast.makeText(PDFViewerHandleActivity.this, getString(R.string.unknow_err_copy) + fileMerge.getName(), Toast.LENGTH_LONG).show();
                                }
                                selectedFile = null;
                                if (mBottomSheetDialog != null) {
                                    mBottomSheetDialog.dismiss();
                                }
                            } else {
                                Toast.makeText(PDFViewerHandleActivity.this, getString(R.string.unknow_err_copy) + fileMerge.getName(), Toast.LENGTH_LONG).show();

                            }
                        }
                    }
                    break;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        isRunning = true;

        // Clears the keep-screen-on flag before applying the preference, so a setting switched off
        // in settings takes effect on return.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        if (prefManager.getBoolean("screen_on_pref", false)) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saves what a reload needs. Downloaded bytes are not bundled; they travel through
        // onRetainCustomNonConfigurationInstance instead.
        outState.putParcelable("uri", uri);
        outState.putInt("pageNumber", pageNumber);
        outState.putString("pdfPassword", pdfPassword);
        super.onSaveInstanceState(outState);
    }

    private void restoreInstanceState(Bundle savedInstanceState) {
        uri = savedInstanceState.getParcelable("uri");
        pageNumber = savedInstanceState.getInt("pageNumber");
        pdfPassword = savedInstanceState.getString("pdfPassword");
    }

    void shareFile() {
        Intent intent;
        // A Uri whose scheme starts with "http" is shared as plain-text link; every other Uri is
        // shared as a file under pdfFileName.
        if (uri.getScheme() != null && uri.getScheme().startsWith("http")) {
            intent = Utils.plainTextShareIntent(getString(R.string.share), uri.toString());
        } else {
            intent = Utils.fileShareIntent(getString(R.string.share), pdfFileName, uri);
        }
        startActivity(intent);
    }

    /**
     * Ignores a cancelled pick. Picking a document other than the one shown opens it in a new
     * instance of this activity; otherwise the Uri is adopted here, as happens when the picker was
     * opened at start with no uri.
     */
    private void openSelectedDocument(Uri uri) {

        if (uri == null) {

            return;
        }

        if (this.uri != null && !uri.equals(this.uri)) {
            Intent intent = new Intent(this, getClass());
            intent.setData(uri);
            startActivity(intent);
        } else {
            this.uri = uri;
            setFilePathFromUri(uri);
            displayFromUri(uri);
        }
    }

    /** Sets filePath to the app's cached copy of the document behind uri, when one can be made. */
    private void setFilePathFromUri(Uri uri) {
        try {
            File f = FileUtil.getFilePathCacheFromExternalAppsURI(this, uri);

            if (f != null) {
                filePath = f.getAbsolutePath();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void pickFile() {
        try {
            // Launching throws ActivityNotFoundException when no document picker exists, and that
            // case becomes a toast.
            documentPickerLauncher.launch(new String[]{"application/pdf"});
        } catch (ActivityNotFoundException ignored) {
            Toast.makeText(PDFViewerHandleActivity.this, R.string.toast_pick_file_error, Toast.LENGTH_SHORT).show();
        }
    }

    private void setBottomBarListeners() {
        // Returns true only for fullscreen. The bottom navigation marks an item as selected only
        // on true, so the other items act as plain buttons.
        binding.bottomNavigation.setOnNavigationItemSelectedListener(menuItem -> {
            int id = menuItem.getItemId();
            if (id == R.id.pickFile) {
                pickFile();
            } else if (id == R.id.metaFile) {
                if (uri != null) {
                    showPdfMetaDialog();
                }
            } else if (id == R.id.shareFile) {
                if (uri != null) {
                    shareFile();
                }
            } else if (id == R.id.printFile) {
                if (uri != null) {
                    printDocument();
                }
            } else if (id == R.id.fullscreen) {
                toggleFullscreen();
                return true;
            }
            return false;
        });
    }

    /**
     * Applies viewer preferences and loads. The dark theme uses a dark background and night mode;
     * otherwise the background is light gray. Zoom runs from 0.5x through 2x to 5x, scroll_pref
     * drives both horizontal swiping and auto spacing, and pdfPassword is passed on every load.
     */
    void configurePdfViewAndLoad(PDFView.Configurator pdfViewConfigurator) {
        if (!prefManager.getBoolean("pdftheme_pref", false)) {
            binding.pdfView.setBackgroundColor(Color.LTGRAY);
        } else {
            binding.pdfView.setBackgroundColor(0xFF212121);
        }
        binding.pdfView.useBestQuality(prefManager.getBoolean("quality_pref", false));
        binding.pdfView.setMinZoom(0.5f);
        binding.pdfView.setMidZoom(2f);
        binding.pdfView.setMaxZoom(5f);
        pdfViewConfigurator.defaultPage(pageNumber)
                .onPageChange(this::setCurrentPage)
                .enableAnnotationRendering(true)
                .enableAntialiasing(prefManager.getBoolean("alias_pref", true))
                .onTap(this::toggleBottomNavigationVisibility)
                .onPageScroll(this::toggleBottomNavigationAccordingToPosition)
                .scrollHandle(new DefaultScrollHandle(this))
                .spacing(5) 
                .onError(this::handleFileOpeningError)
                .onPageError((page, error) -> Log.e(TAG, "Cannot load page " + page, error))
                .pageFitPolicy(FitPolicy.WIDTH)
                .password(pdfPassword)
                .swipeHorizontal(prefManager.getBoolean("scroll_pref", false))
                .autoSpacing(prefManager.getBoolean("scroll_pref", false))
                .pageSnap(prefManager.getBoolean("snap_pref", false))
                .pageFling(prefManager.getBoolean("fling_pref", false))
                .nightMode(prefManager.getBoolean("pdftheme_pref", false))
                .load();
    }

    /**
     * On a password error, a non-null pdfPassword means the last attempt was wrong, so it is
     * cleared with a toast before the prompt. A permission failure requests read access; any other
     * error is shown and logged.
     */
    private void handleFileOpeningError(Throwable error) {
        if (error instanceof PdfPasswordException) {
            if (pdfPassword != null) {
                Toast.makeText(this, R.string.wrong_password, Toast.LENGTH_SHORT).show();
                pdfPassword = null;
            }
            needPassword = true;
            askForPdfPassword();
        } else if (couldNotOpenFileDueToMissingPermission(error)) {
            readFileErrorPermissionLauncher.launch(Manifest.permission.READ_EXTERNAL_STORAGE);
        } else {

            Toast.makeText(this, R.string.file_opening_error, Toast.LENGTH_LONG).show();
            Log.e(TAG, "Error when opening file", error);
        }
    }

    /**
     * True only when read permission is missing and the error is a FileNotFoundException whose
     * message contains "Permission denied". With the permission granted, the answer is false
     * whatever the error.
     */
    private boolean couldNotOpenFileDueToMissingPermission(Throwable error) {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        String errorMessage = error.getMessage();
        return error instanceof FileNotFoundException && errorMessage != null
                && errorMessage.contains("Permission denied");
    }
    /**
     * On grant the process ends through System.exit; on refusal only the opening-error toast is
     * shown.
     */
    private void restartAppIfGranted(boolean permissionGranted) {
        if (permissionGranted) {
            System.exit(0);
        } else {
            Toast.makeText(this, R.string.file_opening_error, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * The bars reappear when the scroll offset is exactly 0f. Any other offset hides them, but
     * only when they are shown, so repeated scroll events do not restart the animation.
     */
    private void toggleBottomNavigationAccordingToPosition(int page, float positionOffset) {
        if (positionOffset == 0f) {
            showBottomNavigationView();
        } else if (!isBottomNavigationHidden) {
            hideBottomNavigationView();
        }
    }

    /**
     * Returning true consumes the tap after flipping the bars.
     */
    private boolean toggleBottomNavigationVisibility(MotionEvent e) {
        if (isBottomNavigationHidden) {

            showBottomNavigationView();
        } else {

            hideBottomNavigationView();
        }
        return true;
    }

    /**
     * Slides the bottom bar and page counter down by the bottom bar's height and the toolbar up by
     * its own height over 100 ms, and hides the edit button.
     */
    private void hideBottomNavigationView() {
        isBottomNavigationHidden = true;
        binding.bottomNavigation.animate().translationY(binding.bottomNavigation.getHeight()).setDuration(100);
        binding.tvCountPage.animate().translationY(binding.bottomNavigation.getHeight()).setDuration(100);
        binding.toolbar.animate().translationY(-binding.toolbar.getHeight()).setDuration(100);
        binding.fabEdit.setVisibility(View.GONE);
    }

    private void showBottomNavigationView() {
        isBottomNavigationHidden = false;
        binding.bottomNavigation.animate().translationY(0).setDuration(100);
        binding.tvCountPage.animate().translationY(0).setDuration(100);
        binding.toolbar.animate().translationY(0).setDuration(100);
        binding.fabEdit.setVisibility(View.VISIBLE);

    }

    /**
     * Turning on hides the toolbar, uses sticky immersive mode to hide the status and navigation
     * bars and, on Android P and later, lets content reach the display cutout. Turning off
     * reverses each of these steps.
     */
    private void toggleFullscreen() {
        PDFView pdfView = binding.pdfView;
        WindowManager.LayoutParams attrs = getWindow().getAttributes();
        if (!isFullscreenToggled) {
            binding.toolbar.setVisibility(View.GONE);
            isFullscreenToggled = true;
            pdfView.setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                    WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
                attrs.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            }
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                attrs.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_DEFAULT;
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            }
            binding.toolbar.setVisibility(View.VISIBLE);
            isFullscreenToggled = false;
            pdfView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        }
    }

    /**
     * A null uri only sets the window title. Otherwise the display name becomes the toolbar title
     * and the recents label, and any scheme containing "http", such as "https", is fetched instead
     * of opened directly.
     */
    void displayFromUri(Uri uri) {
        if (uri == null) {
           setTitle("PDF");
            return;
        }

        pdfFileName = getFileName(uri);
        binding.toolbarTitleEdit.setText(pdfFileName);
        ActivityManager.TaskDescription taskDescription = new ActivityManager.TaskDescription(pdfFileName);
        setTaskDescription(taskDescription);
       String uriScheme = uri.getScheme();
       if (uriScheme != null && uriScheme.contains("http")) {
            downloadOrShowDownloadedFile(uri);
        } else {
            configurePdfViewAndLoad(binding.pdfView.fromUri(uri));
        }
    }

    /**
     * Looks for bytes in memory, then bytes retained from the instance before a configuration
     * change. Only when both are null does it show the progress bar and start a download.
     */
    private void downloadOrShowDownloadedFile(Uri uri) {

        if (downloadedPdfFileContent == null){

            downloadedPdfFileContent = (byte[]) getLastCustomNonConfigurationInstance();
        }
        if (downloadedPdfFileContent != null) {
            configurePdfViewAndLoad(binding.pdfView.fromBytes(downloadedPdfFileContent));
        } else {
            binding.progressBar.setVisibility(View.VISIBLE);
            new DownloadPDFFileHandle(this).execute(uri.toString());
        }
    }

    /**
     * Hands downloaded bytes, or null, to the next instance after a configuration change.
     */
    @Override
    public Object onRetainCustomNonConfigurationInstance() {
        return downloadedPdfFileContent;
    }

    public void hideProgressBar() {
        binding.progressBar.setVisibility(View.GONE);
    }

    /**
     * Stores the bytes before saving, so the retained-instance hook and the permission callback
     * both find them, then loads them into the viewer.
     */
    void saveToFileAndDisplay(byte[] fileContent) {
        downloadedPdfFileContent = fileContent;
        saveToDownloadFolderIfAllowed(fileContent);
        configurePdfViewAndLoad(binding.pdfView.fromBytes(fileContent));
    }

    /**
     * Saves silently when writing is already allowed. Otherwise it asks for permission, and the
     * callback saves with a success toast.
     */
    private void saveToDownloadFolderIfAllowed(byte[] fileContent) {
        if (Utils.canWriteToDownloadFolder(this)) {
            trySaveToDownloadFolder(fileContent, false);
        } else {
            saveToDownloadPermissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    /**
     * Writes the bytes into the public Downloads folder under the base name of pdfFileName; any
     * IOException, including a rejected name, ends in the failure toast.
     */
    private void trySaveToDownloadFolder(byte[] fileContent, boolean showSuccessMessage) {
        try {
            Utils.writeBytesToFile(
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                    fileNameWithoutDirectories(pdfFileName), fileContent);
            if (showSuccessMessage) {
                Toast.makeText(this, R.string.saved_to_download, Toast.LENGTH_SHORT).show();
            }
        } catch (IOException e) {
            Log.e(TAG, "Error while saving file to download folder", e);
            Toast.makeText(this, R.string.save_to_download_failed, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Keeps only the last path element, so "a/b/c.pdf" becomes "c.pdf". A null name, an empty
     * result, "." or ".." throws an IOException, so nothing is written outside Downloads.
     */
    private static String fileNameWithoutDirectories(String name) throws IOException {
        String baseName = name == null ? "" : new File(name).getName();
        if (baseName.isEmpty() || baseName.equals(".") || baseName.equals("..")) {
            throw new IOException("Invalid file name: " + name);
        }
        return baseName;
    }

    private void saveDownloadedFileAfterPermissionRequest(boolean permissionGranted) {
        if (permissionGranted) {
            trySaveToDownloadFolder(downloadedPdfFileContent, true);
        } else {
            Toast.makeText(this, R.string.save_to_download_failed, Toast.LENGTH_SHORT).show();
        }
    }

    void navToSettings() {
        Intent intent = new Intent(this, SettingsActivity.class);
        settingsLauncher.launch(intent);
    }

    /**
     * The viewer reports a zero-based page, so page 0 of 12 shows as "1 / 12"; the page is also
     * stored for saving and reloading.
     */
    private void setCurrentPage(int page, int pageCount) {
        pageNumber = page;
        binding.tvCountPage.setText(String.format("%s / %s", page + 1, pageCount));
    }

    public String getFileName(Uri uri) {
        String result = null;
        if (uri.getScheme() != null && uri.getScheme().equals("content")) {
            try (Cursor cursor = getContentResolver().query(uri, null, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    int columnIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                    if (columnIndex != -1) {
                        result = cursor.getString(columnIndex);
                    }
                }
            } catch (Exception e) {
                Log.w(TAG, "Couldn't retrieve file name", e);
            }
        }
        return result == null ? uri.getLastPathSegment() : result;
    }

    /**
     * Refuses once a password was required. Otherwise it prints through PdfDocumentAdapter with
     * the display name as job name, and failures are only logged.
     */
    private void printDocument() {
        if (needPassword) {
            Toast.makeText(this, "Cannot print a password protected PDF file!",
                    Toast.LENGTH_LONG).show();
        } else if(pdfFileName != null && uri != null){
            try {
                PrintDocumentAdapter printAdapter =
                        new PdfDocumentAdapter(this,uri);
                mgr.print(pdfFileName, printAdapter, null);
            }catch (Exception e){
                e.printStackTrace();

            }
        }
    }

    /**
     * The prompt cannot be dismissed by touching outside it. OK stores the typed text and reloads;
     * an empty entry is a non-null "" password, so a second failure shows the wrong-password toast
     * before prompting again.
     */
    void askForPdfPassword() {
        PasswordDialogBinding dialogBinding = PasswordDialogBinding.inflate(getLayoutInflater());
        androidx.appcompat.app.AlertDialog alertDialog = new androidx.appcompat.app.AlertDialog.Builder(this)
                .setTitle(R.string.protected_pdf)
                .setView(dialogBinding.getRoot())
                .setPositiveButton(R.string.ok, (dialog, which) -> {
                    pdfPassword = dialogBinding.passwordInput.getText().toString();
                    displayFromUri(uri);
                })
                .setIcon(R.drawable.lock_icon)
                .create();
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();
    }

    void showPdfMetaDialog() {
        // Metadata is null until a document has loaded, and then no dialog appears.
        PdfDocument.Meta meta = binding.pdfView.getDocumentMeta();
        if (meta != null) {
            Bundle args = new Bundle();
            args.putString(PdfMetaDialog.TITLE_ARGUMENT, meta.getTitle());
            args.putString(PdfMetaDialog.AUTHOR_ARGUMENT, meta.getAuthor());
            args.putString(PdfMetaDialog.CREATION_DATE_ARGUMENT, meta.getCreationDate());
            DialogFragment dialog = new PdfMetaDialog();
            dialog.setArguments(args);
            dialog.show(getSupportFragmentManager(), "meta_dialog");
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Sets the bookmark icon from the database each time the menu is built;
        // invalidateOptionsMenu after a toggle rebuilds it so the icon follows the change.
        menu_2 = menu;
        getMenuInflater().inflate(R.menu.menu, menu);
        final MenuItem bookmark = menu.findItem(R.id.bookmark);
        try {
            File file2 = new File(filePath);
            if (file2.isFile()) {
                ModelFilesHolder modelFilesHolder = AppDatabase.getInstance().documentDao().findDocumentByPath(file2.getAbsolutePath());
                if (modelFilesHolder == null) {
                    bookmark.setIcon(getResources().getDrawable(R.drawable.ic_baseline_bookmark_border_24));
                } else {
                    bookmark.setIcon(getResources().getDrawable(R.drawable.ic_baseline_bookmark_24));
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "onCreateOptionsMenu: " + e.getMessage());
            e.printStackTrace();
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            onBackPressed();
            return true;
        } else if (itemId == R.id.settings) {
            PDFViewerHandleActivity.this.navToSettings();
            return true;
        } else if (itemId == R.id.bookmark) {

            try {
                File file2 = new File(filePath);
                if (!file2.isFile()) {
                    return true;
                }
                ModelFilesHolder modelFilesHolder1 = new ModelFilesHolder(file2.getName(), file2.getAbsolutePath(), file2.lastModified(), false);
                ModelFilesHolder modelFilesHolder = AppDatabase.getInstance().documentDao().findDocumentByPath(file2.getAbsolutePath());
                if (modelFilesHolder == null) {
                    AppDatabase.getInstance().documentDao().insertDocument(modelFilesHolder1);
                    Toast.makeText(this, getResources().getString(R.string.added_bookmark), Toast.LENGTH_SHORT).show();
                } else {
                    AppDatabase.getInstance().documentDao().deleteDocument(modelFilesHolder);
                    Toast.makeText(this, getResources().getString(R.string.removed_bookmark), Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            invalidateOptionsMenu();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Opens MainActivity with NEW_TASK and CLEAR_TOP and loads an interstitial for it before
        // this screen finishes through the default back handling.
        if (!isFromNotify) {
            Intent intent = new Intent(PDFViewerHandleActivity.this, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            try {
                InterAds.initInterAds(PDFViewerHandleActivity.this, null);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        super.onBackPressed();

    }

    @Override
    public void setUpData() {

    }

    /**
     * Static and public so the fragment manager can recreate it from its arguments. A missing
     * metadata value is appended as the text "null" by string concatenation.
     */
    public static class PdfMetaDialog extends DialogFragment {

        public static final String TITLE_ARGUMENT = "title";
        public static final String AUTHOR_ARGUMENT = "author";
        public static final String CREATION_DATE_ARGUMENT = "creation_date";

        @NonNull
        @Override
        public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
            return new androidx.appcompat.app.AlertDialog.Builder(requireContext())
                    .setTitle(R.string.meta)
                    .setMessage(getResources().getString(R.string.pdf_title) + getArguments().getString(TITLE_ARGUMENT) + "\n" +
                            getResources().getString(R.string.pdf_author) + getArguments().getString(AUTHOR_ARGUMENT) + "\n" +
                            getResources().getString(R.string.pdf_creation_date) + getArguments().getString(CREATION_DATE_ARGUMENT))
                    .setPositiveButton(R.string.ok, (dialog, which) -> {
                    })
                    .setIcon(R.drawable.info_icon)
                    .create();
        }
    }
}
