/*
 * A modal dialog fragment that runs a fingerprint authentication bound to a cipher handed in by
 * the caller. setCipher must run before the dialog resumes, because startAuthentication wraps that
 * cipher in a CryptoObject. Authentication starts on each onResume and is cancelled on each
 * onPause, and the cancelled flag lets the error callback ignore the error that its own
 * cancellation causes. Callback messages are shown in one TextView, and a match dismisses the
 * dialog and calls the host activity's restoreCameraFlag.
 */
package cn.torrilia.app.controls

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.hardware.fingerprint.FingerprintManager
import android.os.Bundle
import android.os.CancellationSignal
import android.support.v4.app.DialogFragment
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import cn.torrilia.app.R
import cn.torrilia.app.activities.BaseActivity
import javax.crypto.Cipher

/**
 * 指纹验证对话框
 */

class FingerprintDialog : DialogFragment() {

    /**
     * Set in onAttach, where the cast throws ClassCastException if the host activity is not a
     * BaseActivity.
     */
    private lateinit var mActivity : BaseActivity
    private lateinit var fingerprintManager : FingerprintManager
    /**
     * A new signal is made on every startAuthentication, because a signal stays cancelled once
     * cancelled.
     */
    private lateinit var mCancellationSignal : CancellationSignal
    private lateinit var mCipher : Cipher
    private lateinit var errorMsg : TextView
    /**
     * True only from cancelAuthentication until the next startAuthentication.
     */
    private var cancelled = false

    // 拦截返回键，使对话框无法通过返回键关闭
    class BackKeyListener : DialogInterface.OnKeyListener {
        /**
         * Returning true consumes both the down and the up event of the back key, while other keys
         * fall through to the default handling.
         */
        override fun onKey(dialog: DialogInterface, keyCode: Int, event: KeyEvent): Boolean {
            return keyCode == KeyEvent.KEYCODE_BACK
        }

    }

    /**
     * Must be called before onResume, or reading mCipher in startAuthentication throws
     * UninitializedPropertyAccessException.
     */
    fun setCipher(cipher : Cipher) {
        this.mCipher = cipher
    }

    override fun onAttach(context : Context) {
        super.onAttach(context)
        mActivity = getActivity() as BaseActivity
    }

    override fun onCreate(savedInstanceState : Bundle?) {
        super.onCreate(savedInstanceState)
        // The class-based getSystemService needs API 23, and the !! throws if no fingerprint
        // service is returned.
        fingerprintManager = mActivity.getSystemService(FingerprintManager::class.java)!!
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Material_Light_Dialog)
    }

    override fun onCreateView(inflater : LayoutInflater, container : ViewGroup?, savedInstanceState: Bundle?) : View {
        val view = inflater.inflate(R.layout.fragmentdialog_fingerprint, container, false)

        errorMsg = view.findViewById(R.id.fingerprint_error_tv)!!

        // With back key, outside touch and cancel all blocked, only a successful match or the
        // lockout error closes the dialog.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setOnKeyListener(BackKeyListener())
        return view
    }

    private fun cancelAuthentication() {
        if (mCancellationSignal != null) {
            mCancellationSignal.cancel()
            // The cancel makes the framework deliver a cancellation error later, and this flag
            // makes onAuthenticationError ignore it.
            cancelled = true
        }
    }

    override fun onResume() {
        super.onResume()
        // Paired with onPause, so each return to the foreground starts a new attempt.
        startAuthentication()
    }

    @SuppressLint("MissingPermission")
    private fun startAuthentication() {
        cancelled = false
        mCancellationSignal = CancellationSignal()
        val cipherCryptoObject = FingerprintManager.CryptoObject(mCipher)
        // With a null handler, the callbacks arrive on the main looper, where touching views is
        // allowed.
        fingerprintManager.authenticate(cipherCryptoObject, mCancellationSignal, 0,
                object : FingerprintManager.AuthenticationCallback() {
                        override fun onAuthenticationFailed() {
                            // A finger that does not match leaves the sensor listening, so only
                            // the text changes.
                            errorMsg.text = getString(R.string.toast_fingerprint_fail)
                        }

                        override fun onAuthenticationError(errMsgId: Int,
                                                           errString: CharSequence?) {
                            // Any error ends this session, and an error that is not a lockout
                            // leaves the dialog open with the message until the next onResume.
                            if(!cancelled) {
                                errorMsg.text = errString
                                // On lockout the dialog closes and the user is sent to the home
                                // screen instead of being left at the locked prompt.
                                if (errMsgId == FingerprintManager.FINGERPRINT_ERROR_LOCKOUT) {
                                    Toast.makeText(mActivity, errString, Toast.LENGTH_SHORT).show()
                                    dismiss()
                                    val intent = Intent(Intent.ACTION_MAIN)
                                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                    intent.addCategory(Intent.CATEGORY_HOME)
                                    mActivity.startActivity(intent)
                                }
                            }
                        }

                        override fun onAuthenticationHelp(helpMsgId: Int,
                                                          helpString: CharSequence?) {
                            // Hints such as a partial touch keep the session running.
                            errorMsg.text = helpString
                        }

                        override fun onAuthenticationSucceeded(result: FingerprintManager.AuthenticationResult?) {
                            dismiss()

                            mActivity.restoreCameraFlag()
                        }
                }, null)
    }

    override fun onPause() {
        super.onPause()
        cancelAuthentication()
    }
}
