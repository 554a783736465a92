/*
 * Connects the five view fields of a NoticationFragment.CardViewHolder to children of its item
 * view by resource id, and clears them again on unbind. The constructor fills the fields and
 * unbind empties them. unbind works once per binding.
 */
package cn.torrilia.app.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.torrilia.app.R;

public class NoticationFragment$CardViewHolder_ViewBinding implements Unbinder {

    private NoticationFragment.CardViewHolder target;

    @UiThread
    public NoticationFragment$CardViewHolder_ViewBinding(NoticationFragment.CardViewHolder target, View source) {
        this.target = target;

        // Each lookup is required: a missing id or a view of the wrong class throws, and the
        // quoted field name goes into that message.
        target.mTitleText = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitleText'", TextView.class);
        target.mDesText = Utils.findRequiredViewAsType(source, R.id.description, "field 'mDesText'", TextView.class);
        target.mSourceText = Utils.findRequiredViewAsType(source, R.id.source, "field 'mSourceText'", TextView.class);
        target.itemView = Utils.findRequiredView(source, R.id.item_msg, "field 'itemView'");
        target.mImageView = Utils.findRequiredViewAsType(source, R.id.msg_pic, "field 'mImageView'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NoticationFragment.CardViewHolder target = this.target;
        // A second unbind finds target already null and throws, so the holder's fields are cleared
        // once only.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleText = null;
        target.mDesText = null;
        target.mSourceText = null;
        target.itemView = null;
        target.mImageView = null;
    }
}
