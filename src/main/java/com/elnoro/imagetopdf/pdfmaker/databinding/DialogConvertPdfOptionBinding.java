/*
 * Binds the views of the dialog_convert_pdf_option layout to typed final fields, so callers can
 * reach them without repeated lookups. Either inflate overload builds a fresh tree from that
 * layout and passes its root to bind, and bind can also be called on a tree inflated elsewhere.
 * bind looks up every required id in a fixed order. It returns a binding only when all of them are
 * found, and otherwise throws naming the first id that was absent. The binding holds only view
 * references, and getRoot hands back the LinearLayout the tree was bound from.
 */
package com.elnoro.imagetopdf.pdfmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.elnoro.imagetopdf.pdfmaker.R;
import com.suke.widget.SwitchButton;

/**
 * Instances exist only through bind, so every field below refers to a view that was actually
 * found, and the fields are final and never reassigned after construction.
 */
public final class DialogConvertPdfOptionBinding implements ViewBinding {
    /**
     * The layout's root view, kept private and exposed through getRoot; bind casts it to
     * LinearLayout, so the layout's root element must be a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageButton btClose;

    @NonNull
    public final AppCompatButton btSave;

    @NonNull
    public final AppCompatButton btnGetPremium;

    @NonNull
    public final TextView btnKeepPage;

    /**
     * SwitchButton comes from the com.suke.widget library rather than the platform, so the layout
     * must declare that class at btn_numbering and btn_remove_watermark, or the assignment in bind
     * fails with a ClassCastException.
     */
    @NonNull
    public final SwitchButton btnNumbering;

    @NonNull
    public final AppCompatButton btnOptionCompression;

    @NonNull
    public final AppCompatButton btnOptionMargin;

    @NonNull
    public final AppCompatButton btnOptionOrientation;

    @NonNull
    public final AppCompatButton btnOptionPageSize;

    @NonNull
    public final AppCompatButton btnOptionSelectPageSize;

    @NonNull
    public final SwitchButton btnRemoveWatermark;

    @NonNull
    public final TextView btnUpgrade;

    /**
     * Declared as the plain CheckBox type, so any CheckBox subclass that the layout puts at
     * cb_select_all is accepted.
     */
    @NonNull
    public final CheckBox cbSelectAll;

    @NonNull
    public final CardView cvPremium;

    @NonNull
    public final CardView cvUpgradeBatch;

    @NonNull
    public final TextInputEditText editText2;

    /**
     * editTextPassword holds the TextInputLayout container, not an editable field; the text inputs
     * are editText2 and password.
     */
    @NonNull
    public final TextInputLayout editTextPassword;

    /**
     * The eight ImageViews come in selected/unselected pairs for low, max, medium and regular, and
     * each member of a pair is looked up separately, so both must exist in the layout.
     */
    @NonNull
    public final ImageView imgLowSelected;

    @NonNull
    public final ImageView imgLowUnselected;

    @NonNull
    public final ImageView imgMaxSelected;

    @NonNull
    public final ImageView imgMaxUnselected;

    @NonNull
    public final ImageView imgMediumSelected;

    @NonNull
    public final ImageView imgMediumUnselected;

    @NonNull
    public final ImageView imgRegularSelected;

    @NonNull
    public final ImageView imgRegularUnselected;

    @NonNull
    public final LinearLayout lnlSelectAll;

    @NonNull
    public final TextInputEditText password;

    @NonNull
    public final RecyclerView rcvPreview;

    /**
     * Four RelativeLayouts named for the same levels as the image pairs; rllRemular is bound from
     * the id rll_remular, so the field must keep matching that layout id exactly.
     */
    @NonNull
    public final RelativeLayout rllLow;

    @NonNull
    public final RelativeLayout rllMax;

    @NonNull
    public final RelativeLayout rllMedium;

    @NonNull
    public final RelativeLayout rllRemular;

    @NonNull
    public final AppCompatCheckBox securePDF;

    /**
     * The four resolution TextViews are bound from tv_1080p, tv_2k, tv_480p and tv_720p, and bind
     * looks them up in that order.
     */
    @NonNull
    public final TextView tv1080p;

    @NonNull
    public final TextView tv2k;

    @NonNull
    public final TextView tv480p;

    @NonNull
    public final TextView tv720p;

    @NonNull
    public final TextView tvNumbering;

    @NonNull
    public final TextView tvWatermark;

