/*
 * Inflates the avatar-source dialog layout into itself and wires its three buttons to the hosting
 * activity. One button asks for camera permission, one opens the picture picker and one dismisses
 * the popup. The view keeps no state of its own: every action is forwarded, so the activity
 * decides what happens next.
 */
package cn.torrilia.app.controls;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import cn.torrilia.app.R;
import cn.torrilia.app.activities.AccountInfoActivity;

public class AvaterChoosePopView extends RelativeLayout {
    private AccountInfoActivity activity;
    private Button takePhotoButton;
    private Button localAlbumButton;
    private Button cancelButton;

    public AvaterChoosePopView(Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        // The constructor's context must be an AccountInfoActivity, or this cast throws
        // ClassCastException before any button is wired.
        activity = (AccountInfoActivity) context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        inflater.inflate(R.layout.dialog_avater_choose, this);
        takePhotoButton = findViewById(R.id.btn__takephoto);
        takePhotoButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.requestCameraPermission();
            }
        });
        localAlbumButton = findViewById(R.id.btn__localalbum);
        localAlbumButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.openPicturePicker();
            }
        });
        cancelButton = findViewById(R.id.btn__cancel);
        cancelButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.dismissAvaterPopup();
            }
        });
    }
}
