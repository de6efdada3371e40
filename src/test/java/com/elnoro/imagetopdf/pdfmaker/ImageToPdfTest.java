/*
 * Runs the image-to-PDF flow inside PDFMakerActivity and checks each saved file with PDFBox.
 * pickImages starts a maker, answers its image picker with generated JPEGs and passes them through
 * the filter screen. openExport and exportView reach the ConvertPDFOption dialog fragment, and
 * save types a name, waits for the maker to finish and returns the file it reported. Tests then
 * load that PDF to check page count, page size, rotation, encryption and image resolution, or go
 * back to MainActivity to see the saved folder listed. lastMaker keeps the controller from the
 * latest startMaker call so that a test can recreate that activity.
 */
package com.elnoro.imagetopdf.pdfmaker;

import static com.elnoro.imagetopdf.pdfmaker.StartMain.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.elnoro.imagetopdf.pdfmaker.editImage.activity.FilterImageActivity;
import com.elnoro.imagetopdf.pdfmaker.model.FileFolder;
import com.elnoro.imagetopdf.pdfmaker.pdfpagesize.SelectPageSizeActivity;
import com.elnoro.imagetopdf.pdfmaker.screen.home.MainActivity;
import com.elnoro.imagetopdf.pdfmaker.screen.pdfmaker.MergeViewModel;
import com.elnoro.imagetopdf.pdfmaker.screen.pdfmaker.PDFMakerActivity;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDResources;
import org.apache.pdfbox.pdmodel.graphics.image.PDImageXObject;
import org.apache.pdfbox.pdmodel.encryption.InvalidPasswordException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import javax.imageio.ImageIO;

