/*
 * Drives the Documents tab of MainActivity against real files on the emulated external storage.
 * setUp writes five files with spaced modification times, switches to the tab and waits until its
 * first page lists all five. Each test then reaches a ViewPager page through fragment and page,
 * reads or taps its RecyclerView rows through row and names, and checks the listed names, the
 * intents started, the toasts shown and the files on disk. The helpers read the main field and the
 * pager built from it, so they only work after setUp has run.
 */
package com.elnoro.imagetopdf.pdfmaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.elnoro.imagetopdf.pdfmaker.adapters.FragmentAdapter;
import com.elnoro.imagetopdf.pdfmaker.fragments.allfile.AllFileViewModel;
import com.elnoro.imagetopdf.pdfmaker.fragments.allfile.FilesRepository;
import com.elnoro.imagetopdf.pdfmaker.model.ModelFilesHolder;
import com.elnoro.imagetopdf.pdfmaker.pdfviewer.PDFViewerActivity;
import com.elnoro.imagetopdf.pdfmaker.screen.OfficeViewerScreenActivity;
import com.elnoro.imagetopdf.pdfmaker.screen.home.MainActivity;
import com.elnoro.imagetopdf.pdfmaker.search.SearchActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h900dp")
public class DocumentsTest {
    /**
     * Every path the tests write or check is relative to this directory, including the Download
     * subfolder.
     */
    private final File root = Environment.getExternalStorageDirectory();
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        StartMain.mountStorage();
        // The Download subfolder must exist before notes.pdf is written into it, because
        // FileOutputStream does not create parent directories.
        new File(root, "Download").mkdirs();
        // The second argument sets the order of modification times: make uses a base plus order
        // minutes, so report.pdf (1) is oldest and slides.pptx (5) is newest, which fixes the
        // newest-first order the tests assert.
        make("report.pdf", 1);
        make("letter.docx", 2);
        make("Download/notes.pdf", 3);
        make("sheet.xlsx", 4);
        make("slides.pptx", 5);
        // setup() takes the activity through create, start and resume before the tab is switched.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation_view)).setSelectedItemId(R.id.item_document);
        // Selecting the tab commits a fragment, and the idle gives it and its pager time to be
        // built before page(0) reads them.
        StartMain.idle(300);
        // A count of five means the scan also found notes.pdf inside Download, not just the files
        // at the root.
        StartMain.waitFor(() -> names(page(0)).size() == 5);
    }

    @Test
    public void eachPageListsItsTypeNewestFirst() {
        // Page 0 holds every type in order of modification time, newest first; for example,
        // slides.pptx at order 5 comes before report.pdf at order 1. Pages 1 to 4 keep only the
        // PDF, Word, Excel and PowerPoint files, still in time order.
        assertEquals(Arrays.asList("slides.pptx", "sheet.xlsx", "notes.pdf", "letter.docx", "report.pdf"), names(page(0)));
        assertEquals(Arrays.asList("notes.pdf", "report.pdf"), names(page(1)));
        assertEquals(Arrays.asList("letter.docx"), names(page(2)));
        assertEquals(Arrays.asList("sheet.xlsx"), names(page(3)));
        assertEquals(Arrays.asList("slides.pptx"), names(page(4)));
    }

    @Test
    public void filterNarrowsTheList() {
        ((TextView) fragment(1).getView().findViewById(R.id.et_search)).setText("REP");
        StartMain.waitFor(() -> names(page(1)).equals(Arrays.asList("report.pdf")));
    }

    @Test
    public void openingPdfStartsViewerAndOfficeFileShowsItsText() {
        // notes.pdf sits in Download, so the extra checked below proves the viewer gets the full
        // absolute path of a file in a subfolder.
        row(page(1), "notes.pdf").performClick();
        StartMain.idle(200);
        Intent viewer = shadowOf(main).getNextStartedActivity();
        assertEquals(PDFViewerActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals(new File(root, "Download/notes.pdf").getAbsolutePath(), viewer.getStringExtra("filePath"));

        row(page(2), "letter.docx").performClick();
        StartMain.idle(200);
        Intent office = shadowOf(main).getNextStartedActivity();
        assertEquals(OfficeViewerScreenActivity.class.getName(), office.getComponent().getClassName());
        // The started intent is built into a real OfficeViewerScreenActivity. Its shown text must
        // include the file name and the paragraph that make wrote into the .docx, so the document
        // is really parsed.
        List<String> shown = StartMain.texts(StartMain.start(office).get().getWindow().getDecorView());
        assertTrue(shown.contains("letter.docx"));
        assertTrue(shown.contains("Dear reader"));
    }

    @Test
    public void renameAndDeleteChangeDiskAndList() {
        // A name made only of spaces counts as empty: the toast appears and the file keeps its
        // name on disk.
        rename("report.pdf", "  ");
        assertEquals(main.getString(R.string.no_empty), ShadowToast.getTextOfLatestToast());
        assertTrue(new File(root, "report.pdf").exists());

        // Only the base name is typed, yet the list and the disk must show final.pdf, so the
        // rename keeps the old extension.
        rename("report.pdf", "final");
        StartMain.waitFor(() -> names(page(0)).contains("final.pdf"));
        assertTrue(new File(root, "final.pdf").exists());
        assertFalse(new File(root, "report.pdf").exists());

        menu(page(0), "sheet.xlsx").findViewById(R.id.lyt_delete).performClick();
        // Deletion goes through a confirmation dialog, and only its positive button removes the
        // file.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        StartMain.waitFor(() -> !names(page(0)).contains("sheet.xlsx"));
        assertFalse(new File(root, "sheet.xlsx").exists());
    }

    @Test
    public void renameToATakenNameKeepsBothFiles() throws Exception {
        // memo.docx is written after setUp, so the taken name exists on disk even if the list does
        // not show it yet; the rename must still fail.
        make("memo.docx", 6);
        rename("letter.docx", "memo");
        assertEquals("Rename failed", ShadowToast.getTextOfLatestToast());
        assertTrue(new File(root, "letter.docx").exists());
        // Both the file and its row in the list survive a failed rename.
        assertTrue(names(page(0)).contains("letter.docx"));
    }

    @Test
    public void fileDeletedWhileFilteredStaysGoneAfterClearingTheFilter() {
        TextView search = fragment(1).getView().findViewById(R.id.et_search);
        search.setText("rep");
        StartMain.waitFor(() -> names(page(1)).equals(Arrays.asList("report.pdf")));
        menu(page(1), "report.pdf").findViewById(R.id.lyt_delete).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The delete runs while only report.pdf is shown, and idling lets it finish before the
        // filter is cleared.
        StartMain.idle(300);
        search.setText("");
        StartMain.waitFor(() -> names(page(1)).contains("notes.pdf"));
        // Clearing the filter brings back the full PDF list, and report.pdf must not reappear, so
        // the delete has to reach the unfiltered list as well as the filtered one.
        assertEquals(Arrays.asList("notes.pdf"), names(page(1)));
    }

    @Test
    public void searchFindsFileByPartOfItsName() {
        // With -1, fragment returns the Documents tab itself, whose search field opens
        // SearchActivity instead of filtering in place.
        fragment(-1).getView().findViewById(R.id.et_search).performClick();
        StartMain.idle(200);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), intent.getComponent().getClassName());
        SearchActivity search = (SearchActivity) StartMain.start(intent).get();
        // The search screen first lists all five files, then "lett" narrows it to letter.docx
        // alone.
        StartMain.waitFor(() -> names(search.findViewById(R.id.rcv_file)).size() == 5);
        ((TextView) search.findViewById(R.id.et_search)).setText("lett");
        StartMain.waitFor(() -> names(search.findViewById(R.id.rcv_file)).equals(Arrays.asList("letter.docx")));
    }

    @Test
    public void scansByTypeKeepToTheirType() throws Exception {
        // The view model is built directly, outside any activity, to test the scan by type on its
        // own.
        AllFileViewModel pdfOnly = new AllFileViewModel();
        pdfOnly.setPickFileType(AllFileViewModel.PICK_FILE_TYPE.ALL_PDF);
        // blockingGet waits on this thread for the scan, and the short idle then lets the list
        // value reach getListFiles. Only report.pdf and notes.pdf are PDFs, which gives 2.
        pdfOnly.getAllFiles().blockingGet();
        StartMain.idle(50);
        assertEquals(2, pdfOnly.getListFiles().getValue().size());

        make("todo.txt", 7);
        List<ModelFilesHolder> texts = FilesRepository.getInstance().getTxtFiles().blockingGet();
        FilesRepository.getInstance().getPdfFiles().blockingGet();
        assertEquals(1, texts.size());
        assertEquals("todo.txt", texts.get(0).getFileName());
    }

    /**
     * Writes a file under root and sets its modification time to a fixed base plus order minutes;
     * for example, order 3 gives base + 180000 ms. Only .docx names get a real Word document,
     * holding the paragraph "Dear reader" that the office viewer test looks for; every other type
     * holds plain text bytes.
     */
    private void make(String name, int order) throws Exception {
        File file = new File(root, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            if (name.endsWith(".docx")) {
                XWPFDocument document = new XWPFDocument();
                document.createParagraph().createRun().setText("Dear reader");
                document.write(out);
            } else {
                out.write(("content of " + name).getBytes());
            }
        }
        file.setLastModified(1700000000000L + order * 60000L);
    }

    /**
     * Opens the row's menu on page 0, types newName into the rename dialog and confirms it. The
     * idle gives the rename time to run before callers check the toast, the list or the disk.
     */
    private void rename(String name, String newName) {
        menu(page(0), name).findViewById(R.id.lyt_rename).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) dialog.findViewById(R.id.renameEditText2)).setText(newName);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        StartMain.idle(200);
    }

    /**
     * Taps the row's menu button and returns the dialog it shows; callers then click rename or
     * delete inside it.
     */
    private android.app.Dialog menu(RecyclerView list, String name) {
        row(list, name).findViewById(R.id.itemView_acFilesHolder_btnMenu).performClick();
        return ShadowDialog.getLatestDialog();
    }

    /** The document tab itself for -1, else its page at that index. */
    private Fragment fragment(int index) {
        Fragment documents = main.getSupportFragmentManager().findFragmentById(R.id.layout_fragment_container);
        if (index < 0) return documents;
        ViewPager pager = documents.getView().findViewById(R.id.pager);
        // Selecting the page before getItem makes the pager create that page's view; a page that
        // has not been reached yet would have no view to search.
        pager.setCurrentItem(index);
        StartMain.idle(200);
        return ((FragmentAdapter) pager.getAdapter()).getItem(index);
    }

    private RecyclerView page(int index) {
        return fragment(index).getView().findViewById(R.id.rcv_file);
    }

    /**
     * Only rows currently attached as children are searched, meaning those laid out on screen; the
     * tall 900dp screen qualifier lets every test file be laid out. It throws an AssertionError
     * naming the file when that file is not shown.
     */
    private static View row(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            if (name.equals(((TextView) child.findViewById(R.id.itemView_acFilesHolder_FileNameTV)).getText().toString())) return child;
        }
        throw new AssertionError(name + " not listed");
    }

    /**
     * Reads the names in display order from attached rows only, so the result is complete only
     * when every row fits on screen.
     */
    private static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.itemView_acFilesHolder_FileNameTV)).getText().toString());
        }
        return names;
    }
}
