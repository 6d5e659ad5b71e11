/* Stand-in for banner (com.youth.banner): a banner page was clicked. */
package com.youth.banner.listener;

public interface OnBannerListener {

    void OnBannerClick(int position);
}
