/*
 * Shows the signed-in user's profile from the shared preferences and lets each field be changed.
 * Nickname, phone, gender and address open edit screens with request codes 1004 to 1007, and on
 * success that field is re-read from the preferences. The birthday is picked in a date dialog and
 * sent to the server through UserRepository. The avatar flow runs popup, then picker (1001) or
 * camera (1002), then crop (1003) into crop.jpg, then saveAvatarBitmap and refreshAvater;
 * permission requests 200 and 300 resume it in onRequestPermissionsResult.
 */
package cn.torrilia.app.activities;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.torrilia.app.R;
import cn.torrilia.app.controls.AvaterChoosePopView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import unnamed.ApiCallback;
import unnamed.CertificateLoader;
import unnamed.FileUriResolver;
import unnamed.TaggedLogger;
import unnamed.ToastUtil;
import unnamed.UserRepository;

public class AccountInfoActivity extends BaseActivity {

	@BindView(R.id.toolbar)
	Toolbar mToolBar;
	@BindView(R.id.toolbar_title)
	TextView mTitleText;
	@BindView(R.id.avater_image)
	CircleImageView mAvaterImage;
	@BindView(R.id.mobile_info_text)
	TextView mMobileText;
	@BindView(R.id.nickname_info_text)
	TextView mNicknameText;
	@BindView(R.id.sex_info_text)
	TextView mSexText;
	@BindView(R.id.birthday_info_text)
	TextView mBirthdayText;
	@BindView(R.id.address_info_text)
	TextView mAddressText;
	/**
	 * Set by showAvaterPopup. dismissAvaterPopup checks it for null, so dismissing before any
	 * popup was shown does nothing.
	 */
	PopupWindow avaterPopup;
	private TaggedLogger logger = new TaggedLogger(AccountInfoActivity.class);
	private ContentResolver contentResolver;

	@Override
	protected int getLayoutId() {
		return R.layout.activity_account_info;
	}

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		logger.info("onCreate begin, state = %s", savedInstanceState);

		setSupportActionBar(mToolBar);
		ActionBar actionBar = getSupportActionBar();
		if (actionBar != null) {
			actionBar.setDisplayHomeAsUpEnabled(true);
			actionBar.setTitle(null);
		}

		contentResolver = this.getContentResolver();
		refreshAvater();


