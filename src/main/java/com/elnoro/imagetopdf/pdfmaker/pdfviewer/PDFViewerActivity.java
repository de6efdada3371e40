/*
 * Shows one PDF and offers file actions around it. setUpView takes the document URI from saved
 * state, from a share or view intent, or from the document picker, and hands it to displayFromUri.
 * displayFromUri resolves a local path and display name, then either downloads http(s) content or
 * loads the URI through configurePdfViewAndLoad. Load errors go to handleFileOpeningError, which
 * can ask for a password and reload through displayFromUri again. The fields uri, filePath,
 * pdfPassword, needPassword, pageNumber and downloadedPdfFileContent carry state between these
 * steps. Rename, delete, copy, bookmark, edit and sign actions work on the file at filePath, and a
 * rename reopens the viewer with the new file.
 */
package com.elnoro.imagetopdf.pdfmaker.pdfviewer;

import android.Manifest;
import android.app.Activity;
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
import android.os.StrictMode;
import android.preference.PreferenceManager;
import android.print.PrintManager;
import android.provider.OpenableColumns;
import android.text.TextUtils;
import android.util.Log;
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
import com.elnoro.imagetopdf.pdfmaker.ads.BannerAds;
import com.elnoro.imagetopdf.pdfmaker.ads.Callback;
import com.elnoro.imagetopdf.pdfmaker.ads.InterAds;
import com.elnoro.imagetopdf.pdfmaker.databinding.ActivityMainBinding;
import com.elnoro.imagetopdf.pdfmaker.databinding.PasswordDialogBinding;
import com.elnoro.imagetopdf.pdfmaker.model.FilePath;
import com.elnoro.imagetopdf.pdfmaker.model.ModelFilesHolder;
import com.elnoro.imagetopdf.pdfmaker.model.UpdateFileEvent;
import com.elnoro.imagetopdf.pdfmaker.pdfdigitalsignature.DigitalSignatureActivity;
import com.elnoro.imagetopdf.pdfmaker.room.AppDatabase;
import com.elnoro.imagetopdf.pdfmaker.screen.home.HomeViewModel;
import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfPasswordException;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;

public class PDFViewerActivity extends BaseBindingActivity<ActivityMainBinding, HomeViewModel> {
    private static final String TAG = "MainActivity";
    /**
     * Request code for the folder picker started by "Copy to"; onActivityResult acts on results
     * that carry this code.
     */
    private static final int RQS_OPEN_DOCUMENT_TREE = 24;
    /**
     * File chosen for "Copy to", set when the folder picker is launched and read, then cleared, in
     * onActivityResult.
     */
    private File selectedFile;
    private PrintManager mgr;
    /**
     * Zero-based page last reported by the viewer. It is saved and restored with instance state
     * and passed as the default page on every load, so a reload after a password entry or a
     * settings change returns to the same page.
     */
    private int pageNumber = 0;
    /**
     * Display name from getFileName, used as the toolbar title, the recents title, the print job
     * name and the download file name.
     */
    private String pdfFileName = "";
    /**
     * Absolute local path of the open document, or empty when none could be resolved; the
     * bookmark, bottom sheet and edit actions check that it names an existing file before acting.
     */
    private String filePath = "";
    private BottomSheetDialog mBottomSheetDialog;
    /**
     * True while the toolbar and bottom bar are slid off screen; the tap and scroll handlers read
     * it to decide which way to animate.
     */
    private boolean isBottomNavigationHidden = false;
    /**
     * Tracks whether toggleFullscreen last entered or left fullscreen, so the next call does the
     * opposite.
     */
    private boolean isFullscreenToggled = false;
    private ModelFilesHolder file;

    private int position_selected;

    /**
     * Result of the last rename: the new file on success, null on failure. It is written by the
     * background step and read in onPostExecute.
     */
    private File fileRenamed;

