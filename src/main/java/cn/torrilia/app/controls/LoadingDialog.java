package cn.torrilia.app.controls;

import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.widget.TextView;

import cn.torrilia.app.R;

public class LoadingDialog extends Dialog {
	private static LoadingDialog instance;

	public LoadingDialog(Context context, int theme) {
		super(context, theme);
	}

	/**
	 * Only one loading dialog exists at a time for a context; calling this again with the same
	 * context while it is showing changes nothing and returns the same dialog, ignoring the new
	 * message and flags. Another context gets a dialog of its own.
	 */
	public static LoadingDialog showLoading(Context context,
			CharSequence message, boolean indeterminate, boolean cancelable,
			DialogInterface.OnCancelListener cancelListener) {
		if (instance == null || ((ContextWrapper) instance.getContext()).getBaseContext() != context) {
			instance = new LoadingDialog(context, R.style.ProgressLoadingView);
		}

		if (!instance.isShowing()) {
			instance.setTitle("");
			instance.setContentView(R.layout.progress_loading_view);

			// With a null or empty message, the hint keeps the text from the layout.
			if (message != null && message.length() != 0) {
				TextView hintText = instance
						.findViewById(R.id.loading_indicator_hint);
				hintText.setText(message);
			}

			instance.setCancelable(cancelable);
			instance.setOnCancelListener(cancelListener);

			WindowManager.LayoutParams lay = instance.getWindow().getAttributes();

			lay.gravity = Gravity.CENTER;

			WindowManager.LayoutParams layoutParams = instance.getWindow().getAttributes();
			layoutParams.dimAmount = 0.2f;
			instance.getWindow().setAttributes(layoutParams);
			// Swallows the search key so it cannot act while loading is shown; every other key
			// goes on to the default handling.
			instance.setOnKeyListener(new OnKeyListener() {

				@Override
				public boolean onKey(DialogInterface dialog, int keyCode,
						KeyEvent event) {
					if (keyCode == KeyEvent.KEYCODE_SEARCH) {
						return true;
					} else {
						return false;
					}

				}
			});

			instance.show();
		}

		return instance;
	}

	@Override
	public void dismiss() {
		super.dismiss();
		if (instance == this) instance = null;
	}
}