/**
 * Image to PDF as MainActivity's image button starts it: images from the system picker, the
 * export dialog, the PDF under filesDir/PDFMerger and the folder in Room.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageToPdfTest {

    /** The last maker started, for a test that turns the screen. */
    private static ActivityController<PDFMakerActivity> lastMaker;

    /**
     * setup() drives the activity to the resumed state; the controller is kept in lastMaker and
     * the activity is returned.
     */
    static PDFMakerActivity startMaker(Intent intent) {
        lastMaker = Robolectric.buildActivity(PDFMakerActivity.class, intent).setup();
        return lastMaker.get();
    }

    /**
     * The ActivityAction extra sets how the maker starts: "CloudFileSearch" opens the image
     * picker, and "FILE_FOLDER" loads a saved folder passed in the intent.
     */
    static Intent makerIntent(String action) {
        return new Intent(App.getMyApp(), PDFMakerActivity.class).putExtra("ActivityAction", action);
    }

    /**
     * Counts adapter items rather than attached rows, so pages that are off screen are counted
     * too.
     */
    static int listed(PDFMakerActivity maker) {
        return ((RecyclerView) maker.findViewById(R.id.recycleView)).getAdapter().getItemCount();
    }

    /** Opens the export dialog with Save, as the user does. */
    static View openExport(PDFMakerActivity maker) {
        maker.findViewById(R.id.mergePDFItemFAB).performClick();
        return exportView(maker);
    }

    private static View exportView(PDFMakerActivity maker) {
        // Idling the main looper commits the dialog fragment shown by the click. requireView
        // throws if the fragment tagged ConvertPDFOption has no view yet.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return ((DialogFragment) maker.getSupportFragmentManager().findFragmentByTag("ConvertPDFOption")).requireView();
    }

    /** Taps a page preview of the export dialog, which toggles whether the page is exported. */
    static void clickPreview(View dialog, int position) {
        RecyclerView previews = dialog.findViewById(R.id.rcv_preview);
        previews.scrollToPosition(position);
        // The previews are measured and laid out by hand at 1080 by 600 so that a holder exists at
        // the position; findViewHolderForAdapterPosition returns null for a position that is not
        // laid out.
        previews.measure(0, 0);
        previews.layout(0, 0, 1080, 600);
        previews.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.img_preview).performClick();
    }

    static File save(PDFMakerActivity maker, View dialog, String name) throws InterruptedException {
        ((EditText) dialog.findViewById(R.id.editText2)).setText(name);
        // After Save the maker finishes with a result. The expected file is
        // filesDir/PDFMerger/<name>.pdf, so "images" gives PDFMerger/images.pdf, and the result's
        // file_path extra must hold exactly that absolute path.
        dialog.findViewById(R.id.bt_save).performClick();
        waitFor(maker::isFinishing);
        File out = new File(maker.getFilesDir(), "PDFMerger/" + name + ".pdf");
        assertEquals(out.getAbsolutePath(), shadowOf(maker).getResultIntent().getStringExtra("file_path"));
        return out;
    }

    private static File photo(int i) throws Exception {
        // Each photo gets its own size, 300 + 100·i pixels wide by 400 high, so i = 2 gives 500 by
        // 400. The file is rewritten in the cache directory on every call.
        File file = new File(App.getMyApp().getCacheDir(), "photo" + i + ".jpg");
        ImageIO.write(new BufferedImage(300 + 100 * i, 400, BufferedImage.TYPE_INT_RGB), "jpg", file);
        return file;
    }

    private PDFMakerActivity pickImages(Intent start, int count) throws Exception {
        PDFMakerActivity maker = startMaker(start);
        // The maker asks for images as it starts, and this is the picker request the test answers.
        Intent picker = shadowOf(maker).getNextStartedActivityForResult().intent;
        ClipData clip = null;
        for (int i = 0; i < count; i++) {
            ClipData.Item item = new ClipData.Item(Uri.fromFile(photo(i)));
            // ClipData needs its first item in the constructor and takes later items through
            // addItem, so the result carries count images in order.
            if (clip == null) clip = new ClipData("images", new String[]{"image/jpeg"}, item);
            else clip.addItem(item);
        }
        Intent result = new Intent();
        result.setClipData(clip);
        // RESULT_OK with the clip is delivered to the maker as if the picker had returned the
        // user's selection.
        shadowOf(maker).receiveResult(picker, Activity.RESULT_OK, result);
        // The filter screen gets the pages; saving there puts them in the list.
        FilterImageActivity filter = ScanTest.next(maker, FilterImageActivity.class);
        ScanTest.save(filter);
        waitFor(filter::isFinishing);
        ScanTest.back(filter, maker);
        // The list fills only after the filter screen returns; listed counts adapter items, so the
        // count must match exactly.
        waitFor(() -> listed(maker) == count);
        return maker;
    }

    @Test
    public void imageButtonMakesEncryptedPdfOfChosenPageSizeAndFolderInMyDocuments() throws Exception {
        // MainActivity's image button starts the maker for result. That intent is kept as start so
        // the maker's result can be handed back to it later.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.img_image).performClick();
        Intent start = shadowOf(main).getNextStartedActivityForResult().intent;
        PDFMakerActivity maker = pickImages(start, 3);
        View dialog = openExport(maker);

        // Page size screen: pick "A5 vertical" and hand its result back to the dialog.
        dialog.findViewById(R.id.btn_option_select_page_size).performClick();
        // The page size screen is started only after the click, so the test waits for the request
        // before reading it.
        waitFor(() -> shadowOf(maker).peekNextStartedActivityForResult() != null);
        Intent sizeIntent = shadowOf(maker).getNextStartedActivityForResult().intent;
        SelectPageSizeActivity sizes = Robolectric.buildActivity(SelectPageSizeActivity.class, sizeIntent).setup().get();
        RecyclerView grid = sizes.findViewById(R.id.rcv_page_size);
        grid.measure(0, 0);
        // The grid is laid out 20000 pixels high so that every size cell, including position 8,
        // has a holder.
        grid.layout(0, 0, 1080, 20000);
        grid.findViewHolderForAdapterPosition(8).itemView.findViewById(R.id.img_preview).performClick();
        // The result is read from the sizes activity after the tap and replayed into the maker
        // under the same request intent.
        shadowOf(maker).receiveResult(sizeIntent, Activity.RESULT_OK, shadowOf(sizes).getResultIntent());

        ((android.widget.CheckBox) dialog.findViewById(R.id.securePDF)).setChecked(true);
        ((EditText) dialog.findViewById(R.id.password)).setText("secret");
        File out = save(maker, dialog, "images");

        // Loading with "secret" must succeed. All three picked images become pages, and the first
        // page is 420 by 595 points to within 1, taller than it is wide.
        try (PDDocument pdf = PDDocument.load(out, "secret")) {
            assertTrue(pdf.isEncrypted());
            assertEquals(3, pdf.getNumberOfPages());
            assertEquals(420, pdf.getPage(0).getMediaBox().getWidth(), 1);
            assertEquals(595, pdf.getPage(0).getMediaBox().getHeight(), 1);
        }
        // Loading with no password must throw InvalidPasswordException. If the file opens, the
        // AssertionError fails the test, and the empty catch is the passing path.
        try {
            PDDocument.load(out).close();
            throw new AssertionError("opened without password");
        } catch (InvalidPasswordException expected) {
        }
        // Back on the main screen (request 42) My documents lists the saved scan folder.
        shadowOf(main).receiveResult(start, Activity.RESULT_OK, shadowOf(maker).getResultIntent());
        // The reload puts a new My documents fragment in place; its list shows the saved folder first.
        waitFor(() -> ((RecyclerView) main.findViewById(R.id.mainRecycleView)).getAdapter().getItemCount() > 0);
        // Rows become children only after a layout pass, so the list is measured and laid out
        // before row 0 is read.
        RecyclerView folders = main.findViewById(R.id.mainRecycleView);
        folders.measure(0, 0);
        folders.layout(0, 0, 1080, 2000);
        TextView name = folders.getChildAt(0).findViewById(R.id.itemView_acFilesHolder_FileNameTV);
        // The saved folder is listed first, and its name carries the "PDF Scanner_" prefix.
        assertTrue(name.getText().toString().startsWith("PDF Scanner_"));
    }

    @Test
    public void emptyNameIsRefusedDeselectedImageLeftOutLandscapeApplied() throws Exception {
        // Two images, with the maker started directly by its action rather than from MainActivity.
        PDFMakerActivity maker = pickImages(makerIntent("CloudFileSearch"), 2);
        View dialog = openExport(maker);
        ((EditText) dialog.findViewById(R.id.editText2)).setText("  ");
        dialog.findViewById(R.id.bt_save).performClick();
        // A name made only of spaces counts as empty: a toast appears and the maker stays open.
        assertEquals(maker.getString(R.string.file_not_empty), ShadowToast.getTextOfLatestToast());
        assertFalse(maker.isFinishing());

        // Tapping preview 1 leaves the second image out, so two picked images give a one-page PDF.
        clickPreview(dialog, 1);
        dialog.findViewById(R.id.btn_option_orientation).performClick();
        PopupMenu orientation = ShadowPopupMenu.getLatestPopupMenu();
        // The popup is never shown in a window here. Its click listener is called directly with
        // the second item, which the test expects to rotate the page by 90 degrees.
        shadowOf(orientation).getOnMenuItemClickListener().onMenuItemClick(orientation.getMenu().getItem(1));
        File out = save(maker, dialog, "one image");
        try (PDDocument pdf = PDDocument.load(out)) {
            assertEquals(1, pdf.getNumberOfPages());
            assertEquals(90, pdf.getPage(0).getRotation());
        }
    }

    @Test
    public void savedFolderOpensFromMyDocumentsWithItsPages() throws Exception {
        // The folder is inserted into Room through MergeViewModel before MainActivity starts, so
        // the My documents list finds it when loading.
        FileFolder folder = new FileFolder();
        folder.setFolderName("Receipts");
        folder.setDateCreate(System.currentTimeMillis());
        folder.setItemPaths(new ArrayList<>(Arrays.asList(photo(0).getPath(), photo(1).getPath())));
        new MergeViewModel().insertFileFolder(folder);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> ((RecyclerView) main.findViewById(R.id.mainRecycleView)).getAdapter().getItemCount() > 0);
        RecyclerView folders = main.findViewById(R.id.mainRecycleView);
        folders.measure(0, 0);
        folders.layout(0, 0, 1080, 2000);
        // Tapping the folder row starts the maker for result with that folder, and both stored
        // image paths must appear as pages.
        folders.getChildAt(0).performClick();
        PDFMakerActivity maker = startMaker(shadowOf(main).getNextStartedActivityForResult().intent);
        assertEquals(2, listed(maker));
        try (PDDocument pdf = PDDocument.load(save(maker, openExport(maker), "receipts"))) {
            assertEquals(2, pdf.getNumberOfPages());
        }
    }

    /** Opens the maker on a saved folder of one image file, as My documents does. */
    private static PDFMakerActivity startFolder(File page) {
        // Only the item paths are set; the folder needs no name or date for the maker to open it.
        FileFolder folder = new FileFolder();
        folder.setItemPaths(new ArrayList<>(Arrays.asList(page.getPath())));
        Bundle extra = new Bundle();
        // The folder travels as a Serializable inside a Bundle under bundle_file, together with
        // the FILE_FOLDER action.
        extra.putSerializable("file_folder", folder);
        return startMaker(makerIntent("FILE_FOLDER").putExtra("bundle_file", extra));
    }

    @Test
    public void pngPageOfSavedFolderIsExported() throws Exception {
        File png = new File(App.getMyApp().getCacheDir(), "page.png");
        // The page is a PNG, so this test checks the export of a non-JPEG image.
        ImageIO.write(new BufferedImage(300, 400, BufferedImage.TYPE_INT_RGB), "png", png);
        PDFMakerActivity maker = startFolder(png);
        try (PDDocument pdf = PDDocument.load(save(maker, openExport(maker), "png page"))) {
            assertEquals(1, pdf.getNumberOfPages());
        }
    }

    @Test
    public void lowImageQualityExports480Lines() throws Exception {
        File jpg = new File(App.getMyApp().getCacheDir(), "wide.jpg");
        ImageIO.write(new BufferedImage(1600, 1200, BufferedImage.TYPE_INT_RGB), "jpg", jpg);
        PDFMakerActivity maker = startFolder(jpg);
        View dialog = openExport(maker);
        // rll_low selects low quality. The 1600 by 1200 image (4:3) comes out at 640 by 480,
        // keeping its ratio with 480 lines.
        dialog.findViewById(R.id.rll_low).performClick();
        try (PDDocument pdf = PDDocument.load(save(maker, dialog, "low"))) {
            PDResources resources = pdf.getPage(0).getResources();
            // The first XObject name on the page is read as the exported image.
            PDImageXObject image = (PDImageXObject) resources.getXObject(resources.getXObjectNames().iterator().next());
            assertEquals(640, image.getWidth());
            assertEquals(480, image.getHeight());
        }
    }

    @Test
    public void exportDialogComesBackAfterTurningTheScreen() throws Exception {
        // The maker is taken from lastMaker because the recreate below needs its controller, not
        // just the activity.
        pickImages(makerIntent("CloudFileSearch"), 2);
        openExport(lastMaker.get());
        // recreate destroys and rebuilds the activity, as a configuration change does. The dialog
        // must be found again by its tag in the new activity, and exporting from it must still
        // give both pages.
        PDFMakerActivity turned = lastMaker.recreate().get();
        try (PDDocument pdf = PDDocument.load(save(turned, exportView(turned), "turned"))) {
            assertEquals(2, pdf.getNumberOfPages());
        }
    }
}