    /**
     * Renames the file in place inside its own directory on a background thread, then reopens the
     * viewer on the renamed file. The position argument is not used in the body. Example: "report"
     * for /x/old.pdf targets /x/report.pdf; if /x/report.pdf already exists, or the rename call
     * returns false, fileRenamed becomes null and only a failure toast is shown.
     */
    private void renameFile(final String newFileName, final File filesHolder, final int position) {
        final String filePath = filesHolder.getAbsolutePath();
        final String oldFileName = filesHolder.getName();
        AsyncTask<Void, Void, Void> asyncTask = new AsyncTask<Void, Void, Void>() {
            String completeNewFileName = "";

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }

            @Override
            protected Void doInBackground(Void... voids) {
                // ".pdf" is always appended to what the user typed, so "report" becomes
                // "report.pdf".
                completeNewFileName = newFileName + ".pdf";
                File pdfCurrentFile = new File(filePath);
                File parentFileName = new File(pdfCurrentFile.getParent());
                File oldPDF = new File(parentFileName.toString(), oldFileName);
                fileRenamed = new File(parentFileName.toString(), completeNewFileName);
                // A clash is checked before renaming, and only when the target differs from the
                // old file. Because || short-circuits, renameTo runs only when there is no clash,
                // so an existing file is never overwritten.
                if ((!fileRenamed.equals(oldPDF) && fileRenamed.exists()) || !oldPDF.renameTo(fileRenamed)) {
                    fileRenamed = null;
                }
                Log.e("xxx", "renameFile: parentFileName:" + parentFileName + "  oldFileName:" + oldFileName + "newFileName:" + completeNewFileName);
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                if (fileRenamed == null) {
                    Toast.makeText(PDFViewerActivity.this, "Rename failed", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Success path: the toast shows the full new name including the appended
                // extension.
                Toast.makeText(PDFViewerActivity.this, getString(R.string.rename_success) + completeNewFileName + "'", Toast.LENGTH_SHORT).show();
                if (fileRenamed != null && fileRenamed.isFile()) {
                    Uri data;
                    try {
                        data = FileProvider.getUriForFile(PDFViewerActivity.this, getPackageName() + ".provider", fileRenamed);
                    } catch (Exception e) {
                        e.printStackTrace();
                        data = Uri.fromFile(fileRenamed);
                    }

                    // Subscribers get UpdateFileEvent so they can refresh; the viewer is then
                    // restarted on the new URI, and the absolute path travels with it.
                    EventBus.getDefault().post(new UpdateFileEvent());
                    openFile(data, fileRenamed.getAbsolutePath());
                }
            }
        };
        asyncTask.execute();
    }

    /**
     * Restarts this screen on another document. It reuses the launching intent, so action and type
     * stay the same, and replaces its data and its "filePath" extra. Read and write grants are
     * added for the URI. displayFromUri in the new instance takes the path from that extra instead
     * of resolving it from the URI. Any exception is only printed.
     */
    public void openFile(Uri uri, String filePath) {
        try {
            Intent intent = getIntent();
            // finish() comes before startActivity. CLEAR_TOP with SINGLE_TOP then delivers the
            // intent to a fresh instance, and the old screen does not stay in the back stack.
            finish();
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setData(uri);
            intent.putExtra("filePath", filePath);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Confirms deletion, then deletes the file, announces the change and closes the viewer. The
     * boolean from delete() is ignored, so the event is posted and the screen closes either way.
     */
    public void showCustomDeleteDialog(final File currentFile) {
        AlertDialog.Builder builder = new AlertDialog.Builder(PDFViewerActivity.this);
        builder.setMessage("Are you sure want to delete this file?");
        // Set up the buttons
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                currentFile.delete();
                EventBus.getDefault().post(new UpdateFileEvent());
                finish();
            }
        });
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });


        builder.create().show();

    }

    /**
     * Asks for a new base name without extension and passes the trimmed text to renameFile. Empty
     * or whitespace-only input only shows a toast; the standard dialog still closes after the
     * button click, so the user must open it again.
     */
    public void showCustomRenameDialog(final File currentFile) {
        AlertDialog.Builder builder = new AlertDialog.Builder(PDFViewerActivity.this);
        View v = getLayoutInflater().inflate(R.layout.rename_layout, null);
        builder.setView(v);

        final EditText editText = v.findViewById(R.id.renameEditText2);
        builder.setTitle("Rename");
        // Set up the buttons
        builder.setPositiveButton("Rename", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                if (TextUtils.isEmpty(editText.getText().toString().trim())) {
                    Toast.makeText(PDFViewerActivity.this, getResources().getString(R.string.no_empty), Toast.LENGTH_SHORT).show();
                    return;
                }
                if (dialog != null) {
                    dialog.dismiss();
                }

                renameFile(editText.getText().toString().trim(), currentFile, position_selected);
            }
        });
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });

        builder.create().show();
    }


    /**
     * Request code used when starting the digital signature screen from the bottom sheet.
     */
    private static final int Merge_Request_CODE = 43;

    /**
     * Builds and shows the file actions sheet for a path. It returns silently when the path is not
     * an existing regular file, for example when filePath is empty. The sheet shows the modified
     * date, name and size, and wires email, share, rename, delete, settings, copy, rearrange and
     * sign actions. Most actions dismiss the sheet first, and the dismiss listener clears
     * mBottomSheetDialog.
     */
    private void showBottomSheetDialog(final String currentFile) {
        final File file = new File(currentFile);
        if (!file.isFile()) {
            return;
        }
        View view = getLayoutInflater().inflate(R.layout.sheet_list, null);
        mBottomSheetDialog = new BottomSheetDialog(this);
        mBottomSheetDialog.setContentView(view);
        Date lastModDate = new Date(file.lastModified());
        // The pattern gives a two-digit day, an abbreviated month name in the default locale and a
        // four-digit year.
        DateFormat formatter = new SimpleDateFormat("dd MMM yyyy");
        String dateModified = formatter.format(lastModDate);

        TextView tvDate = view.findViewById(R.id.tv_date);
        TextView tvFileName = view.findViewById(R.id.tv_file_name);
        TextView tvFileSize = view.findViewById(R.id.tv_file_size);
        tvDate.setText(String.format("%s%s", getResources().getString(R.string.last_moified), " " + dateModified));
        tvFileName.setText(file.getName());
        tvFileSize.setText(FileUtils.getFileSize(new File(currentFile)));
        view.findViewById(R.id.lyt_email).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mBottomSheetDialog != null) {
                    mBottomSheetDialog.dismiss();
                }

                Uri data;
                try {
                    data = FileProvider.getUriForFile(PDFViewerActivity.this, getPackageName() + ".provider", file);
                } catch (Exception e) {
                    data = Uri.fromFile(file);
                    e.printStackTrace();
                }

                // ACTION_SEND is typed text/plain with the PDF as EXTRA_STREAM and a fixed
                // subject; the chooser lets the user pick any matching app.
                final Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
                emailIntent.setType("text/plain");
                emailIntent.putExtra(Intent.EXTRA_STREAM, data);
                emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Subject");
                startActivity(Intent.createChooser(emailIntent, "Send via Email..."));
            }
        });

        view.findViewById(R.id.lyt_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mBottomSheetDialog != null) {
                    mBottomSheetDialog.dismiss();
                }
                Uri data;
                try {
                    data = FileProvider.getUriForFile(PDFViewerActivity.this, getPackageName() + ".provider", file);
                } catch (Exception e) {
                    data = Uri.fromFile(file);
                    e.printStackTrace();
                }

                // ShareCompat builds an ACTION_SEND with the stream. The data and the
                // application/pdf type are then set explicitly, and read permission is granted.
                // The intent starts only if some app resolves it, so nothing happens when no PDF
                // handler is installed.
                Intent intent = ShareCompat.IntentBuilder.from(PDFViewerActivity.this)
                        .setStream(data)
                        .getIntent();
                intent.setData(data);
                intent.setType("application/pdf");
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                if (intent.resolveActivity(getPackageManager()) != null) {
                    startActivity(intent);
                }
            }
        });
        view.findViewById(R.id.lyt_rename).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mBottomSheetDialog != null) {
                    mBottomSheetDialog.dismiss();
                }
                showCustomRenameDialog(file);
            }
        });

        view.findViewById(R.id.lyt_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mBottomSheetDialog != null) {
                    mBottomSheetDialog.dismiss();
                }
                try {
                    showCustomDeleteDialog(file);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // The settings row is hidden by default in the layout and made visible here; returning
        // from settings reloads the document through settingsLauncher.
        View settings = view.findViewById(R.id.lyt_setting);
        settings.setVisibility(View.VISIBLE);
        settings.setOnClickListener(v -> {
            navToSettings();
            if (mBottomSheetDialog != null) {
                mBottomSheetDialog.dismiss();
            }
        });
        // The sheet stays open while the folder picker runs; onActivityResult dismisses it after
        // the copy. selectedFile is assigned after launching, which is still before the result can
        // be delivered on the main thread.
        view.findViewById(R.id.lyt_copyTo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent openDirIntent = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
                openDirIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                startActivityForResult(openDirIntent, RQS_OPEN_DOCUMENT_TREE);
                selectedFile = file;
            }
        });
        view.findViewById(R.id.lyt_rearrange).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mBottomSheetDialog != null) {
                    mBottomSheetDialog.dismiss();
                }
                Intent i = new Intent(PDFViewerActivity.this, PDFEditorActivity.class);
                // PDFEditorActivity receives the file through a static field, so it must be set
                // before the editor starts.
                PDFEditorActivity.currentFile = file;
                startActivityForResult(i, PDFEDITOR_Request_CODE);
            }
        });
        view.findViewById(R.id.lyt_sign).setOnClickListener(v -> {
            if (mBottomSheetDialog != null) {
                mBottomSheetDialog.dismiss();
            }
            Intent i = new Intent(PDFViewerActivity.this, DigitalSignatureActivity.class);
            // The signature screen receives the absolute path under the "file_path" key.
            i.putExtra("file_path", file.getAbsolutePath());

            startActivityForResult(i, Merge_Request_CODE);
        });
        mBottomSheetDialog.show();
        // Nulling the field on dismiss lets the later null checks, such as the one in
        // onActivityResult, skip dialogs that are already closed.
        mBottomSheetDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                mBottomSheetDialog = null;
            }
        });
    }

    /**
     * Default shared preferences; assigned in setUpView and read by configurePdfViewAndLoad and
     * onResume, so neither may run before setUpView.
     */
    private SharedPreferences prefManager;
    /**
     * Applies the current preferences and viewer callbacks to a source configurator and starts
     * loading it. It is called for every load, from URI or from bytes, so preference changes take
     * effect on the next reload. The dark background and night mode both follow "pdftheme_pref",
     * and "scroll_pref" switches horizontal swiping and auto spacing together.
     */
    void configurePdfViewAndLoad(PDFView.Configurator viewConfigurator) {
        if (!prefManager.getBoolean("pdftheme_pref", false)) {
            binding.pdfView.setBackgroundColor(Color.LTGRAY);
        } else {
            binding.pdfView.setBackgroundColor(0xFF212121);
        }
        binding.pdfView.useBestQuality(prefManager.getBoolean("quality_pref", false));
        // Zoom steps: 0.5x minimum, 2x for the middle step and 5x maximum.
        binding.pdfView.setMinZoom(0.5f);
        binding.pdfView.setMidZoom(2f);
        binding.pdfView.setMaxZoom(5f);
        viewConfigurator
                .defaultPage(pageNumber)
                .onPageChange(this::setCurrentPage)
                .enableAnnotationRendering(true)
                .enableAntialiasing(prefManager.getBoolean("alias_pref", true))
                .onTap(this::toggleBottomNavigationVisibility)
                .onPageScroll(this::toggleBottomNavigationAccordingToPosition)
                .scrollHandle(new DefaultScrollHandle(this))
                .spacing(5) // in dp
                .onError(this::handleFileOpeningError)
                .onPageError((page, error) -> Log.e(TAG, "Cannot load page " + page, error))
                .pageFitPolicy(FitPolicy.WIDTH)
                .password(pdfPassword)
                .swipeHorizontal(prefManager.getBoolean("scroll_pref", false))
                .autoSpacing(prefManager.getBoolean("scroll_pref", false)) // add dynamic spacing to fit each page on its own on the screen
                .pageSnap(prefManager.getBoolean("snap_pref", false)) // snap pages to screen boundaries
                .pageFling(prefManager.getBoolean("fling_pref", false)) // make a fling change only a single page like ViewPager
                .nightMode(prefManager.getBoolean("pdftheme_pref", false)) // toggle night mode
                .load();
    }


    /**
     * Routes load failures. A password error re-prompts. If pdfPassword was already set, that
     * password was wrong, so it shows a toast and clears it before asking again. A
     * permission-denied error requests read access, and any other error shows a generic toast and
     * logs it.
     */
    private void handleFileOpeningError(Throwable error) {
        if (error instanceof PdfPasswordException) {
            if (pdfPassword != null) {
                Toast.makeText(this, R.string.wrong_password, Toast.LENGTH_SHORT).show();
                pdfPassword = null;
            }
            // Once set, printDocument refuses to print for this screen.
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
     * Returns true only when read permission is not granted and the error is a
     * FileNotFoundException whose message contains "Permission denied". With the permission
     * granted it always returns false.
     */
    private boolean couldNotOpenFileDueToMissingPermission(Throwable error) {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        String message = error.getMessage();
        return error instanceof FileNotFoundException && message != null && message.contains("Permission denied");
    }

    /**
     * Permission callback for the read-access request: on grant the process is terminated with
     * System.exit(0), and on denial the opening error toast is shown.
     */
    private void restartAppIfGranted(boolean isPermissionGranted) {
        if (isPermissionGranted) {
            System.exit(0);
        } else {
            Toast.makeText(this, R.string.file_opening_error, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Scroll callback: offset 0 means the document is at its start, so the bars come back. Any
     * other offset hides them, but only if they are currently shown, which avoids restarting the
     * hide animation on every scroll step.
     */
    private void toggleBottomNavigationAccordingToPosition(int page, float positionOffset) {
        if (positionOffset == 0) {
            showBottomNavigationView();
        } else if (!isBottomNavigationHidden) {
            hideBottomNavigationView();
        }
    }

    /**
     * Each tap flips the bars between shown and hidden; returning true consumes the tap.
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
     * The bottom bar and the page counter both slide down by the bottom bar's height so they move
     * together, and the toolbar slides up by its own height. The edit button is hidden at once
     * without animation.
     */
    private void hideBottomNavigationView() {
        isBottomNavigationHidden = true;
        binding.bottomNavigation.animate().translationY(binding.bottomNavigation.getHeight()).setDuration(100);
        binding.tvCountPage.animate().translationY(binding.bottomNavigation.getHeight()).setDuration(100);
        binding.fabEdit.setVisibility(View.GONE);
        binding.toolbar.animate().translationY(-binding.toolbar.getHeight()).setDuration(100);
    }

    /**
     * Reverses hideBottomNavigationView by animating every translation back to 0 and showing the
     * edit button.
     */
    private void showBottomNavigationView() {
        isBottomNavigationHidden = false;
        binding.bottomNavigation.animate().translationY(0).setDuration(100);
        binding.tvCountPage.animate().translationY(0).setDuration(100);
        binding.fabEdit.setVisibility(View.VISIBLE);
        binding.toolbar.animate().translationY(0).setDuration(100);
    }

    /**
     * Enters or leaves fullscreen. On enter it hides the toolbar, sets immersive sticky system UI
     * flags on the PDF view and sets the fullscreen window flag. On Android P and later it also
     * lays out into the display cutout. The leave branch clears the same flags and restores the
     * toolbar.
     */
    private void toggleFullscreen() {
        View decorView = binding.pdfView;
        WindowManager.LayoutParams attrs = getWindow().getAttributes();
        if (!isFullscreenToggled) {
            binding.toolbar.setVisibility(View.GONE);
            isFullscreenToggled = true;
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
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
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        }
    }

    /**
     * Loads the given URI into the viewer. A null URI only sets the title. The local path comes
     * from the "filePath" extra when present, otherwise from the URI. An http(s) scheme goes to
     * the download path, and any other scheme is loaded directly unless the activity is already
     * destroyed. Exceptions are printed and not shown.
     */
    void displayFromUri(Uri uri) {
        if (uri == null) {
            setTitle("PDF");
            return;
        }
        if (!TextUtils.isEmpty(getIntent().getStringExtra("filePath"))) {
            filePath = getIntent().getStringExtra("filePath");
        } else {
            File filePathFromExternalAppsURI = FileUtil.getFilePathFromExternalAppsURI(this, uri);
            if (filePathFromExternalAppsURI != null) {
                filePath = filePathFromExternalAppsURI.getAbsolutePath();
            }
        }
        pdfFileName = getFileName(uri);
        binding.toolbarTitleEdit.setText(pdfFileName);
        // The display name also labels this task in the recents screen.
        ActivityManager.TaskDescription taskDescription = new ActivityManager.TaskDescription(pdfFileName);
        setTaskDescription(taskDescription);
        String scheme = uri.getScheme();
        // contains("http") matches both "http" and "https".
        if (scheme != null && scheme.contains("http")) {
            try {
                downloadOrShowDownloadedFile(uri);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            try {
                if (!isDestroyed()) {
                    configurePdfViewAndLoad(binding.pdfView.fromUri(uri));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Uses bytes already downloaded if available: first the field, then the object retained across
     * a configuration change. A rotation therefore reloads from memory instead of downloading
     * again. Only when neither exists does it show the progress bar and start DownloadPDFFile with
     * the URL text.
     */
    private void downloadOrShowDownloadedFile(Uri uri) {
        if (downloadedPdfFileContent == null) {
            downloadedPdfFileContent = (byte[]) getLastCustomNonConfigurationInstance();
        }
        if (downloadedPdfFileContent != null) {
            if (!isDestroyed()) {
                configurePdfViewAndLoad(binding.pdfView.fromBytes(downloadedPdfFileContent));
            }
        } else {
            binding.progressBar.setVisibility(View.VISIBLE);
            new DownloadPDFFile(this).execute(uri.toString());
        }
    }

    /**
     * Hands the downloaded bytes to the next instance after a configuration change;
     * downloadOrShowDownloadedFile reads them back. Null when nothing was downloaded.
     */
    @Nullable
    @Override
    public Object onRetainCustomNonConfigurationInstance() {
        return downloadedPdfFileContent;
    }

    public void hideProgressBar() {
        binding.progressBar.setVisibility(View.GONE);
    }

    /**
     * Takes downloaded bytes and stores them before anything else, so the permission callback and
     * the retained-instance handoff can find them. It then tries to save them to Downloads and
     * displays them.
     */
    void saveToFileAndDisplay(byte[] pdf) {
        downloadedPdfFileContent = pdf;
        saveToDownloadFolderIfAllowed(pdf);
        if (!isDestroyed()) {
            configurePdfViewAndLoad(binding.pdfView.fromBytes(pdf));
        }
    }

    /**
     * If writing is already allowed, the file is saved without a success toast. Otherwise
     * permission is requested, and saveDownloadedFileAfterPermissionRequest saves with a toast if
     * it is granted.
     */
    private void saveToDownloadFolderIfAllowed(byte[] pdf) {
        if (Utils.canWriteToDownloadFolder(this)) {
            trySaveToDownloadFolder(pdf, false);
        } else {
            saveToDownloadPermissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    private void trySaveToDownloadFolder(byte[] pdf, boolean showSuccessMessage) {
        try {
            File downloadFolder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
            // getName() keeps only the last path part of the display name; for example
            // "docs/a.pdf" becomes "a.pdf".
            String downloadFileName = pdfFileName != null ? new File(pdfFileName).getName() : null;
            Utils.writeBytesToFile(downloadFolder, downloadFileName, pdf);
            if (showSuccessMessage) {
                Toast.makeText(this, R.string.saved_to_download, Toast.LENGTH_SHORT).show();
            }
        } catch (IOException ioe) {
            Log.e(TAG, "Error while saving file to download folder", ioe);
            Toast.makeText(this, R.string.save_to_download_failed, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Permission callback for saving a download: on grant it writes the stored bytes and confirms
     * with a toast, and on denial it reports the save as failed.
     */
    private void saveDownloadedFileAfterPermissionRequest(boolean isPermissionGranted) {
        if (isPermissionGranted) {
            trySaveToDownloadFolder(downloadedPdfFileContent, true);
        } else {
            Toast.makeText(this, R.string.save_to_download_failed, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Opens settings through settingsLauncher, whose result callback reloads the current URI with
     * the new preferences.
     */
    void navToSettings() {
        Intent intent = new Intent(PDFViewerActivity.this, SettingsActivity.class);
        settingsLauncher.launch(intent);
    }

    /**
     * The viewer reports zero-based pages and the label shows one-based ones: page 4 of 10
     * displays "5 / 10".
     */
    private void setCurrentPage(int page, int numberOfPages) {
        pageNumber = page;
        binding.tvCountPage.setText(String.format("%s / %s", page + 1, numberOfPages));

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
        if (result == null) {
            return uri.getLastPathSegment();
        }
        return result;
    }

    /**
     * Prints through the system print service, using pdfFileName as the job name and an adapter
     * that reads the URI. It refuses when a password error has occurred, and does nothing without
     * a name or URI. mgr is obtained in setUpView.
     */
    private void printDocument() {
        if (needPassword) {
            Toast.makeText(this, "Cannot print a password protected PDF file!", Toast.LENGTH_LONG).show();
        } else if (pdfFileName != null && uri != null) {
            try {
                mgr.print(pdfFileName, new PdfDocumentAdapter(this, uri), null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Password for the current document, or null to try without one; it is kept in instance state
     * so a recreated screen can reopen the file without asking again.
     */
    private String pdfPassword;
    private boolean needPassword = false;

    /**
     * Shows a password prompt that cannot be dismissed by touching outside it. OK stores the text
     * and reloads the current URI, and an error from that reload comes back through
     * handleFileOpeningError. The local binding shadows the activity's binding field inside this
     * method.
     */
    void askForPdfPassword() {
        PasswordDialogBinding binding = PasswordDialogBinding.inflate(getLayoutInflater());
        androidx.appcompat.app.AlertDialog passwordDialog = new androidx.appcompat.app.AlertDialog.Builder(this)
                .setTitle(R.string.protected_pdf)
                .setView(binding.getRoot())
                .setPositiveButton(R.string.ok, (dialog, whichButton) -> {
                    pdfPassword = binding.passwordInput.getText().toString();
                    displayFromUri(uri);
                })
                .setIcon(R.drawable.lock_icon)
                .create();
        passwordDialog.setCanceledOnTouchOutside(false);
        passwordDialog.show();
    }

    /**
     * Shows title, author and creation date from the loaded document. Without a loaded document
     * the meta is null and nothing is shown.
     */
    void showPdfMetaDialog() {
        PdfDocument.Meta meta = binding.pdfView.getDocumentMeta();
        if (meta != null) {
            Bundle bundle = new Bundle();
            bundle.putString(PdfMetaDialog.TITLE_ARGUMENT, meta.getTitle());
            bundle.putString(PdfMetaDialog.AUTHOR_ARGUMENT, meta.getAuthor());
            bundle.putString(PdfMetaDialog.CREATION_DATE_ARGUMENT, meta.getCreationDate());
            DialogFragment metaDialog = new PdfMetaDialog();
            metaDialog.setArguments(bundle);
            metaDialog.show(getSupportFragmentManager(), "meta_dialog");
        }
    }

    private Menu menu_2;

    /**
     * Inflates the menu and sets the bookmark icon by looking up the current absolute path in the
     * database: an outlined icon when no entry exists, a filled one otherwise. Without a local
     * file the icon is left as inflated, and lookup errors are only logged.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu1) {
        menu_2 = menu1;

        getMenuInflater().inflate(R.menu.menu,
                menu1);
        MenuItem myActionBookmark = menu1.findItem(R.id.bookmark);

        try {
            File file = new File(filePath);
            if (file.isFile()) {

                ModelFilesHolder newDocument = AppDatabase.getInstance().documentDao().findDocumentByPath(file.getAbsolutePath());
                if (newDocument == null) {
                    myActionBookmark.setIcon(getResources().getDrawable(R.drawable.ic_baseline_bookmark_border_24));
                } else {
                    myActionBookmark.setIcon(getResources().getDrawable(R.drawable.ic_baseline_bookmark_24));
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
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        } else if (item.getItemId() == R.id.settings) {
            navToSettings();
            return true;
        } else if (item.getItemId() == R.id.bookmark) {
            App.trackingEvent("bookmark");
            try {
                File file = new File(filePath);
                if (!file.isFile()) {
                    return true;
                }
                ModelFilesHolder newDocument = new ModelFilesHolder(file.getName(), file.getAbsolutePath(), file.lastModified(), false);
                ModelFilesHolder document = AppDatabase.getInstance().documentDao().findDocumentByPath(file.getAbsolutePath());
                if (document == null) {
                    AppDatabase.getInstance().documentDao().insertDocument(newDocument);
                    Toast.makeText(this, getResources().getString(R.string.added_bookmark), Toast.LENGTH_SHORT).show();
                } else {
                    AppDatabase.getInstance().documentDao().deleteDocument(document);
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
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    /**
     * Prepares the window and reads preferences. It resolves the document URI from saved state or
     * from the launching intent, loads it, then wires the toolbar, bookmark, sheet and edit
     * controls. The preferences must be read before displayFromUri, because loading reads them.
     */
    @Override
    public void setUpView(Bundle savedInstanceState) {
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // The light status bar flag draws dark icons, which stay readable on the white status bar
        // color set below.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        // update the status bar color
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.white));
        // Sets a static value in the viewer library, which affects every PDFView in the process,
        // not just this one.
        Constants.THUMBNAIL_RATIO = 1f;
        setBottomBarListeners();
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        prefManager = PreferenceManager.getDefaultSharedPreferences(this);

        mgr = (PrintManager) getSystemService(Context.PRINT_SERVICE);
        // A recreated screen restores its URI, page and password instead of reading the intent
        // again.
        if (savedInstanceState != null) {
            restoreInstanceState(savedInstanceState);
        } else {
            Intent intent = getIntent();
            String action = intent.getAction();
            String type = intent.getType();
            // A shared item is used only when its type is exactly application/pdf. For any other
            // shared type uri stays null, and displayFromUri then only sets the title.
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
                App.trackingEvent("HANDLE_APP");
                uri = getIntent().getData();
                if (uri == null) {
                    pickFile();
                }
            }
        }

        // Runs even when uri is still null while the picker is open; in that case only the title
        // is set.
        displayFromUri(uri);
        binding.imgIconBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PDFViewerActivity.this.onBackPressed();
            }
        });
        binding.splashScreen.getRoot().setVisibility(View.GONE);

        // Toolbar bookmark button: the same insert-or-delete toggle as the menu item, but it
        // updates this button's image directly.
        binding.imgBookmark.setOnClickListener(v -> {
            try {
                File file = new File(filePath);
                if (file.isFile()) {
                    ModelFilesHolder newDocument = new ModelFilesHolder(file.getName(), file.getAbsolutePath(), file.lastModified(), false);
                    ModelFilesHolder document = AppDatabase.getInstance().documentDao().findDocumentByPath(file.getAbsolutePath());
                    if (document == null) {
                        AppDatabase.getInstance().documentDao().insertDocument(newDocument);
                        binding.imgBookmark.setImageDrawable(getResources().getDrawable(R.drawable.ic_baseline_bookmark_24));
                        Toast.makeText(this, getResources().getString(R.string.added_bookmark), Toast.LENGTH_SHORT).show();
                    } else {
                        AppDatabase.getInstance().documentDao().deleteDocument(document);
                        binding.imgBookmark.setImageDrawable(getResources().getDrawable(R.drawable.ic_baseline_bookmark_border_24));
                        Toast.makeText(this, getResources().getString(R.string.removed_bookmark), Toast.LENGTH_SHORT).show();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        });

        // Sets the bookmark button's starting image from the database, once filePath has been
        // resolved by displayFromUri above.
        try {
            File file = new File(filePath);
            if (file.isFile()) {
                ModelFilesHolder document = AppDatabase.getInstance().documentDao().findDocumentByPath(file.getAbsolutePath());
                if (document == null) {
                    binding.imgBookmark.setImageDrawable(getResources().getDrawable(R.drawable.ic_baseline_bookmark_border_24));

                } else {
                    binding.imgBookmark.setImageDrawable(getResources().getDrawable(R.drawable.ic_baseline_bookmark_24));

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The sheet reads filePath when tapped, so it uses the path resolved by the latest load.
        binding.imgMenu.setOnClickListener(v -> showBottomSheetDialog(filePath));
        BannerAds.initBannerAds(this);

        // Opens the edit sheet for the current path, but only when that path names an existing
        // file.
        binding.fabEdit.setOnClickListener(v -> {
            if (filePath != null) {
                if (!new File(filePath).isFile()) {
                    return;
                }
            }
            App.trackingEvent("EDIT_PDF");
            BottomSheetDialogEditPDF bottomSheetDialogEditPDF = new BottomSheetDialogEditPDF();

            Bundle bundle = new Bundle();
            bundle.putString("file_path", filePath);
            bottomSheetDialogEditPDF.setArguments(bundle);
            bottomSheetDialogEditPDF.show(getSupportFragmentManager(), "bottomSheetDialogEditPDF");
            // Organize reads filePath again at click time and opens the page editor through the
            // same static handoff as the sheet's rearrange action.
            bottomSheetDialogEditPDF.setOnMenuCratePDFClick(new BottomSheetDialogEditPDF.IOnMenuCratePDFClick() {
                @Override
                public void onOrganizePage() {
                    String filePath = PDFViewerActivity.this.filePath;
                    File file = new File(filePath);
                    if (file.isFile()) {
                        Intent i = new Intent(PDFViewerActivity.this, PDFEditorActivity.class);
                        PDFEditorActivity.currentFile = file;
                        startActivityForResult(i, PDFEDITOR_Request_CODE);
                    }
                }
            });
        });
        // Convert mode, selected by the "is_convert_file" extra: the bottom bar and edit button
        // are hidden and a select button is shown. After the interstitial callback it posts the
        // current path as a FilePath event and closes the viewer.
        if (getIntent().hasExtra("is_convert_file")) {
            binding.btnSelectConvert.setVisibility(View.VISIBLE);
            binding.bottomNavigation.setVisibility(View.INVISIBLE);
            binding.fabEdit.setVisibility(View.INVISIBLE);
            binding.btnSelectConvert.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    InterAds.showAdsBreak(PDFViewerActivity.this, new Callback() {
                        @Override
                        public void callback() {
                            App.trackingEvent("click_convert_to_pdf_pro");
                            EventBus.getDefault().post(new FilePath(filePath));
                            finish();
                        }
                    });

                }
            });
        } else {
            binding.btnSelectConvert.setVisibility(View.GONE);
            binding.bottomNavigation.setVisibility(View.VISIBLE);
            binding.fabEdit.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Request code used when starting PDFEditorActivity from the sheet or the edit menu.
     */
    private int PDFEDITOR_Request_CODE = 46;


    /**
     * Launchers are registered as field initializers, so they exist before the activity starts,
     * which registerForActivityResult requires.
     */
    private final ActivityResultLauncher<String[]> documentPickerLauncher =
            registerForActivityResult(new ActivityResultContracts.OpenDocument(), this::openSelectedDocument);
    private final ActivityResultLauncher<String> saveToDownloadPermissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), this::saveDownloadedFileAfterPermissionRequest);
    private final ActivityResultLauncher<String> readFileErrorPermissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), this::restartAppIfGranted);
    /**
     * Any return from settings reloads the current URI so changed viewer preferences apply.
     */
    private final ActivityResultLauncher<Intent> settingsLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> displayFromUri(this.uri));


    /**
     * Reads the same keys that onSaveInstanceState writes; getInt gives 0 when the page key is
     * absent.
     */
    private void restoreInstanceState(@NonNull Bundle savedState) {
        uri = savedState.getParcelable("uri");
        pageNumber = savedState.getInt("pageNumber");
        pdfPassword = savedState.getString("pdfPassword");
    }


    /**
     * An http(s) document is shared as its link in plain text; any other is shared as the file
     * under its display name. Callers check first that uri is not null.
     */
    void shareFile() {
        startActivity(uri.getScheme() != null && uri.getScheme().startsWith("http")
                ? Utils.plainTextShareIntent(getString(R.string.share), uri.toString())
                : Utils.fileShareIntent(getString(R.string.share), pdfFileName, uri));
    }

    /**
     * Picker result handler. A null result means the picker was cancelled. Picking a different
     * document while one is shown starts a new instance of this activity for it; otherwise,
     * including the first pick, the document loads into this screen.
     */
    private void openSelectedDocument(Uri selectedDocumentUri) {
        if (selectedDocumentUri == null) {
            return;
        }
        if (uri != null && !selectedDocumentUri.equals(uri)) {
            Intent intent = new Intent(this, getClass());
            intent.setData(selectedDocumentUri);
            startActivity(intent);
        } else {
            uri = selectedDocumentUri;
            displayFromUri(selectedDocumentUri);
        }
    }

    /**
     * Opens the system picker limited to PDFs; a device without a picker only gets a toast.
     */
    private void pickFile() {
        try {
            documentPickerLauncher.launch(new String[]{"application/pdf"});
        } catch (ActivityNotFoundException e) {
            Toast.makeText(PDFViewerActivity.this, R.string.toast_pick_file_error, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Bottom bar handler. Returning true marks an item as selected, so only fullscreen stays
     * highlighted, and the other actions return false. Meta, share and print do nothing until a
     * URI is set.
     */
    private void setBottomBarListeners() {
        binding.bottomNavigation.setOnNavigationItemSelectedListener(item -> {
            int itemId = item.getItemId();
            if (itemId == R.id.pickFile) {
                pickFile();
            } else if (itemId == R.id.metaFile) {
                if (uri != null) {
                    showPdfMetaDialog();
                }
            } else if (itemId == R.id.shareFile) {
                if (uri != null) {
                    shareFile();
                }
            } else {
                if (itemId == R.id.printFile) {
                    if (uri != null) {
                        printDocument();
                    }
                } else if (itemId == R.id.fullscreen) {
                    toggleFullscreen();
                    return true;
                }
            }
            return false;
        });
    }

    /**
     * URI of the current document; null until the intent, the picker or restored state provides
     * one.
     */
    private Uri uri;

    /**
     * Dialog listing title, author and creation date from its arguments, which showPdfMetaDialog
     * fills using these three keys.
     */
    public static class PdfMetaDialog extends DialogFragment {
        public static final String AUTHOR_ARGUMENT = "author";
        public static final String CREATION_DATE_ARGUMENT = "creation_date";
        public static final String TITLE_ARGUMENT = "title";

        @NonNull
        @Override
        public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
            return new androidx.appcompat.app.AlertDialog.Builder(requireContext())
                    .setTitle(R.string.meta)
                    .setMessage(getResources().getString(R.string.pdf_title) + getArguments().getString(TITLE_ARGUMENT) + "\n"
                            + getResources().getString(R.string.pdf_author) + getArguments().getString(AUTHOR_ARGUMENT) + "\n"
                            + getResources().getString(R.string.pdf_creation_date) + getArguments().getString(CREATION_DATE_ARGUMENT))
                    .setPositiveButton(R.string.ok, (dialog, whichButton) -> {

                    })
                    .setIcon(R.drawable.info_icon)
                    .create();
        }
    }

    /**
     * Bytes of a document downloaded over http(s); kept for the retained-instance handoff and for
     * saving after a permission grant.
     */
    private byte[] downloadedPdfFileContent;

    @Override
    public Class<HomeViewModel> getViewModel() {
        return HomeViewModel.class;
    }

    @Override
    public void setUpData() {

    }

    /**
     * Handles only the "Copy to" folder picker. It creates a PDF with the same name in the chosen
     * tree and copies the selected file into it, reporting success or failure with the folder
     * name. It then clears selectedFile and closes the sheet. Other request codes and cancelled
     * results fall through with no action.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The ACTION_OPEN_DOCUMENT_TREE action.
        // The result data contains a URI for the document or directory that
        // the user selected.
        if (resultCode == Activity.RESULT_OK && requestCode == RQS_OPEN_DOCUMENT_TREE && data != null) {
            // Get Uri from Storage Access Framework.
            Uri treeUri = data.getData();
            // Get Tree from the Uri.
            DocumentFile dirTree = DocumentFile.fromTreeUri(this, treeUri);
            if (dirTree != null) {
                if (selectedFile != null) {
                    DocumentFile newFile = dirTree.createFile("application/pdf", selectedFile.getName());
                    try {
                        FileUtils.copy(selectedFile, newFile, this);
                        Toast.makeText(this, getString(R.string.copied) + dirTree.getName(), Toast.LENGTH_LONG).show();
                    } catch (IOException e) {
                        e.printStackTrace();
                        Toast.makeText(this, getString(R.string.unknow_err_copy) + dirTree.getName(), Toast.LENGTH_LONG).show();
                    }
                    selectedFile = null;
                    if (mBottomSheetDialog != null) {
                        mBottomSheetDialog.dismiss();
                    }
                } else {
                    // The folder came back but no file was pending, for example when the screen
                    // was recreated, so the copy error is reported.
                    Toast.makeText(this, getString(R.string.unknow_err_copy) + dirTree.getName(), Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    @Override
    public void onResume() {
        // The keep-screen-on flag is cleared before being re-added, so turning the preference off
        // in settings takes effect on return.
        super.onResume();
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        if (prefManager.getBoolean("screen_on_pref", false))
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The password is saved together with the URI and page, so a reload after recreation does
        // not ask for it again.
        outState.putParcelable("uri", uri);
        outState.putInt("pageNumber", pageNumber);
        outState.putString("pdfPassword", pdfPassword);
        super.onSaveInstanceState(outState);
    }

}
