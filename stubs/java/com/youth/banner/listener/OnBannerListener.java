/*
 * Stand-in for the banner library's (com.youth.banner 1.x, not served) click listener.
 */
package com.youth.banner.listener;

public interface OnBannerListener {

    void OnBannerClick(int position);
}