    /**
     * Private, so only bind can create a binding. Many adjacent parameters share a type, so
     * arguments must be passed in exactly this order, or views get swapped without any compile
     * error.
     */
    private DialogConvertPdfOptionBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatImageButton btClose, @NonNull AppCompatButton btSave,
            @NonNull AppCompatButton btnGetPremium, @NonNull TextView btnKeepPage,
            @NonNull SwitchButton btnNumbering, @NonNull AppCompatButton btnOptionCompression,
            @NonNull AppCompatButton btnOptionMargin, @NonNull AppCompatButton btnOptionOrientation,
            @NonNull AppCompatButton btnOptionPageSize,
            @NonNull AppCompatButton btnOptionSelectPageSize,
            @NonNull SwitchButton btnRemoveWatermark, @NonNull TextView btnUpgrade,
            @NonNull CheckBox cbSelectAll, @NonNull CardView cvPremium,
            @NonNull CardView cvUpgradeBatch, @NonNull TextInputEditText editText2,
            @NonNull TextInputLayout editTextPassword, @NonNull ImageView imgLowSelected,
            @NonNull ImageView imgLowUnselected, @NonNull ImageView imgMaxSelected,
            @NonNull ImageView imgMaxUnselected, @NonNull ImageView imgMediumSelected,
            @NonNull ImageView imgMediumUnselected, @NonNull ImageView imgRegularSelected,
            @NonNull ImageView imgRegularUnselected, @NonNull LinearLayout lnlSelectAll,
            @NonNull TextInputEditText password, @NonNull RecyclerView rcvPreview,
            @NonNull RelativeLayout rllLow, @NonNull RelativeLayout rllMax,
            @NonNull RelativeLayout rllMedium, @NonNull RelativeLayout rllRemular,
            @NonNull AppCompatCheckBox securePDF, @NonNull TextView tv1080p, @NonNull TextView tv2k,
            @NonNull TextView tv480p, @NonNull TextView tv720p, @NonNull TextView tvNumbering,
            @NonNull TextView tvWatermark) {
        // Plain assignments with no checks; bind has already guaranteed that every argument is
        // non-null before this runs.
        this.rootView = rootView;
        this.btClose = btClose;
        this.btSave = btSave;
        this.btnGetPremium = btnGetPremium;
        this.btnKeepPage = btnKeepPage;
        this.btnNumbering = btnNumbering;
        this.btnOptionCompression = btnOptionCompression;
        this.btnOptionMargin = btnOptionMargin;
        this.btnOptionOrientation = btnOptionOrientation;
        this.btnOptionPageSize = btnOptionPageSize;
        this.btnOptionSelectPageSize = btnOptionSelectPageSize;
        this.btnRemoveWatermark = btnRemoveWatermark;
        this.btnUpgrade = btnUpgrade;
        this.cbSelectAll = cbSelectAll;
        this.cvPremium = cvPremium;
        this.cvUpgradeBatch = cvUpgradeBatch;
        this.editText2 = editText2;
        this.editTextPassword = editTextPassword;
        this.imgLowSelected = imgLowSelected;
        this.imgLowUnselected = imgLowUnselected;
        this.imgMaxSelected = imgMaxSelected;
        this.imgMaxUnselected = imgMaxUnselected;
        this.imgMediumSelected = imgMediumSelected;
        this.imgMediumUnselected = imgMediumUnselected;
        this.imgRegularSelected = imgRegularSelected;
        this.imgRegularUnselected = imgRegularUnselected;
        this.lnlSelectAll = lnlSelectAll;
        this.password = password;
        this.rcvPreview = rcvPreview;
        this.rllLow = rllLow;
        this.rllMax = rllMax;
        this.rllMedium = rllMedium;
        this.rllRemular = rllRemular;
        this.securePDF = securePDF;
        this.tv1080p = tv1080p;
        this.tv2k = tv2k;
        this.tv480p = tv480p;
        this.tv720p = tv720p;
        this.tvNumbering = tvNumbering;
        this.tvWatermark = tvWatermark;
    }

    /**
     * Returns the same view that was passed to bind, typed as LinearLayout so callers need no cast
     * when adding it to a parent or window.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the layout params on the layout's root element are not resolved
     * against any container; use the three-argument overload when a parent is known.
     */
    @NonNull
    public static DialogConvertPdfOptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogConvertPdfOptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToParent false, so the returned view is the layout root
        // itself, which bind needs; passing true would make inflate return the parent instead. A
        // given parent still supplies layout params for the root.
        View root = inflater.inflate(R.layout.dialog_convert_pdf_option, parent, false);
        // When attachToParent is true, parent must not be null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // A missing id surfaces here as the NullPointerException from bind, after the tree has
        // already been created and, if requested, added to the parent.
        return bind(root);
    }

    /**
     * Performs no inflation and only finds views inside rootView, so it also works on a tree that
     * was inflated elsewhere.
     */
    @NonNull
    public static DialogConvertPdfOptionBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        // A labeled block: every failed lookup breaks out of it to the exception code below, and
        // only a pass through all 39 checks reaches the return, giving one failure path for every
        // view.
        missingId: {
            // id is assigned before each lookup so that after a break it still holds the failing
            // id; for example, if bt_close is found but bt_save is not, the block exits with id
            // equal to R.id.bt_save and the message names bt_save.
            id = R.id.bt_close;
            // findChildViewById is generic in its return type, so the cast to AppCompatImageButton
            // happens at this assignment; a view of an unrelated class at this id throws
            // ClassCastException rather than yielding null.
            AppCompatImageButton btClose = ViewBindings.findChildViewById(rootView, id);
            if (btClose == null) {
                break missingId;
            }

            id = R.id.bt_save;
            AppCompatButton btSave = ViewBindings.findChildViewById(rootView, id);
            if (btSave == null) {
                break missingId;
            }

            id = R.id.btn_get_premium;
            AppCompatButton btnGetPremium = ViewBindings.findChildViewById(rootView, id);
            if (btnGetPremium == null) {
                break missingId;
            }

            id = R.id.btn_keep_page;
            TextView btnKeepPage = ViewBindings.findChildViewById(rootView, id);
            if (btnKeepPage == null) {
                break missingId;
            }

            id = R.id.btn_numbering;
            SwitchButton btnNumbering = ViewBindings.findChildViewById(rootView, id);
            if (btnNumbering == null) {
                break missingId;
            }

            id = R.id.btn_option_compression;
            AppCompatButton btnOptionCompression = ViewBindings.findChildViewById(rootView, id);
            if (btnOptionCompression == null) {
                break missingId;
            }

            id = R.id.btn_option_margin;
            AppCompatButton btnOptionMargin = ViewBindings.findChildViewById(rootView, id);
            if (btnOptionMargin == null) {
                break missingId;
            }

            id = R.id.btn_option_orientation;
            AppCompatButton btnOptionOrientation = ViewBindings.findChildViewById(rootView, id);
            if (btnOptionOrientation == null) {
                break missingId;
            }

            id = R.id.btn_option_page_size;
            AppCompatButton btnOptionPageSize = ViewBindings.findChildViewById(rootView, id);
            if (btnOptionPageSize == null) {
                break missingId;
            }

            id = R.id.btn_option_select_page_size;
            AppCompatButton btnOptionSelectPageSize = ViewBindings.findChildViewById(rootView, id);
            if (btnOptionSelectPageSize == null) {
                break missingId;
            }

            id = R.id.btn_remove_watermark;
            SwitchButton btnRemoveWatermark = ViewBindings.findChildViewById(rootView, id);
            if (btnRemoveWatermark == null) {
                break missingId;
            }

            id = R.id.btn_upgrade;
            TextView btnUpgrade = ViewBindings.findChildViewById(rootView, id);
            if (btnUpgrade == null) {
                break missingId;
            }

            // Lookups stop at the first missing id, so a layout lacking both cb_select_all and
            // tv_watermark reports only cb_select_all.
            id = R.id.cb_select_all;
            CheckBox cbSelectAll = ViewBindings.findChildViewById(rootView, id);
            if (cbSelectAll == null) {
                break missingId;
            }

            id = R.id.cv_premium;
            CardView cvPremium = ViewBindings.findChildViewById(rootView, id);
            if (cvPremium == null) {
                break missingId;
            }

            id = R.id.cv_upgrade_batch;
            CardView cvUpgradeBatch = ViewBindings.findChildViewById(rootView, id);
            if (cvUpgradeBatch == null) {
                break missingId;
            }

            id = R.id.editText2;
            TextInputEditText editText2 = ViewBindings.findChildViewById(rootView, id);
            if (editText2 == null) {
                break missingId;
            }

            id = R.id.editTextPassword;
            TextInputLayout editTextPassword = ViewBindings.findChildViewById(rootView, id);
            if (editTextPassword == null) {
                break missingId;
            }

            id = R.id.img_low_selected;
            ImageView imgLowSelected = ViewBindings.findChildViewById(rootView, id);
            if (imgLowSelected == null) {
                break missingId;
            }

            id = R.id.img_low_unselected;
            ImageView imgLowUnselected = ViewBindings.findChildViewById(rootView, id);
            if (imgLowUnselected == null) {
                break missingId;
            }

            id = R.id.img_max_selected;
            ImageView imgMaxSelected = ViewBindings.findChildViewById(rootView, id);
            if (imgMaxSelected == null) {
                break missingId;
            }

            id = R.id.img_max_unselected;
            ImageView imgMaxUnselected = ViewBindings.findChildViewById(rootView, id);
            if (imgMaxUnselected == null) {
                break missingId;
            }

            id = R.id.img_medium_selected;
            ImageView imgMediumSelected = ViewBindings.findChildViewById(rootView, id);
            if (imgMediumSelected == null) {
                break missingId;
            }

            id = R.id.img_medium_unselected;
            ImageView imgMediumUnselected = ViewBindings.findChildViewById(rootView, id);
            if (imgMediumUnselected == null) {
                break missingId;
            }

            id = R.id.img_regular_selected;
            ImageView imgRegularSelected = ViewBindings.findChildViewById(rootView, id);
            if (imgRegularSelected == null) {
                break missingId;
            }

            id = R.id.img_regular_unselected;
            ImageView imgRegularUnselected = ViewBindings.findChildViewById(rootView, id);
            if (imgRegularUnselected == null) {
                break missingId;
            }

            id = R.id.lnl_select_all;
            LinearLayout lnlSelectAll = ViewBindings.findChildViewById(rootView, id);
            if (lnlSelectAll == null) {
                break missingId;
            }

            id = R.id.password;
            TextInputEditText password = ViewBindings.findChildViewById(rootView, id);
            if (password == null) {
                break missingId;
            }

            // bind only finds the RecyclerView; it sets no adapter, leaving that to the caller.
            id = R.id.rcv_preview;
            RecyclerView rcvPreview = ViewBindings.findChildViewById(rootView, id);
            if (rcvPreview == null) {
                break missingId;
            }

            id = R.id.rll_low;
            RelativeLayout rllLow = ViewBindings.findChildViewById(rootView, id);
            if (rllLow == null) {
                break missingId;
            }

            id = R.id.rll_max;
            RelativeLayout rllMax = ViewBindings.findChildViewById(rootView, id);
            if (rllMax == null) {
                break missingId;
            }

            id = R.id.rll_medium;
            RelativeLayout rllMedium = ViewBindings.findChildViewById(rootView, id);
            if (rllMedium == null) {
                break missingId;
            }

            id = R.id.rll_remular;
            RelativeLayout rllRemular = ViewBindings.findChildViewById(rootView, id);
            if (rllRemular == null) {
                break missingId;
            }

            id = R.id.securePDF;
            AppCompatCheckBox securePDF = ViewBindings.findChildViewById(rootView, id);
            if (securePDF == null) {
                break missingId;
            }

            id = R.id.tv_1080p;
            TextView tv1080p = ViewBindings.findChildViewById(rootView, id);
            if (tv1080p == null) {
                break missingId;
            }

            id = R.id.tv_2k;
            TextView tv2k = ViewBindings.findChildViewById(rootView, id);
            if (tv2k == null) {
                break missingId;
            }

            id = R.id.tv_480p;
            TextView tv480p = ViewBindings.findChildViewById(rootView, id);
            if (tv480p == null) {
                break missingId;
            }

            id = R.id.tv_720p;
            TextView tv720p = ViewBindings.findChildViewById(rootView, id);
            if (tv720p == null) {
                break missingId;
            }

            id = R.id.tv_numbering;
            TextView tvNumbering = ViewBindings.findChildViewById(rootView, id);
            if (tvNumbering == null) {
                break missingId;
            }

            id = R.id.tv_watermark;
            TextView tvWatermark = ViewBindings.findChildViewById(rootView, id);
            if (tvWatermark == null) {
                break missingId;
            }

            // The cast to LinearLayout runs only after every lookup has succeeded, so a layout
            // whose root is another type fails here with a ClassCastException instead of the
            // missing-view message.
            return new DialogConvertPdfOptionBinding((LinearLayout) rootView, btClose, btSave,
                    btnGetPremium, btnKeepPage, btnNumbering, btnOptionCompression, btnOptionMargin,
                    btnOptionOrientation, btnOptionPageSize, btnOptionSelectPageSize,
                    btnRemoveWatermark, btnUpgrade, cbSelectAll, cvPremium, cvUpgradeBatch,
                    editText2, editTextPassword, imgLowSelected, imgLowUnselected, imgMaxSelected,
                    imgMaxUnselected, imgMediumSelected, imgMediumUnselected, imgRegularSelected,
                    imgRegularUnselected, lnlSelectAll, password, rcvPreview, rllLow, rllMax,
                    rllMedium, rllRemular, securePDF, tv1080p, tv2k, tv480p, tv720p, tvNumbering,
                    tvWatermark);
        }
        // getResourceName gives the full package:type/entry form, e.g.
        // com.elnoro.imagetopdf.pdfmaker:id/bt_close, so the message names the layout id
        // exactly.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown instead of returning null, so callers never receive a partly bound object.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
