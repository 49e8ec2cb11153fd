package standin;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/**
 * Shared by the stand-ins in stubs/: the plain "Ad" view their banners, walls and overlays show,
 * on a colour that tells the networks apart, and the plain dialog their interstitials show it in,
 * closed by a tap or back.
 */
public class Placeholder {

	public static TextView make(Context context, int color) {
		TextView ad = new TextView(context);
		ad.setText("Ad");
		ad.setGravity(Gravity.CENTER);
		ad.setTextColor(Color.BLACK); // reads on each network's colour
		ad.setTypeface(Typeface.DEFAULT_BOLD);
		ad.setBackgroundColor(color);
		return ad;
	}

	/** Shows the "Ad" view in a dialog of this theme (0: the default); onClose may be null. */
	public static Dialog show(Context context, int color, int theme, DialogInterface.OnDismissListener onClose) {
		final Dialog dialog = new Dialog(context, theme);
		TextView ad = make(context, color);
		dialog.setContentView(ad);
		ad.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		dialog.setOnDismissListener(onClose);
		dialog.show();
		return dialog;
	}
}
