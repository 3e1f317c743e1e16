/*
 * Shows a question's image enlarged in a full-screen translucent dialog when clicked; the dialog
 * gets the same Drawable the small ImageView shows and closes when the enlarged image is tapped.
 */
package com.norlador.drivinglicense.activities;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.norlador.drivinglicense.R;

final class ImageZoomClickListener implements View.OnClickListener {
    final TimedQuizActivity activity;

	private final ImageView imageView;

	ImageZoomClickListener(TimedQuizActivity object, ImageView imageView) {
        activity = object;
        this.imageView = imageView;
    }

    public final void onClick(View v) {
        Drawable drawable = imageView.getDrawable();
        // Without a drawable there is nothing to enlarge, so the click does nothing.
        if (drawable != null) {
			LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			final View popupLayout = inflater.inflate(R.layout.image_popup, (ViewGroup) activity.findViewById(R.id.image_popup_root));

			ImageView popupImage = (ImageView) popupLayout.findViewById(R.id.image_popup_image);
			popupImage.setImageDrawable(drawable);

			Dialog dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
			dialog.setContentView(popupLayout);
			// The dismiss listener sits on the enlarged image itself, so tapping the picture
			// closes the dialog.
			popupImage.setOnClickListener(new DismissDialogListener(this, dialog));
			dialog.show();
        }
    }

}
