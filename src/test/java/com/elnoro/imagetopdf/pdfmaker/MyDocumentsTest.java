/*
 * Tests the My documents list of scan folders and the lookups of DocumentDao against Room. Before
 * each test the static AppDatabase.instance field is reset by reflection, so
 * AppDatabase.getInstance builds a database for that test's app instead of keeping one from an
 * earlier test. The folder test inserts through MergeViewModel, drives MainActivity's list with
 * the menu and rename helpers, and confirms each change both in the rows and in the DAO. The two
 * bookmark tests call the DAO directly, with no activity.
 */
package com.elnoro.imagetopdf.pdfmaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;
import org.robolectric.RuntimeEnvironment;

import com.elnoro.imagetopdf.pdfmaker.model.FileFolder;
import com.elnoro.imagetopdf.pdfmaker.model.ModelFilesHolder;
import com.elnoro.imagetopdf.pdfmaker.room.AppDatabase;
import com.elnoro.imagetopdf.pdfmaker.room.DocumentDao;
import com.elnoro.imagetopdf.pdfmaker.screen.home.MainActivity;
import com.elnoro.imagetopdf.pdfmaker.screen.pdfmaker.MergeViewModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h900dp")
public class MyDocumentsTest {

    /** The app keeps one database for its process; each test has a fresh app and files dir. */
    @Before
    public void freshDatabase() throws Exception {
        // Setting the static field to null (the target is null because the field is static) makes
        // the next getInstance create a new database.
        Field instance = AppDatabase.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @Test
    public void foldersShowNewestFirstAndRenameDeleteChangeDatabaseAndList() {
        MergeViewModel merge = new MergeViewModel();
        // The dates 1000 and 2000 decide the order: the list is expected newest first, so "Newer
        // scan" (2000) is row 0.
        merge.insertFileFolder(folder("Older scan", 1000L));
        merge.insertFileFolder(folder("Newer scan", 2000L));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = main.findViewById(R.id.mainRecycleView);
        StartMain.waitFor(() -> names(list).equals(Arrays.asList("Newer scan", "Older scan")));
        DocumentDao dao = AppDatabase.getInstance().documentDao();

        // An empty name must be refused with a toast, and the stored row, looked up by its date
        // 1000L, keeps its old name.
        rename(list, 1, "");
        assertEquals(main.getString(R.string.no_empty), ShadowToast.getTextOfLatestToast());
        assertEquals("Older scan", dao.findFileFolderByName(1000L).getFolderName());

        // Row 1 is still the older folder; renaming it keeps its place in the list and stores the
        // new name in Room.
        rename(list, 1, "Tax papers");
        StartMain.waitFor(() -> names(list).equals(Arrays.asList("Newer scan", "Tax papers")));
        assertEquals("Tax papers", dao.findFileFolderByName(1000L).getFolderName());

        // Deleting row 0 and confirming removes "Newer scan" from both the list and the database.
        menu(list, 0, R.id.delete);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        StartMain.waitFor(() -> names(list).equals(Arrays.asList("Tax papers")));
        assertNull(dao.findFileFolderByName(2000L));
    }

    @Test
    public void bookmarkIsFoundByPathAfterReopeningTheDatabase() {
        Context context = RuntimeEnvironment.getApplication();
        // This is a separate database file, built outside the app's singleton, and
        // allowMainThreadQueries lets the DAO calls run on the test thread. Closing it and
        // building it again shows the bookmark is kept in the file, not only in memory.
        AppDatabase first = Room.databaseBuilder(context, AppDatabase.class, "bookmark2.db").allowMainThreadQueries().build();
        first.documentDao().insertDocument(new ModelFilesHolder("book.pdf", "/sdcard/book.pdf", 5L, false));
        first.close();
        AppDatabase reopened = Room.databaseBuilder(context, AppDatabase.class, "bookmark2.db").allowMainThreadQueries().build();
        assertEquals("book.pdf", reopened.documentDao().findDocumentByPath("/sdcard/book.pdf").getFileName());
        reopened.close();
    }

    @Test
    public void bookmarkLookupMatchesOnlyTheExactPath() {
        DocumentDao dao = AppDatabase.getInstance().documentDao();
        dao.insertDocument(new ModelFilesHolder("scan-1.pdf", "/sdcard/scan-1.pdf", 5L, false));
        // Both paths differ from the stored one only by a character that SQL LIKE treats as a
        // wildcard, or by letter case, which SQLite's LIKE ignores for ASCII. Each must return
        // null.
        assertNull(dao.findDocumentByPath("/sdcard/scan_1.pdf"));
        assertNull(dao.findDocumentByPath("/sdcard/Scan-1.pdf"));
    }

    private static FileFolder folder(String name, long date) {
        FileFolder folder = new FileFolder();
        folder.setFolderName(name);
        folder.setDateCreate(date);
        folder.setItemPaths(new ArrayList<>());
        return folder;
    }

    /**
     * The popup's listener is called directly with the item found by id, instead of tapping the
     * menu on screen.
     */
    private static void menu(RecyclerView list, int position, int itemId) {
        list.getChildAt(position).findViewById(R.id.itemView_acFilesHolder_btnMenu).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(itemId));
    }

    private static void rename(RecyclerView list, int position, String name) {
        menu(list, position, R.id.rename);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) dialog.findViewById(R.id.renameEditText2)).setText(name);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The idle after confirming gives the rename time to reach the database and the list
        // before callers check them.
        StartMain.idle(200);
    }

    /**
     * Reads names in display order from attached rows only.
     */
    private static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            names.add(((TextView) row.findViewById(R.id.itemView_acFilesHolder_FileNameTV)).getText().toString());
        }
        return names;
    }
}
