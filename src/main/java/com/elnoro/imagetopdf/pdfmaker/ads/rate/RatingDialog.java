/*
 * A dialog configured entirely through its Builder. The builder object is kept and read in
 * onCreate, so every setter must be called before build and show. Rate opens this package's page
 * in the store app, falls back to the store's web page when no app handles that link, then closes.
 * Later runs the caller's callback and closes only when asked to.
 */
package com.elnoro.imagetopdf.pdfmaker.ads.rate;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.elnoro.imagetopdf.pdfmaker.databinding.DialogRatingBinding;

/**
 * Asks the user to rate the app: "rate" opens the store page, "later" hands over to the caller's
 * callback.
 */
public class RatingDialog extends Dialog {
    private final Builder builder;

    private RatingDialog(Builder builder) {
        // The builder's context becomes the dialog's context and starts the store links.
        super(builder.context);
        this.builder = builder;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogRatingBinding binding = DialogRatingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.dialogRatingTitle.setText(builder.nameApp);
        binding.dialogRatingIcon.setImageResource(builder.icon);
        // Later is hidden unless isShowButtonLater(true) was called, since the flag defaults to
        // false.
        binding.btnLate.setVisibility(builder.showButtonLater ? View.VISIBLE : View.GONE);
        binding.btnRate.setOnClickListener(v -> {
            String packageName = getContext().getPackageName();
            try {
                // The package name comes from the running app, so the link points at whatever
                // package is installed.
                getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
            } catch (ActivityNotFoundException e) {
                // Reached when no installed app handles the market scheme; the same details page
                // is then opened by web address.
                getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
            }
            // The dialog is dismissed after either link is started.
            dismiss();
        });
        binding.btnLate.setOnClickListener(v -> {
            if (builder.maybeLaterCallback != null) {
                builder.maybeLaterCallback.onClick();
            }
            // The callback runs first, while the dialog is still shown. With clickLaterDismiss
            // left false, the dialog stays open after Later.
            if (builder.clickLaterDismiss) {
                dismiss();
            }
        });
    }

    public interface MaybeLaterCallback {
        void onClick();
    }

    /**
     * Fields not set keep Java defaults: null strings, zero ints and false flags.
     */
    public static class Builder {
        private final Context context;
        private int session;
        private int date;
        private String nameApp;
        private int icon;
        private String email;
        private boolean showButtonLater;
        private boolean clickLaterDismiss;
        private MaybeLaterCallback maybeLaterCallback;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder session(int session) {
            this.session = session;
            return this;
        }

        public Builder date(int date) {
            this.date = date;
            return this;
        }

        public Builder setNameApp(String nameApp) {
            this.nameApp = nameApp;
            return this;
        }

        public Builder setIcon(int icon) {
            this.icon = icon;
            return this;
        }

        public Builder setEmail(String email) {
            this.email = email;
            return this;
        }

        public Builder isShowButtonLater(boolean showButtonLater) {
            this.showButtonLater = showButtonLater;
            return this;
        }

        public Builder isClickLaterDismiss(boolean clickLaterDismiss) {
            this.clickLaterDismiss = clickLaterDismiss;
            return this;
        }

        /**
         * With a null callback, Later only dismisses, and only when clickLaterDismiss is set.
         */
        public Builder setOnlickMaybeLate(MaybeLaterCallback maybeLaterCallback) {
            this.maybeLaterCallback = maybeLaterCallback;
            return this;
        }

        public RatingDialog build() {
            return new RatingDialog(this);
        }
    }
}
