/*
 * Builds and shows the app's custom dialogs: message, note, confirmation, text entry, media source
 * picker and list picker. Each one is drawn over a bitmap backdrop supplied by the caller. The
 * show methods inflate a layout into a Dialog with dialogTheme, start Utils.openDialogAnimation on
 * the contentView panel, fill in text and a Lottie or GIF animation, wire the buttons, and then
 * show the dialog. The main action reports through ButtonClickListener.getButtonClick(false,
 * dialog, payload), where the payload is null, trimmed text, an option index or a list item. If a
 * callback is given, closing is left to it; otherwise Utils.closeDialogAnimation closes the panel.
 * No state is kept between calls.
 */
package com.pellarel.PELLAREL.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.text.InputType;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.pellarel.PELLAREL.R;
import com.pellarel.PELLAREL.swipe.ButtonClickListener;
import com.google.android.material.textfield.TextInputLayout;

import java.io.IOException;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

/**
 * All members are static and no fields exist, so each call builds its own independent Dialog and
 * nothing carries over from one call to the next.
 */
public class DialogUtils {

    /**
     * Shows a one-button message with a Lottie animation. The OK button either forwards to the
     * callback with a null payload or closes the dialog with the closing animation when no
     * callback is set.
     */
    public static void showAfterEffectsMessageDialog(Context context, String message, Bitmap background, String animUrl, final ButtonClickListener alertCallback) {
        final Dialog dialog = new Dialog(context, R.style.dialogTheme);
        dialog.setContentView(R.layout.after_effects_message_dialog);
        // The same contentView panel is later passed to Utils.closeDialogAnimation, so open and
        // close animate the same view.
        Utils.openDialogAnimation(dialog.findViewById(R.id.contentView), context, dialog);

        ((TextView) dialog.findViewById(R.id.statusText)).setText(message);

        // A failure to load or play the animation is only logged, so the message and OK button
        // still appear even when animUrl cannot be loaded.
        try {
            LottieAnimationView statusImage = dialog.findViewById(R.id.statusImage);
            // Lottie's setAnimation(String) loads the composition from the app's assets by file
            // name, for example "after_effects/warning.json" as used in the visitor dialog.
            statusImage.setAnimation(animUrl);
            // Plays once and stops on the last frame instead of repeating behind the message.
            statusImage.loop(false);
            // Lottie leaves merge-path support off by default; turning it on lets compositions
            // that use merge paths render on API 19 and above.
            statusImage.enableMergePathsForKitKatAndAbove(true);
            statusImage.playAnimation();
        } catch (Exception e) {
            e.printStackTrace();
        }

        ((Button) dialog.findViewById(R.id.statusOkBtn)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // When a callback is present the dialog is not closed here; the listener receives
                // the dialog and must close it itself.
                if (alertCallback != null) alertCallback.getButtonClick(false, dialog, null);
                else Utils.closeDialogAnimation(dialog.findViewById(R.id.contentView), context, dialog);
            }
        });

        // The backdrop is the caller's bitmap wrapped in a BitmapDrawable with the context's
        // resources, so it is scaled for the screen density.
        dialog.findViewById(R.id.backgroundView).setBackground(new BitmapDrawable(context.getResources(), background));

        // A dim amount of 0 turns off window dimming, so the only thing seen behind the panel is
        // the supplied bitmap.
        dialog.getWindow().setDimAmount(0);
        dialog.show();
    }

    /**
     * Same dialog as the five-argument overload, except the status text alignment is set from
     * alignment, which takes a View.TEXT_ALIGNMENT_* constant such as TEXT_ALIGNMENT_CENTER.
     */
    public static void showAfterEffectsMessageDialog(Context context, String message, Bitmap background, String animUrl, final ButtonClickListener alertCallback, int alignment) {
        final Dialog dialog = new Dialog(context, R.style.dialogTheme);
        dialog.setContentView(R.layout.after_effects_message_dialog);
        Utils.openDialogAnimation(dialog.findViewById(R.id.contentView), context, dialog);

        TextView textView = dialog.findViewById(R.id.statusText);
        // The alignment is applied before the text is set; both only touch this TextView, so the
        // order has no visible effect.
        textView.setTextAlignment(alignment);

        textView.setText(message);

        try {
            LottieAnimationView statusImage = dialog.findViewById(R.id.statusImage);
            statusImage.setAnimation(animUrl);
            statusImage.loop(false);
            statusImage.enableMergePathsForKitKatAndAbove(true);
            statusImage.playAnimation();
        } catch (Exception e) {
            e.printStackTrace();
        }

        ((Button) dialog.findViewById(R.id.statusOkBtn)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (alertCallback != null) alertCallback.getButtonClick(false, dialog, null);
                else Utils.closeDialogAnimation(dialog.findViewById(R.id.contentView), context, dialog);
            }
        });

        dialog.findViewById(R.id.backgroundView).setBackground(new BitmapDrawable(context.getResources(), background));

        dialog.getWindow().setDimAmount(0);
        dialog.show();
    }

    /**
     * Reuses the after-effects message layout to show a visitor notice with a fixed warning
     * animation, a Close button and an extra tappable link view.
     */
    public static void showVisitorDialog(Context context, Bitmap background, String emailOrMobile, final ButtonClickListener alertCallback) {
        // The visitor's email or mobile number is inserted into the visitorInfoMsg string resource
        // as its format argument.
        String message = context.getString(R.string.visitorInfoMsg, emailOrMobile);

        final Dialog dialog = new Dialog(context, R.style.dialogTheme);
        dialog.setContentView(R.layout.after_effects_message_dialog);
        Utils.openDialogAnimation(dialog.findViewById(R.id.contentView), context, dialog);

        TextView textView = dialog.findViewById(R.id.statusText);
        TextView txvLink = dialog.findViewById(R.id.txvLink);

        // The link view exists in the shared layout but is only turned visible here; the other
        // dialogs that use this layout leave it as the layout sets it.
        txvLink.setVisibility(View.VISIBLE);
        textView.setText(message);

        try {
            LottieAnimationView statusImage = dialog.findViewById(R.id.statusImage);
            // The animation is fixed to the bundled warning asset, not passed in by the caller as
            // in the other after-effects dialogs.
            statusImage.setAnimation("after_effects/warning.json");
            statusImage.loop(false);
            statusImage.enableMergePathsForKitKatAndAbove(true);
            statusImage.playAnimation();
        } catch (Exception e) {
            e.printStackTrace();
        }

        Button okBtn = (Button) dialog.findViewById(R.id.statusOkBtn);
        // Relabels the layout's OK button with the inquiry_status_close string.
        okBtn.setText(R.string.inquiry_status_close);
        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Close uses a plain dismiss, so this button skips the closing animation that the
                // other dialogs run through Utils.closeDialogAnimation.
                dialog.dismiss();
            }
        });

        txvLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the link reaches the callback. It gets the dialog and a null payload and
                // decides whether to close it.
                alertCallback.getButtonClick(false, dialog, null);
            }
        });

        dialog.findViewById(R.id.backgroundView).setBackground(new BitmapDrawable(context.getResources(), background));

        dialog.getWindow().setDimAmount(0);
        dialog.show();
    }

    public static void showVisitorPopup(Activity activity, Bitmap background) {
    }

    /**
     * Shows a note with a caller-chosen drawable icon, an optional arrow image and a message. The
     * OK button follows the usual callback-or-animated-close rule.
     */
    public static void showNoteDialog(Context context, Bitmap background, final ButtonClickListener alertCallback, int icon, boolean showArrow, String message) {
        final Dialog dialog = new Dialog(context, R.style.dialogTheme);
        dialog.setContentView(R.layout.note_dialog_layout);
        Utils.openDialogAnimation(dialog.findViewById(R.id.contentView), context, dialog);

        ((ImageView) dialog.findViewById(R.id.noteImage)).setImageResource(icon);
        // The arrow is only ever made visible here; when showArrow is false its visibility stays
        // as the layout defines it.
        if (showArrow) dialog.findViewById(R.id.arrowImage).setVisibility(View.VISIBLE);

        ((TextView) dialog.findViewById(R.id.msgTxt)).setText(message);

        ((Button) dialog.findViewById(R.id.statusOkBtn)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (alertCallback != null) alertCallback.getButtonClick(false, dialog, null);
                else Utils.closeDialogAnimation(dialog.findViewById(R.id.contentView), context, dialog);
            }
        });

        dialog.findViewById(R.id.backgroundView).setBackground(new BitmapDrawable(context.getResources(), background));

        // Unlike the other dialogs, the window dim amount is not cleared, so the theme's default
        // dimming applies over the backdrop.
        dialog.show();
    }

    /**
     * Document-name prompt: it uses resource strings for the title, hint and button, no preset
     * value, and a null type, so only the required-field check runs on submit.
     */
    public static void showEditFieldDialog(Context context, Bitmap background, final ButtonClickListener alertCallback) {
        showEditFieldDialog(context, context.getString(R.string.plzEnterDocumentName), null, context.getString(R.string.documentName), background, context.getString(R.string.btn_upload_document), alertCallback, null);
    }

    public static void showEditEmailDialog(Context context, String email, Bitmap background, String btnTitle, final ButtonClickListener alertCallback) {
        // Passing "email" as the type turns on Utils.isValidEmail validation in addition to the
        // empty check. The current email fills the field.
        showEditFieldDialog(context, context.getString(R.string.plzEnterEmail), email, context.getString(R.string.emailAddress), background, btnTitle, alertCallback, "email");
    }

    /**
     * Text-entry dialog identical to showEditFieldDialog, except that the field's input type is
     * forced to phone. A type of "email" would still run the email check against the typed number.
     */
    public static void showMobileEditFieldDialog(Context context, String title, String value, String hint, Bitmap background, String btnTitle, final ButtonClickListener alertCallback, final String type) {
        final Dialog dialog = new Dialog(context, R.style.dialogTheme);
        dialog.setContentView(R.layout.edit_email_dialog);
        Utils.openDialogAnimation(dialog.findViewById(R.id.contentView), context, dialog);

        TextView textView = dialog.findViewById(R.id.hintLbl);
        // A null title, value or hint leaves the layout's default for that element in place.
        if (title != null) textView.setText(title);

        final TextInputLayout editText = dialog.findViewById(R.id.emailAddressTIL);

        if (value != null) editText.getEditText().setText(value);

        if (hint != null) editText.setHint(hint);

        // TYPE_CLASS_PHONE brings up the phone-style keypad for this field.
        editText.getEditText().setInputType(InputType.TYPE_CLASS_PHONE);

        // Any focus change, gained or lost, clears a shown error and collapses the error area, so
        // a "required" message disappears once the user taps back into the field.
        editText.getEditText().setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                editText.setError(null);
                editText.setErrorEnabled(false);
            }
        });

        ((ProgressBar) dialog.findViewById(R.id.progress)).getIndeterminateDrawable().setColorFilter(ResourcesCompat.getColor(context.getResources(), R.color.colorAccent, null), PorterDuff.Mode.SRC_IN);

        Button btnUpdate = (Button) dialog.findViewById(R.id.updateBtn);
        // A null or empty btnTitle keeps the label defined in the layout.
        if (btnTitle != null && !btnTitle.isEmpty()) btnUpdate.setText(btnTitle);
        btnUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The input is trimmed before each check, so "   " counts as empty and shows
                // required_field_txt, and the later checks are skipped.
                if (editText.getEditText().getText().toString().trim().isEmpty())
                    editText.setError(context.getString(R.string.required_field_txt));
                else if (type != null && type.equals("email") && !Utils.isValidEmail(editText.getEditText().getText().toString().trim()))
                    editText.setError(context.getString(R.string.error_invalid_email));
                else if (alertCallback != null) {
                    // Before the callback runs, the spinner is shown and both buttons are
                    // disabled, so a second tap cannot submit twice while the caller works.
                    dialog.findViewById(R.id.progress).setVisibility(View.VISIBLE);
                    dialog.findViewById(R.id.updateBtn).setEnabled(false);
                    dialog.findViewById(R.id.cancelBtn).setEnabled(false);
                    alertCallback.getButtonClick(false, dialog, editText.getEditText().getText().toString().trim());
                    // The input layout is disabled only after getButtonClick returns, so the
                    // callback still sees an enabled field if it reads it synchronously.
                    editText.setEnabled(false);
                } else Utils.closeDialogAnimation(dialog.findViewById(R.id.contentView), context, dialog);
            }
        });

        ((Button) dialog.findViewById(R.id.cancelBtn)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel always closes with the animation and never reaches the callback.
                Utils.closeDialogAnimation(dialog.findViewById(R.id.contentView), context, dialog);
            }
        });

        dialog.findViewById(R.id.backgroundView).setBackground(new BitmapDrawable(context.getResources(), background));

        dialog.getWindow().setDimAmount(0);
        dialog.show();
    }

    /**
     * General text-entry dialog used by the document-name and email prompts. It validates on
     * submit, then hands the trimmed text to the callback while showing a spinner and locking the
     * controls.
     */
    public static void showEditFieldDialog(Context context, String title, String value, String hint, Bitmap background, String btnTitle, final ButtonClickListener alertCallback, final String type) {
        final Dialog dialog = new Dialog(context, R.style.dialogTheme);
        dialog.setContentView(R.layout.edit_email_dialog);
        Utils.openDialogAnimation(dialog.findViewById(R.id.contentView), context, dialog);

        TextView textView = dialog.findViewById(R.id.hintLbl);
        if (title != null) textView.setText(title);

        final TextInputLayout editText = dialog.findViewById(R.id.emailAddressTIL);

        if (value != null) editText.getEditText().setText(value);

        if (hint != null) editText.setHint(hint);

        // Clears any shown error on every focus change, so re-entering the field hides the
        // previous validation message.
        editText.getEditText().setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                editText.setError(null);
                editText.setErrorEnabled(false);
            }
        });

        ((ProgressBar) dialog.findViewById(R.id.progress)).getIndeterminateDrawable().setColorFilter(ResourcesCompat.getColor(context.getResources(), R.color.colorAccent, null), PorterDuff.Mode.SRC_IN);

        Button btnUpdate = (Button) dialog.findViewById(R.id.updateBtn);
        if (btnTitle != null && !btnTitle.isEmpty()) btnUpdate.setText(btnTitle);
        btnUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks run in order: empty after trimming, then email format when type is
                // "email", then the callback or an animated close.
                if (editText.getEditText().getText().toString().trim().isEmpty())
                    editText.setError(context.getString(R.string.required_field_txt));
                else if (type != null && type.equals("email") && !Utils.isValidEmail(editText.getEditText().getText().toString().trim()))
                    editText.setError(context.getString(R.string.error_invalid_email));
                else if (alertCallback != null) {
                    // Shows the spinner and disables both buttons before invoking the callback, to
                    // keep a pending submit from being sent again or cancelled.
                    dialog.findViewById(R.id.progress).setVisibility(View.VISIBLE);
                    dialog.findViewById(R.id.updateBtn).setEnabled(false);
                    dialog.findViewById(R.id.cancelBtn).setEnabled(false);
                    // The dialog is passed along with the trimmed text, so the callback can close
                    // the dialog after its work or hide the spinner again.
                    alertCallback.getButtonClick(false, dialog, editText.getEditText().getText().toString().trim());
                    editText.setEnabled(false);
                } else Utils.closeDialogAnimation(dialog.findViewById(R.id.contentView), context, dialog);
            }
        });

        ((Button) dialog.findViewById(R.id.cancelBtn)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Utils.closeDialogAnimation(dialog.findViewById(R.id.contentView), context, dialog);
            }
        });

        dialog.findViewById(R.id.backgroundView).setBackground(new BitmapDrawable(context.getResources(), background));

        dialog.getWindow().setDimAmount(0);
        dialog.show();
    }

    /**
     * Six-option media source picker: gallery image, gallery video, camera photo, camera video,
     * Dropbox and more. Each option row reuses the same imgIcon and txvOption children, and a tap
     * sends that option's index to the callback.
     */
    public static void showSourcePickerDialog(Context context, Bitmap background, final ButtonClickListener alertCallback) {
        final Dialog dialog = new Dialog(context, R.style.dialogTheme);
        dialog.setContentView(R.layout.dialog_image_video_picker);
        Utils.openDialogAnimation(dialog.findViewById(R.id.contentView), context, dialog);

        // Each option is an included row, so its icon and label are looked up inside that row and
        // not at dialog level.
        View galleryImageParent = dialog.findViewById(R.id.galleryParentImage);
        ((ImageView) galleryImageParent.findViewById(R.id.imgIcon)).setImageResource(R.drawable.image_grey);
        ((TextView) galleryImageParent.findViewById(R.id.txvOption)).setText(R.string.chooseGalleryImage);

        View galleryVideoParent = dialog.findViewById(R.id.galleryParentVideo);
        ((ImageView) galleryVideoParent.findViewById(R.id.imgIcon)).setImageResource(R.drawable.video_library_grey);
        ((TextView) galleryVideoParent.findViewById(R.id.txvOption)).setText(R.string.chooseGalleryVideo);

        View cameraParentPhoto = dialog.findViewById(R.id.cameraParentPhoto);
        ((ImageView) cameraParentPhoto.findViewById(R.id.imgIcon)).setImageResource(R.drawable.camera_grey);
        ((TextView) cameraParentPhoto.findViewById(R.id.txvOption)).setText(R.string.takePhoto);

        View cameraParentVideo = dialog.findViewById(R.id.cameraParentVideo);
        ((ImageView) cameraParentVideo.findViewById(R.id.imgIcon)).setImageResource(R.drawable.videocam_grey);
        ((TextView) cameraParentVideo.findViewById(R.id.txvOption)).setText(R.string.takeVideo);

        View dropboxParent = dialog.findViewById(R.id.dropboxParent);
        ((ImageView) dropboxParent.findViewById(R.id.imgIcon)).setImageResource(R.drawable.dropbox);
        ((TextView) dropboxParent.findViewById(R.id.txvOption)).setText(R.string.chooseFromDropbox);

        View moreParent = dialog.findViewById(R.id.moreParent);
        ((ImageView) moreParent.findViewById(R.id.imgIcon)).setImageResource(R.drawable.moreicon);
        ((TextView) moreParent.findViewById(R.id.txvOption)).setText(R.string.more);

        galleryImageParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Option indexes here are 0 gallery image, 1 gallery video, 2 camera photo, 3
                // camera video, 4 Dropbox and 6 more. No option sends 5.
                processClick(alertCallback, dialog, context, 0);
            }
        });

        galleryVideoParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                processClick(alertCallback, dialog, context, 1);
            }
        });

        cameraParentPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                processClick(alertCallback, dialog, context, 2);
            }
        });

        cameraParentVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                processClick(alertCallback, dialog, context, 3);
            }
        });

        dropboxParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dropbox sends 4 in this picker, while the image picker sends 2 for Dropbox, so
                // callers must read indexes against the dialog they opened.
                processClick(alertCallback, dialog, context, 4);
            }
        });

        moreParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // More sends 6 here, not 5, so the more option matches none of the image picker's
                // indexes.
                processClick(alertCallback, dialog, context, 6);
            }
        });

        dialog.findViewById(R.id.backgroundView).setBackground(new BitmapDrawable(context.getResources(), background));
        // Tapping the backdrop around the panel closes the picker with the animation, without
        // telling the callback.
        dialog.findViewById(R.id.backgroundView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Utils.closeDialogAnimation(dialog.findViewById(R.id.contentView), context, dialog);
            }
        });


        dialog.getWindow().setDimAmount(0);
        dialog.show();
    }

    /**
     * Image picker with camera, device storage, Dropbox, more and an optional remove-photo row,
     * each sending an index to the callback.
     */
    public static void showImagePickerDialog(Context context, Bitmap background, final ButtonClickListener alertCallback, boolean removePhotoVisibility) {
        final Dialog dialog = new Dialog(context, R.style.dialogTheme);
        dialog.setContentView(R.layout.dialog_image_picker);
        Utils.openDialogAnimation(dialog.findViewById(R.id.contentView), context, dialog);

        View cameraParent = dialog.findViewById(R.id.cameraParent);
        ((ImageView) cameraParent.findViewById(R.id.imgIcon)).setImageResource(R.drawable.camera_grey);
        ((TextView) cameraParent.findViewById(R.id.txvOption)).setText(R.string.takePhoto);

        View galleryParent = dialog.findViewById(R.id.galleryParent);
        ((ImageView) galleryParent.findViewById(R.id.imgIcon)).setImageResource(R.drawable.folder_gray);
        ((TextView) galleryParent.findViewById(R.id.txvOption)).setText(R.string.chooseFrmMobile);

        View dropboxParent = dialog.findViewById(R.id.dropboxParent);
        ((ImageView) dropboxParent.findViewById(R.id.imgIcon)).setImageResource(R.drawable.dropbox);
        ((TextView) dropboxParent.findViewById(R.id.txvOption)).setText(R.string.chooseFromDropbox);

        View moreParent = dialog.findViewById(R.id.moreParent);
        ((ImageView) moreParent.findViewById(R.id.imgIcon)).setImageResource(R.drawable.moreicon);
        ((TextView) moreParent.findViewById(R.id.txvOption)).setText(R.string.more);

        View removePhotoParent = dialog.findViewById(R.id.removePhotoParent);
        ((ImageView) removePhotoParent.findViewById(R.id.imgIcon)).setImageResource(R.drawable.delete_grey);
        ((TextView) removePhotoParent.findViewById(R.id.txvOption)).setText(R.string.removePhoto);

        // When removal is not offered, the row is disabled and set to GONE, so it takes no space
        // and gets no click listener below.
        if (!removePhotoVisibility) {
            removePhotoParent.setEnabled(false);
            removePhotoParent.setVisibility(View.GONE);
        }

        galleryParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Indexes here are 0 gallery, 1 camera, 2 Dropbox, 4 more and 5 remove photo. No
                // option sends 3, and the gallery and camera numbers are the reverse of the row
                // order in the layout.
                processClick(alertCallback, dialog, context, 0);
            }
        });
        cameraParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                processClick(alertCallback, dialog, context, 1);
            }
        });

        dropboxParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                processClick(alertCallback, dialog, context, 2);
            }
        });

        moreParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                processClick(alertCallback, dialog, context, 4);
            }
        });

        // The remove listener is attached only when the row is shown, matching the check above, so
        // a hidden row never reports 5.
        if (removePhotoVisibility) {
            removePhotoParent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    processClick(alertCallback, dialog, context, 5);
                }
            });
        }
        dialog.findViewById(R.id.backgroundView).setBackground(new BitmapDrawable(context.getResources(), background));
        // As in the source picker, tapping outside the panel closes the dialog with the animation
        // and sends nothing to the callback.
        dialog.findViewById(R.id.backgroundView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Utils.closeDialogAnimation(dialog.findViewById(R.id.contentView), context, dialog);
            }
        });


        dialog.getWindow().setDimAmount(0);
        dialog.show();
    }

    /**
     * Shared tap handler for the pickers. The index is autoboxed to an Integer payload, so a
     * callback receives, for example, Integer 2 for Dropbox in the image picker.
     */
    private static void processClick(ButtonClickListener alertCallback, Dialog dialog, Context context, int index) {
        // With a callback the picker stays open for the listener to close; without one, the tap
        // only runs the closing animation.
        if (alertCallback != null) alertCallback.getButtonClick(false, dialog, index);
        else Utils.closeDialogAnimation(dialog.findViewById(R.id.contentView), context, dialog);
    }

    /**
     * Two-button confirmation with a GIF animation, an optional title and caller-set OK text. OK
     * goes to the callback and Cancel always closes with the animation.
     */
    public static void showConfirmationDialog(Context context, String message, Bitmap background, int animId, final ButtonClickListener alertCallback, String title, String btnText) {
        final Dialog dialog = new Dialog(context, R.style.dialogTheme);
        dialog.setContentView(R.layout.confirmation_bottomsheet);
        Utils.openDialogAnimation(dialog.findViewById(R.id.contentView), context, dialog);

        TextView statusText = dialog.findViewById(R.id.statusText);
        // When Utils.isInValidString reports the title as invalid, the title view is set to GONE,
        // so the layout closes up the empty space.
        if (Utils.isInValidString(title)) {
            statusText.setVisibility(View.GONE);
        } else {
            statusText.setText(title);
        }

        GifImageView imageView = dialog.findViewById(R.id.statusImage);
        try {
            // animId must name a raw or drawable GIF resource; GifDrawable decodes it from the
            // resources.
            GifDrawable gifDrawable = new GifDrawable(context.getResources(), animId);
            // A speed of 3.0 plays the GIF at three times its encoded frame rate.
            gifDrawable.setSpeed(3.0f);
            imageView.setImageDrawable(gifDrawable);
        } catch (IOException e) {
            e.printStackTrace();
        }

        ((TextView) dialog.findViewById(R.id.txvTextMessage)).setText(message);
        Button okBtn = (Button) dialog.findViewById(R.id.okBtn);
        // btnText is set unconditionally, so the caller must supply the OK label; the layout
        // default is always replaced.
        okBtn.setText(btnText);
        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (alertCallback != null) alertCallback.getButtonClick(false, dialog, null);
                else Utils.closeDialogAnimation(dialog.findViewById(R.id.contentView), context, dialog);
            }
        });

        ((Button) dialog.findViewById(R.id.cancelBtn)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel bypasses the callback, so the caller never learns that the confirmation
                // was declined.
                Utils.closeDialogAnimation(dialog.findViewById(R.id.contentView), context, dialog);
            }
        });

        dialog.findViewById(R.id.backgroundView).setBackground(new BitmapDrawable(context.getResources(), background));

        dialog.getWindow().setDimAmount(0);
        dialog.show();
    }

    /**
     * Same confirmation flow as showConfirmationDialog, but the animation is a Lottie asset named
     * by animUrl, and any loading failure is only logged.
     */
    public static void showAfterEffectConfirmationDialog(Context context, String message, Bitmap background, String animUrl, final ButtonClickListener alertCallback, String title, String btnText) {
        final Dialog dialog = new Dialog(context, R.style.dialogTheme);
        dialog.setContentView(R.layout.after_effects_confirmation_bottomsheet);
        Utils.openDialogAnimation(dialog.findViewById(R.id.contentView), context, dialog);

        TextView statusText = dialog.findViewById(R.id.statusText);
        if (Utils.isInValidString(title)) {
            statusText.setVisibility(View.GONE);
        } else {
            statusText.setText(title);
        }

        try {
            LottieAnimationView statusImage = dialog.findViewById(R.id.statusImage);
            statusImage.setAnimation(animUrl);
            statusImage.loop(false);
            statusImage.enableMergePathsForKitKatAndAbove(true);
            statusImage.playAnimation();
        } catch (Exception e) {
            e.printStackTrace();
        }

        ((TextView) dialog.findViewById(R.id.txvTextMessage)).setText(message);
        Button okBtn = (Button) dialog.findViewById(R.id.okBtn);
        okBtn.setText(btnText);
        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (alertCallback != null) alertCallback.getButtonClick(false, dialog, null);
                else Utils.closeDialogAnimation(dialog.findViewById(R.id.contentView), context, dialog);
            }
        });

        ((Button) dialog.findViewById(R.id.cancelBtn)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Utils.closeDialogAnimation(dialog.findViewById(R.id.contentView), context, dialog);
            }
        });

        dialog.findViewById(R.id.backgroundView).setBackground(new BitmapDrawable(context.getResources(), background));

        dialog.getWindow().setDimAmount(0);
        dialog.show();
    }

    /**
     * Shows the caller's adapter in a single-choice list. A tap sends that item's String to the
     * callback, or closes the dialog when there is no callback.
     */
    public static void showListDialog(Context context, Bitmap background, final ArrayAdapter<String> adapter, final ButtonClickListener alertCallback) {
        final Dialog dialog = new Dialog(context, R.style.dialogTheme);
        dialog.setContentView(R.layout.llst_item_picker_dialog);
        Utils.openDialogAnimation(dialog.findViewById(R.id.contentView), context, dialog);

        ListView listView = dialog.findViewById(R.id.listView);
        // Single-choice mode lets the ListView mark the tapped row as checked while the dialog
        // stays open for the callback.
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (alertCallback != null)
                    alertCallback.getButtonClick(false, dialog, adapter.getItem(position));
                else Utils.closeDialogAnimation(dialog.findViewById(R.id.contentView), context, dialog);
            }
        });

        dialog.findViewById(R.id.backgroundView).setBackground(new BitmapDrawable(context.getResources(), background));

        dialog.getWindow().setDimAmount(0);
        dialog.show();
    }

    /**
     * Error-style message dialog with a GIF status image and a single OK button that follows the
     * callback-or-animated-close rule.
     */
    public static void showMessageDialog(Context context, String message, Bitmap background, int animId, final ButtonClickListener alertCallback) {
        final Dialog dialog = new Dialog(context, R.style.dialogTheme);
        dialog.setContentView(R.layout.service_response_error_bs);
        Utils.openDialogAnimation(dialog.findViewById(R.id.contentView), context, dialog);

        ((TextView) dialog.findViewById(R.id.statusText)).setText(message);
        GifImageView imageView = dialog.findViewById(R.id.statusImage);
        try {
            GifDrawable gifDrawable = new GifDrawable(context.getResources(), animId);
            gifDrawable.setSpeed(3.0f);
            imageView.setImageDrawable(gifDrawable);
        } catch (Exception e) {
            // Any failure building the GIF hides the image view entirely with GONE, so the message
            // shows without a blank image area.
            imageView.setVisibility(View.GONE);
            e.printStackTrace();
        }

        ((Button) dialog.findViewById(R.id.statusOkBtn)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (alertCallback != null) alertCallback.getButtonClick(false, dialog, null);
                else Utils.closeDialogAnimation(dialog.findViewById(R.id.contentView), context, dialog);
            }
        });

        dialog.findViewById(R.id.backgroundView).setBackground(new BitmapDrawable(context.getResources(), background));

        dialog.getWindow().setDimAmount(0);
        dialog.show();
    }

    /**
     * Single-button message that reuses the confirmation layout. The title, Lottie animation and
     * button label are set as in showAfterEffectConfirmationDialog, and the cancel button is
     * hidden.
     */
    public static void showMessageDialogWithTitle(Context context, String title, String message, Bitmap background, String animUrl, boolean isCancelable, String btnTag, final ButtonClickListener alertCallback) {
        final Dialog dialog = new Dialog(context, R.style.dialogTheme);
        dialog.setContentView(R.layout.after_effects_confirmation_bottomsheet);
        Utils.openDialogAnimation(dialog.findViewById(R.id.contentView), context, dialog);

        TextView statusText = dialog.findViewById(R.id.statusText);
        if (Utils.isInValidString(title)) {
            statusText.setVisibility(View.GONE);
        } else {
            statusText.setText(title);
        }

        try {
            LottieAnimationView statusImage = dialog.findViewById(R.id.statusImage);
            statusImage.setAnimation(animUrl);
            statusImage.loop(false);
            statusImage.enableMergePathsForKitKatAndAbove(true);
            statusImage.playAnimation();
        } catch (Exception e) {
            e.printStackTrace();
        }

        ((TextView) dialog.findViewById(R.id.txvTextMessage)).setText(message);
        Button okBtn = (Button) dialog.findViewById(R.id.okBtn);
        // btnTag is used as the visible OK button label.
        okBtn.setText(btnTag);
        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (alertCallback != null) alertCallback.getButtonClick(false, dialog, null);
                else Utils.closeDialogAnimation(dialog.findViewById(R.id.contentView), context, dialog);
            }
        });

        // Hiding Cancel leaves OK as the only way to act on the message when isCancelable is
        // false.
        dialog.findViewById(R.id.cancelBtn).setVisibility(View.GONE);

        dialog.findViewById(R.id.backgroundView).setBackground(new BitmapDrawable(context.getResources(), background));

        dialog.getWindow().setDimAmount(0);
        // setCancelable(false) stops the back key from cancelling the dialog, so only the OK path
        // can close it.
        dialog.setCancelable(isCancelable);
        dialog.show();
    }
}
