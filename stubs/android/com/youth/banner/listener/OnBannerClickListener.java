// Stand-in for Banner 1.4's click listener (the served Banner 2.x has another API).
package com.youth.banner.listener;

public interface OnBannerClickListener {

    /** position counts from 1, as in Banner 1.4. */
    void OnBannerClick(int position);
}