		// Each fallback is the view's current text, so a key that was never stored leaves the
		// layout's own text on screen.
		mNicknameText.setText(getPrefs().getString("ACCOUNT_DISPLAYNAME", mNicknameText.getText().toString()));
		mMobileText.setText(getPrefs().getString("ACCOUNT_PHONE", mMobileText.getText().toString()));
		mSexText.setText(getPrefs().getString("ACCOUNT_GENDER", mSexText.getText().toString()));
		mBirthdayText.setText(getPrefs().getString("ACCOUNT_BIRTHDAY", mBirthdayText.getText().toString()));
		mAddressText.setText(getPrefs().getString("ACCOUNT_ADDRESS", mAddressText.getText().toString()));
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int itemId = item.getItemId();
		if (itemId == android.R.id.home) {
			onBackPressed();
			return true;
		} else {
			return super.onOptionsItemSelected(item);
		}
	}

	/**
	 * Cases 1003 to 1007 call setResult(RESULT_OK) so the caller learns the profile changed. Cases
	 * 1001 and 1002 only pass the image on to the crop step, which later arrives here as 1003.
	 */
	@Override
	protected void onActivityResult(int request, int result, Intent data) {
		if (result == RESULT_OK) {
			switch (request) {
				case 1001: {
					// The picked image is not copied; its URI goes straight to the crop step.
					Uri uri = FileUriResolver.resolveFileUri(this, data);
					cropImage(uri);
					break;
				}
				case 1002: {
					File outFolder = new File(FileUriResolver.getStorageDir());
					if (!outFolder.exists()) {
						outFolder.mkdirs();
					}
					// The camera wrote its photo to this same file in takePhoto, so the URI is
					// rebuilt here rather than taken from data.
					File outFile = new File(
							FileUriResolver.getStorageDir(),
							"user_head_icon.jpg"
					);
					Uri photoURI;
					// From Android N a file URI may not be handed to another app, so a
					// FileProvider content URI for the same file is used. Older versions take the
					// plain file URI.
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
						photoURI = FileProvider.getUriForFile(
								this,
								"cn.torrilia.app.fileprovider",
								outFile
						);
						logger.warn("avater", "picURI=" + photoURI.toString());
					} else {
						photoURI = Uri.fromFile(outFile);
					}
					cropImage(photoURI);
					break;
				}
				case 1003:
					logger.warn("avater", "before show");
					// Reads the file the crop step was told to write. cropImage deleted any older
					// copy first, so this is the fresh result.
					Uri imageUri = Uri.fromFile(new File(FileUriResolver.getStorageDir(), "crop.jpg"));
					saveAvatarBitmap(imageUri);
					setResult(RESULT_OK);
					break;
				// The result intent is not read. The new text is taken from the preferences, so it
				// changes on screen only if the edit screen stored it there.
				case 1004:
					mNicknameText.setText(getPrefs().getString("ACCOUNT_DISPLAYNAME", mNicknameText.getText().toString()));
					setResult(RESULT_OK);
					break;
				case 1005:
					mMobileText.setText(getPrefs().getString("ACCOUNT_PHONE", mMobileText.getText().toString()));
					setResult(RESULT_OK);
					break;
				case 1006:
					mSexText.setText(getPrefs().getString("ACCOUNT_GENDER", mSexText.getText().toString()));
					setResult(RESULT_OK);
					break;
				case 1007:
					mAddressText.setText(getPrefs().getString("ACCOUNT_ADDRESS", mAddressText.getText().toString()));
					setResult(RESULT_OK);
					break;
				default:
					break;
			}
		} else if (result == 10199) {
			setResult(10199);
			finish();
		} else {
			logger.warn("avater", "result = " + result + ",request = " + request);
		}
	}

	private void cropImage(Uri imageUri) {
		logger.warn("avater", "Uri = " + imageUri.toString());
		// Deletes the previous crop output so an older file cannot be read as this crop's result
		// in case 1003. A failure here is only printed.
		File cropImageFile = new File(FileUriResolver.getStorageDir(), "crop.jpg");
		try {
			if (cropImageFile.exists()) {
				cropImageFile.delete();
				logger.warn("avater", "delete");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		Uri cropImageUri = Uri.fromFile(cropImageFile);
		Intent intent = new Intent("com.android.camera.action.CROP");
		// The input may be a FileProvider content URI from case 1002, so the crop app is granted
		// read access to it.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
		}
		intent.setDataAndType(imageUri, "image/*");
		intent.putExtra("crop", "true");
		intent.putExtra("aspectX", 1);// 裁剪框比例
		intent.putExtra("aspectY", 1);
		intent.putExtra("outputX", 300);// 输出图片大小
		intent.putExtra("outputY", 300);
		intent.putExtra("scale", true);
		// The cropped image is meant to come back through the EXTRA_OUTPUT file set below, not as
		// a bitmap in the result intent.
		intent.putExtra("return-data", false);
		logger.warn("avater", "cropUri = " + cropImageUri.toString());
		intent.putExtra(MediaStore.EXTRA_OUTPUT, cropImageUri);
		intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
		intent.putExtra("noFaceDetection", true); // no face detection

		// The field and the stored IS_GOTO_CAMERA flag are set before the crop app opens. The
		// picker and camera launches set the same stored flag.
		gotoCameraPending = true;
		getPrefsEditor().putBoolean("IS_GOTO_CAMERA", true);
		getPrefsEditor().commit();
		startActivityForResult(intent, 1003);
	}

	/**
	 * Decodes the cropped image, re-encodes it as JPEG at quality 100 into Icon/user_head_icon.jpg
	 * under the storage directory, then redraws the avatar. refreshAvater runs even when nothing
	 * was saved, so the view always matches the stored path.
	 */
	public void saveAvatarBitmap(Uri imageUri) {
		if (imageUri != null) {
			Bitmap bitmap = null;
			try (InputStream in = getContentResolver().openInputStream(imageUri)) {
				bitmap = BitmapFactory.decodeStream(in);
			} catch (IOException e) {
				e.printStackTrace();
			}

			// A picture that could not be read leaves the old avatar as it is.
			if (bitmap != null && (Environment.getExternalStorageState()).equals(Environment.MEDIA_MOUNTED)) {
				File destDir = new File(FileUriResolver.getStorageDir(), "Icon");
				if (!destDir.exists()) {
					if (!destDir.mkdirs()) {
						logger.debug("avater", "in setPicToView->folder create fail");
					} else {
						logger.debug("avater", "in setPicToView->folder create success");
					}
				}

				File destFile = new File(destDir, "user_head_icon.jpg");
				// The path is committed before the file is written. If the write fails,
				// refreshAvater shows whatever file is at that path, or the default image if there
				// is none.
				getPrefsEditor().putString("ACCOUNT_AVATER_PATH", destFile.getPath());
				getPrefsEditor().commit();

				try (FileOutputStream fileOutputStream = new FileOutputStream(destFile)) {
					bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
					fileOutputStream.flush();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			refreshAvater();
		}

	}

	/**
	 * Falls back to the default profile image when storage is not mounted or no file exists. An
	 * absent path reads as "", and new File("") does not exist, so a user with no avatar also gets
	 * the default.
	 */
	private void refreshAvater() {
		if ((Environment.getExternalStorageState()).equals(Environment.MEDIA_MOUNTED)) {
			String oldAvatarPath = getPrefs().getString("ACCOUNT_AVATER_PATH", "");
			File oldFile = new File(oldAvatarPath);
			if (oldFile.exists()) {
				Bitmap bitmap = BitmapFactory.decodeFile(oldAvatarPath);
				mAvaterImage.setImageBitmap(bitmap);
			} else {
				logger.error("avater", "no file");
				mAvaterImage.setImageResource(R.drawable.profile);
			}
		} else {
			logger.error("avater", "no SD card");
			mAvaterImage.setImageResource(R.drawable.profile);
		}

	}

	/**
	 * Each edit screen gets the current text as an extra. Its request code matches a case in
	 * onActivityResult that re-reads the field.
	 */
	@OnClick(R.id.nickname_info_layout)
	public void gotoNicknamePage() {
		Intent intent = new Intent(AccountInfoActivity.this, NickNameModifyActivity.class);
		intent.putExtra("nickname", mNicknameText.getText().toString());
		startActivityForResult(intent, 1004);
	}

	@OnClick(R.id.mobile_info_layout)
	public void gotoMobilePage() {
		Intent intent = new Intent(AccountInfoActivity.this, MobileModifyActivity.class);
		intent.putExtra("mobile", mMobileText.getText().toString());
		startActivityForResult(intent, 1005);
	}

	@OnClick(R.id.sex_info_layout)
	public void gotoSexPage() {
		Intent intent = new Intent(AccountInfoActivity.this, SexModifyActivity.class);
		intent.putExtra("gender", mSexText.getText().toString());
		startActivityForResult(intent, 1006);
	}

	@OnClick(R.id.address_info_sub_layout)
	public void gotoAddressPage() {
		Intent intent = new Intent(AccountInfoActivity.this, AddressModifyActivity.class);
		intent.putExtra("address", mAddressText.getText().toString());
		startActivityForResult(intent, 1007);
	}

	@OnClick(R.id.birthday_info_layout)
	public void showChooseBirthPop() {
		Date birthDate;
		try {
			// The shown birthday must be in yyyy-MM-dd form; if it cannot be parsed, the outer
			// catch swallows the error and no dialog appears. Example: "1990-03-07" sets the
			// calendar to year 1990, month 2 (zero-based) and day 7.
			birthDate = new SimpleDateFormat("yyyy-MM-dd").parse(mBirthdayText.getText().toString());
			//Set show time of my handheldPhone
			Calendar calendar = Calendar.getInstance();
			calendar.setTime(birthDate);
			//set DatePickerDialog's theme
			DatePickerDialog datePickerDialog = new DatePickerDialog(AccountInfoActivity.this, AlertDialog.THEME_HOLO_LIGHT,
					new DatePickerDialog.OnDateSetListener() {
						public void onDateSet(DatePicker view, int year, int month, int day) {
							// The dialog's month is zero-based, so one is added and both parts are
							// zero-padded to two digits: year 1990, month 2, day 7 becomes
							// "1990-03-07".
							String strMonth = "" + (month + 1);//month+1
							if (month + 1 < 10) {
								strMonth = "0" + strMonth;
							}

							String strDay = "" + day;
							if (day < 10) {
								strDay = "0" + strDay;
							}
							final String birthday = year + "-" + strMonth + "-" + strDay;

							showLoading();
							try {
								// Sends the current user's stored fields with only the birthday
								// changed. If the certificate cannot be loaded or getCurrentUser
								// returns null, the exception lands in the catch below, which
								// hides the loading dialog and shows the birthday error.
								UserRepository.getInstance(
										CertificateLoader.loadCertificate(AccountInfoActivity.this, R.raw.npayserver)
								).updateUser(
										new ApiCallback<Void>() {
											@Override
											public void onResult(
													boolean success,
													Void result,
													String message,
													Throwable throwable
											) {
												hideLoadingDialog();
												if (!success) {
													logger.error(message, throwable);
													ToastUtil.showToast(AccountInfoActivity.this, message, Toast.LENGTH_SHORT);
												} else {
													//show the chosen birthday afterwards
													getPrefsEditor().putString("ACCOUNT_BIRTHDAY", birthday);
													getPrefsEditor().commit();

													mBirthdayText.setText(getPrefs().getString("ACCOUNT_BIRTHDAY", mBirthdayText.getText().toString()));
													setResult(RESULT_OK);
												}
											}
										},
										AccountInfoActivity.this.getMyApplication().getCurrentUser().getUsername(),
										AccountInfoActivity.this.getMyApplication().getCurrentUser().getDisplayName(),
										AccountInfoActivity.this.getMyApplication().getCurrentUser().getPhone(),
										AccountInfoActivity.this.getMyApplication().getCurrentUser().getGender(),
										birthday,
										AccountInfoActivity.this.getMyApplication().getCurrentUser().getAddress(),
										AccountInfoActivity.this.getMyApplication().getAccessToken()
								);
							} catch (Exception e) {
								hideLoadingDialog();
								ToastUtil.showToast(AccountInfoActivity.this, R.string.modify_birthday_error, Toast.LENGTH_SHORT);
							}
						}
					}
					//initial year,month,day
					, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
			datePickerDialog.show();
		} catch (Exception e) {
		}
	}

	@OnClick(R.id.avater_layout)
	public void showAvaterPop() {
		showAvaterPopup();
	}

	@OnClick(R.id.logout_layout)
	public void logoutUser() {
		logoutOrExit(false);
	}

	/**
	 * Shows a full-screen, focusable popup anchored to the first child of the content view. The
	 * back key and any touch on the popup's root view close it.
	 */
	public void showAvaterPopup() {
		View contentView = new AvaterChoosePopView(this);
		contentView.setFocusable(true);
		contentView.setFocusableInTouchMode(true);
		contentView.setOnKeyListener(new android.view.View.OnKeyListener() {
			public boolean onKey(android.view.View v, int keyCode, KeyEvent event) {
				switch (keyCode) {
					case KeyEvent.KEYCODE_BACK: {
						dismissAvaterPopup();
						return true;
					}
				}

				return false;
			}
		});
		avaterPopup = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT, true);
		avaterPopup.setFocusable(true);
		avaterPopup.setBackgroundDrawable(new BitmapDrawable());
		avaterPopup.setOutsideTouchable(true);
		avaterPopup.getContentView().setOnTouchListener(new android.view.View.OnTouchListener() {
			public boolean onTouch(android.view.View v, MotionEvent event) {
				dismissAvaterPopup();
				return true;
			}
		});
		try {
			avaterPopup.showAtLocation(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0), Gravity.CENTER, 0, 0);
		} catch (Exception e) {
			// A failure to show the popup is only logged.
			logger.info(e.getMessage().toString());
		}
	}

	public void dismissAvaterPopup() {
		if (avaterPopup != null && avaterPopup.isShowing()) {
			avaterPopup.dismiss();
		}
	}

	/**
	 * The photo file lives in the storage directory, so both camera and storage permission are
	 * needed. When both are held the camera opens at once; otherwise request 300 asks for both and
	 * onRequestPermissionsResult continues.
	 */
	public void requestCameraPermission() {
		if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.CAMERA)
				== PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
				== PackageManager.PERMISSION_GRANTED) {
			dismissAvaterPopup();
			takePhoto();
		} else {
			ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, 300);
		}
	}

	/**
	 * Only storage permission is checked here, and request 200 continues in
	 * onRequestPermissionsResult. If no app can handle the pick intent, a toast is shown instead.
	 */
	public void openPicturePicker() {
		if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
				!= PackageManager.PERMISSION_GRANTED) {
			ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, 200);
		} else {
			dismissAvaterPopup();
			Intent pickPicture = new Intent(Intent.ACTION_PICK);
			pickPicture.setType("image/*");
			if (pickPicture.resolveActivity(getPackageManager()) != null) {
				getPrefsEditor().putBoolean("IS_GOTO_CAMERA", true);
				getPrefsEditor().commit();
				startActivityForResult(pickPicture, 1001);
			} else {
				ToastUtil.showToast(this, this.getString(R.string.toast_no_picture_picker), Toast.LENGTH_SHORT);
			}
		}
	}

	@Override
	public void onRequestPermissionsResult(final int requestCode, @NonNull final String[] permissions, @NonNull final int[] grantResults) {
		switch (requestCode) {
			case 200: {
				// Request 200 asks for storage alone; request 300 below needs camera and storage.
				if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
					dismissAvaterPopup();
					Intent pickPicture = new Intent(Intent.ACTION_PICK);
					pickPicture.setType("image/*");
					if (pickPicture.resolveActivity(getPackageManager()) != null) {
						startActivityForResult(pickPicture, 1001);
					} else {
						ToastUtil.showToast(this, this.getString(R.string.toast_no_picture_picker), Toast.LENGTH_SHORT);
					}
				} else {
					dismissAvaterPopup();
				}
			}
			break;
			case 300: {
				// Results follow the order of the request array, camera then storage, so both
				// entries must be granted. Any denial only closes the popup.
				if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED
						&& grantResults[1] == PackageManager.PERMISSION_GRANTED) {
					dismissAvaterPopup();
					takePhoto();
				} else {
					dismissAvaterPopup();
				}
			}
			break;
		}
	}

	/**
	 * The camera writes its full-size photo to user_head_icon.jpg directly in the storage
	 * directory, apart from the Icon folder used for the saved avatar. Case 1002 rebuilds the same
	 * file and URI to crop it.
	 */
	private void takePhoto() {
		Intent takePhoto;
		File outFile = new File(
				FileUriResolver.getStorageDir(),
				"user_head_icon.jpg"
		);
		Uri photoURI;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			takePhoto = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
			takePhoto.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
			photoURI = FileProvider.getUriForFile(
					this,
					"cn.torrilia.app.fileprovider",
					outFile
			);
		} else {
			takePhoto = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
			photoURI = Uri.fromFile(outFile);
		}
		takePhoto.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
		logger.error("", "before take photo" + photoURI.toString());
		getPrefsEditor().putBoolean("IS_GOTO_CAMERA", true);
		getPrefsEditor().commit();
		startActivityForResult(takePhoto, 1002);
	}
}
