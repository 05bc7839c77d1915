// Replacement for the FancyGifDialog library (not served by the registries): the Builder calls
// that the app makes, handed on to android.app.AlertDialog, with the gif resource as its image.
package com.shashank.sony.fancygifdialoglib;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.widget.Button;
import android.widget.ImageView;

public class FancyGifDialog {

    public static class Builder {

        private final Activity activity;
        private String title, message, positiveBtnText, negativeBtnText, positiveBtnBackground, negativeBtnBackground;
        private int gifResource;
        private boolean cancellable = true;
        private FancyGifDialogListener positiveListener, negativeListener;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setPositiveBtnText(String positiveBtnText) {
            this.positiveBtnText = positiveBtnText;
            return this;
        }

        public Builder setPositiveBtnBackground(String positiveBtnBackground) {
            this.positiveBtnBackground = positiveBtnBackground;
            return this;
        }

        public Builder setNegativeBtnText(String negativeBtnText) {
            this.negativeBtnText = negativeBtnText;
            return this;
        }

        public Builder setNegativeBtnBackground(String negativeBtnBackground) {
            this.negativeBtnBackground = negativeBtnBackground;
            return this;
        }

        public Builder setGifResource(int gifResource) {
            this.gifResource = gifResource;
            return this;
        }

        public Builder isCancellable(boolean cancellable) {
            this.cancellable = cancellable;
            return this;
        }

        public Builder OnPositiveClicked(FancyGifDialogListener positiveListener) {
            this.positiveListener = positiveListener;
            return this;
        }

        public Builder OnNegativeClicked(FancyGifDialogListener negativeListener) {
            this.negativeListener = negativeListener;
            return this;
        }

        /** Builds the dialog and shows it. */
        public void build() {
            ImageView image = new ImageView(activity);
            // A plain ImageView shows the gif as a still picture, unlike the library, which plays
            // it animated.
            image.setImageResource(gifResource);
            AlertDialog dialog = new AlertDialog.Builder(activity)
                    .setTitle(title)
                    .setMessage(message)
                    .setView(image)
                    .setCancelable(cancellable)
                    .setPositiveButton(positiveBtnText, listener(positiveListener))
                    .setNegativeButton(negativeBtnText, listener(negativeListener))
                    .create();
            dialog.show();
            paint(dialog.getButton(AlertDialog.BUTTON_POSITIVE), positiveBtnBackground);
            paint(dialog.getButton(AlertDialog.BUTTON_NEGATIVE), negativeBtnBackground);
        }

        private static DialogInterface.OnClickListener listener(final FancyGifDialogListener listener) {
            return new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (listener != null)
                        listener.OnClick();
                }
            };
        }

        private static void paint(Button button, String background) {
            if (background == null)
                return;
            button.setBackgroundColor(Color.parseColor(background));
            button.setTextColor(Color.BLACK);
        }
    }
}
